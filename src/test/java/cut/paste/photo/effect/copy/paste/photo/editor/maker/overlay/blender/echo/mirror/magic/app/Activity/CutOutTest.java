/*
 * Robolectric tests, with native graphics, for the home screen's cut-out flow. A generated photo
 * is fed back to the home screen as a pick result, and nextScreen polls until the screen that
 * receives the person starts. The emoji route hands its bitmap through a static field, while the
 * plain route saves a PNG and opens the Square editor. The helpers reuse StartFlowTest,
 * CategoryScreensTest and EditorsTest for permissions, network, waiting and pick results.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.EmojiBackgroundActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_PHOTO_FRAME_GRID;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The home screen's auto cut-out: a picked photo is segmented and handed to the next screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutOutTest {

    /**
     * Writes a 40 by 30 red PNG named person.png into the cache and overwrites it on every call,
     * so each pick reads a fresh file.
     */
    private static File photo() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "person.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Drains the looper first and then checks for a started intent, up to 250 times with a 20 ms
     * sleep (about 5 s); it returns null on timeout, so the caller's next dereference fails.
     */
    private static Intent nextScreen(Activity activity) throws Exception {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void emojiCutOutOpensTheEmojiScreenWithAPersonThatOutlivesHome() throws Exception {
        // Media permission must be granted before the home screen is built.
        StartFlowTest.grantMedia();
        ActivityController<Act_First> controller = Robolectric.buildActivity(Act_First.class).setup();
        Act_First home = controller.get();
        // Request code 2040 is fed straight into onActivityResult, without a pick having been
        // started first, and it leads to the emoji screen.
        home.onActivityResult(2040, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        Intent next = nextScreen(home);
        assertEquals(EmojiBackgroundActivity.class.getName(), next.getComponent().getClassName());
        // The cut-out person reaches the emoji screen through this static field, not through the
        // intent.
        Bitmap person = EmojiBackgroundActivity.overlayBitmap;
        assertNotNull(person);
        assertTrue(home.isFinishing());
        // Home is taken through pause, stop and destroy after the handoff; the shared bitmap must
        // still be usable afterwards.
        controller.pause().stop().destroy();
        assertFalse(person.isRecycled());
    }

    @Test
    public void plainCutOutIsSavedAndOpensTheSquareEditor() throws Exception {
        StartFlowTest.grantMedia();
        StartFlowTest.network(true);
        Act_First home = Robolectric.buildActivity(Act_First.class).setup().get();
        Intent next = cutOut(home);
        assertEquals(Activity_Square.class.getName(), next.getComponent().getClassName());
        File saved = new File(next.getData().getPath());
        assertTrue(saved.isFile());
        assertTrue(saved.getName().endsWith(".png"));
        // The Square editor gets the first bundled square background, 1.jpg, as its path, and the
        // saved cut-out as its data URI.
        assertEquals(new File(Global.getSquareBgDir(home), "1.jpg").getPath(), next.getStringExtra("path"));
        // The Square editor's earlier cut-outs list the one just saved.
        Activity_Square square = Robolectric.buildActivity(Activity_Square.class, next).setup().get();
        square.findViewById(R.id.tool4).performClick();
        // tool4 lists the earlier cut-outs, and the one saved a moment ago must be the only entry.
        assertEquals(1, square.grid.getAdapter().getCount());
    }

    /** Auto Cut Out: the pulsator asks for a photo and the picked one is cut out; gives the next screen's intent. */
    private static Intent cutOut(Act_First home) throws Exception {
        // Tapping the pulsator starts the photo pick that pickResult answers with request code
        // 2020.
        home.findViewById(R.id.pulsator).performClick();
        EditorsTest.pickResult(home, 2020, photo());
        return nextScreen(home);
    }

    /** Home → Photo Frames → Photo Frame → a picked photo opens the frame grid. */
    private static void pickFramePhoto() throws Exception {
        Act_First home = Robolectric.buildActivity(Act_First.class).setup().get();
        home.findViewById(R.id.btnPhotoFrame).performClick();
        Activity select = Robolectric.buildActivity(Act_SelectPhotoFrame.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The frame button is clicked by its raw resource id.
        select.findViewById(2131362298).performClick();
        EditorsTest.pickResult(select, 100, photo());
        assertEquals(ACT_PHOTO_FRAME_GRID.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterPhotoFramesSquareBackgroundsAndCutOutOpenTheSquareEditor() throws Exception {
        StartFlowTest.grantMedia();
        StartFlowTest.network(true);
        // The photo-frame flow runs before each path on purpose; the test passes when the Square
        // editor's setup() throws nothing after it.
        pickFramePhoto();
        Act_First home = Robolectric.buildActivity(Act_First.class).setup().get();
        home.findViewById(R.id.btnSquare).performClick();
        Act_Cat_Port screen = Robolectric.buildActivity(Act_Cat_Port.class, CategoryScreensTest.started(home, Act_Cat_Port.class)).setup().get();
        RecyclerView bundled = screen.findViewById(R.id.gridCatPort8);
        // The square bundled row must have its 2 items before the first one can be tapped.
        EditorsTest.waitFor(() -> bundled.getAdapter() != null && bundled.getAdapter().getItemCount() == 2);
        CategoryScreensTest.tapFirst(bundled);
        Robolectric.buildActivity(Activity_Square.class, CategoryScreensTest.started(screen, Activity_Square.class)).setup();

        pickFramePhoto();
        home = Robolectric.buildActivity(Act_First.class).setup().get();
        Robolectric.buildActivity(Activity_Square.class, cutOut(home)).setup();
    }

    @Test
    public void aPhotoThatCannotBeReadIsReportedAndHomeStays() {
        StartFlowTest.grantMedia();
        Act_First home = Robolectric.buildActivity(Act_First.class).setup().get();
        // The file does not exist, so the home screen must report the failure instead of moving
        // on.
        home.onActivityResult(2020, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/missing.png"))));
        assertEquals(home.getString(R.string.image_load_failed), ShadowToast.getTextOfLatestToast());
        // The wait dialog must not be left showing after the failure.
        assertFalse(home.dialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
