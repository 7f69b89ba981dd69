/*
 * Runs the blur and emoji background effects end to end: a picked photo is handed to the home
 * screen's result handler, the home screen opens the effect screen once that screen's static
 * bitmap is ready, the effect is adjusted, and saving writes a JPEG and opens the share screen.
 * Native graphics mode gives real bitmap pixels, so compression and getPixel checks see actual
 * colours. Work done off the main thread is waited for with waitFor, and the validated network set
 * before each test lets the emoji screen try its download.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji;

import static cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.EffectTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_First;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Blur and emoji backgrounds: from the home screen's pick result to the share screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlurEmojiTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A validated network for every test, so connection checks in the home and emoji screens
        // pass.
        network(app, true);
    }

    /** The home screen gets the picked photo under the request code and opens the effect screen. */
    private <T extends Activity> T openFromHome(int request, Class<T> screen) throws Exception {
        Act_First home = Robolectric.buildActivity(Act_First.class).setup().get();
        // Writes a 120×160 red PNG in the cache and returns it as the picked photo.
        File photo = png(new File(app.getCacheDir(), "picked.png"), 120, 160, Color.RED);
        // onActivityResult is called directly with RESULT_OK and a file URI, as if the pick had
        // returned.
        home.onActivityResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Waits for both the queued start of the expected screen and the static bitmap that screen
        // reads; peek leaves the intent queued for the build below.
        waitFor(() -> {
            Intent next = shadowOf(home).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(screen.getName())
                    && (screen == BlurBackgroundActivity.class ? BlurBackgroundActivity.inputBitmap : EmojiBackgroundActivity.backgroundBitmap) != null;
        });
        return Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Save asks first, then writes the JPEG under Pictures and opens the share screen with it. */
    private void saveAndShare(Activity screen) throws Exception {
        // Both effect screens use the blur_save_button id for saving.
        screen.findViewById(R.id.blur_save_button).performClick();
        File saved = confirmAndAwaitShare(screen);
        assertTrue(saved.isFile());
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertTrue(saved.getPath(), saved.getPath().startsWith(pictures.getPath() + "/PhotoEditor/Saved/"));
        assertTrue(saved.getName().endsWith(".jpg"));
    }

    @Test
    public void blurBehindThePersonThenShare() throws Exception {
        // Built without setup only to read a request code field; no lifecycle runs for this
        // instance.
        Act_First probe = Robolectric.buildActivity(Act_First.class).get();
        BlurBackgroundActivity blur = openFromHome(probe.pickWithAltHolderRequest, BlurBackgroundActivity.class);
        ImageView blurred = blur.findViewById(R.id.blur_background_view);
        ImageView person = blur.findViewById(R.id.blur_cutout_view);
        assertNotNull(((BitmapDrawable) blurred.getDrawable()).getBitmap());
        assertEquals(BlurBackgroundActivity.maskBitmap, ((BitmapDrawable) person.getDrawable()).getBitmap());
        // The asserts imply the label shows four times the radius: 60 at a start of 15, which
        // three steps raise to 18, and 4 at the floor of 1.
        assertEquals("60", ((TextView) blur.findViewById(R.id.radius_label)).getText().toString());

        // A horizontal swipe moves the radius (through the SeekBar) one step per screenWidth/25, within 1..25.
        float step = blur.screenWidth / 25;
        long t = SystemClock.uptimeMillis();
        // All events share one timestamp and y=10; the down at x=0 anchors the swipe.
        person.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 10, 0));
        person.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, step * 3, 10, 0));
        assertEquals(18, blur.blurRadius);
        // 43 steps would go past 25, so the radius clamps at 25; the following -100 steps clamp it
        // at 1.
        person.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, step * 43, 10, 0));
        assertEquals(25, blur.blurRadius);
        person.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, -step * 100, 10, 0));
        assertEquals(1, blur.blurRadius);
        assertEquals("4", ((TextView) blur.findViewById(R.id.radius_label)).getText().toString());

        // While a file stands where the save folder goes, the save is reported as failed and nothing is shared.
        File blocker = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PhotoEditor");
        // A plain file named PhotoEditor stops the save folder from being created.
        blocker.getParentFile().mkdirs();
        assertTrue(blocker.createNewFile());
        blur.findViewById(R.id.blur_save_button).performClick();
        // Save asks for confirmation even when it will fail.
        confirmLatestDialog();
        waitFor(() -> "Couldn't save photo, error".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(blur).getNextStartedActivity());
        // Removing the blocker lets the final save succeed.
        assertTrue(blocker.delete());

        saveAndShare(blur);
    }

    @Test
    public void emojiBehindThePersonThenShare() throws Exception {
        Act_First probe = Robolectric.buildActivity(Act_First.class).get();
        // pickWithHolderRequest leads to the emoji screen, while pickWithAltHolderRequest led to
        // the blur screen.
        EmojiBackgroundActivity emoji = openFromHome(probe.pickWithHolderRequest, EmojiBackgroundActivity.class);
        // The list comes from assets/dripart/emoji.json; an emoji already in the app's folder is shown.
        RecyclerView list = emoji.findViewById(R.id.emoji_list);
        // Waits for three items and at least one laid-out child, so getChildAt has views to click.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
        // One not there is fetched from the server, which fails softly.
        list.getChildAt(1).performClick();
        // The progress dialog shows as soon as the missing emoji is clicked and hides once the
        // fetch ends.
        assertTrue(emoji.progressDialog.isShowing());
        waitFor(() -> !emoji.progressDialog.isShowing());
        // A 40×40 yellow emoji1.png is written into the emoji folder before the first item is
        // clicked, so that item is expected to load from disk.
        png(new File(Global.getEmojiBackgroundDir(app), "emoji1.png"), 40, 40, Color.YELLOW);
        ImageView preview = emoji.findViewById(R.id.emoji_image_view);
        list.getChildAt(0).performClick();
        // (20,20) is the centre of the 40×40 square; the wait lasts until the decoded preview
        // shows it yellow.
        waitFor(() -> preview.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(20, 20) == Color.YELLOW);

        saveAndShare(emoji);
    }
}
