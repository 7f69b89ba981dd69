/*
 * Robolectric tests for the drip-art editor AlvoLiaActivity and its pack list Act_Cat_Dripart,
 * using helpers imported statically from EffectTestSupport. setUp calls the network helper with
 * true before every test and fixes cutFolder, the Pictures subfolder where own cut-outs are
 * written. tearDown clears the static Global.ready, which one test sets. Which image reached a
 * layer is judged by one pixel of its bitmap, because every image written here is a single colour.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.DripPhotoEffect;

import static cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.EffectTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Drip art: the layered editor, the packs, an own cut-out, saved cut-outs and save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DripArtTest {
    private Application app;
    /**
     * Pictures/PhotoEditor/CutImages; tests count and delete files there.
     */
    private File cutFolder;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        network(app, true);
        cutFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PhotoEditor/CutImages");
    }

    @After
    public void tearDown() {
        // Global.ready is static. packNotYetUnpackedIsFetchedAndFailsSoftly sets it to true, and
        // clearing it here keeps the other tests starting from false.
        Global.ready = false;
    }

    /**
     * Returns only after the background layer has a drawable, so the default layers have begun to
     * load.
     */
    private AlvoLiaActivity editor() throws Exception {
        AlvoLiaActivity editor = Robolectric.buildActivity(AlvoLiaActivity.class).setup().get();
        ImageView background = editor.findViewById(R.id.backgroundImage);
        waitFor(() -> background.getDrawable() != null);
        return editor;
    }

    /**
     * Reads pixel (2, 2) rather than the true centre; with solid-colour images any pixel gives the
     * same result. It throws ClassCastException for a drawable that is not a BitmapDrawable, so
     * callers test instanceof first.
     */
    private static int centre(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(2, 2);
    }

    @Test
    public void editorShowsItsLayers() throws Exception {
        AlvoLiaActivity editor = editor();
        ImageView neon = editor.findViewById(R.id.coloredAnim);
        ImageView person = editor.findViewById(R.id.cutImage222);
        waitFor(() -> neon.getDrawable() != null && person.getDrawable() != null);
        MaskableFrameLayout maskLayer = editor.findViewById(R.id.imageListContainer30);
        // The mask layer is ready once buildMask on its mask returns a value.
        waitFor(() -> maskLayer.buildMask(maskLayer.mask) != null);
        // The person layer moves with a finger.
        long t = android.os.SystemClock.uptimeMillis();
        // Down at (10, 10), then a move to (40, 50): the translation must equal the finger's
        // offset, 30 and 40.
        person.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        person.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, 40, 50, 0));
        assertEquals(30f, person.getTranslationX(), 0.01f);
        assertEquals(40f, person.getTranslationY(), 0.01f);
    }

    @Test
    public void packFromTheListFillsTheLayers() throws Exception {
        // Pack folder drip1 holds four solid-colour images under the names bg, neon, cut and
        // zmask, all with the .webp extension.
        File pack = new File(Global.getAlvoLiaDir(app), "drip1");
        png(new File(pack, "bg.webp"), 30, 40, Color.GREEN);
        png(new File(pack, "neon.webp"), 30, 40, Color.MAGENTA);
        png(new File(pack, "cut.webp"), 30, 40, Color.CYAN);
        png(new File(pack, "zmask.webp"), 30, 40, Color.BLACK);
        AlvoLiaActivity editor = editor();

        // buttonTwo opens the pack list for result with request code 1000.
        editor.findViewById(R.id.buttonTwo).performClick();
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(1000, request.requestCode);
        Act_Cat_Dripart packs = Robolectric.buildActivity(Act_Cat_Dripart.class, request.intent).setup().get();
        RecyclerView drips = packs.findViewById(R.id.recyclerOne);
        // Three packs are expected, and the wait lasts until rows are laid out, so getChildAt(0)
        // exists.
        waitFor(() -> drips.getAdapter() != null && drips.getAdapter().getItemCount() == 3 && drips.getChildCount() > 0);
        // The first pack is already unpacked, so a tap finishes the list at once with its folder
        // in the "path" extra.
        drips.getChildAt(0).performClick();
        assertTrue(packs.isFinishing());
        Intent result = shadowOf(packs).getResultIntent();
        assertEquals(pack.getPath(), result.getStringExtra("path"));

        // Sending the result back must load green into the background, magenta into the neon layer
        // and cyan into the person layer.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, result);
        ImageView background = editor.findViewById(R.id.backgroundImage);
        ImageView neon = editor.findViewById(R.id.coloredAnim);
        ImageView person = editor.findViewById(R.id.cutImage222);
        waitFor(() -> background.getDrawable() instanceof BitmapDrawable && centre(background) == Color.GREEN
                && neon.getDrawable() instanceof BitmapDrawable && centre(neon) == Color.MAGENTA
                && person.getDrawable() instanceof BitmapDrawable && centre(person) == Color.CYAN);
    }

    @Test
    public void ownPhotoIsCutOutSavedAndShown() throws Exception {
        AlvoLiaActivity editor = editor();
        editor.findViewById(R.id.pulsator).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A photo that can't be read is reported, and the editor stays usable.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/missing.png"))));
        // The unreadable Uri shows the unable_load_image toast and leaves the progress dialog
        // closed.
        assertEquals(editor.getString(R.string.unable_load_image), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.progressDialog.isShowing());
        editor.findViewById(R.id.pulsator).performClick();
        pick = shadowOf(editor).getNextStartedActivityForResult();
        File photo = png(new File(app.getCacheDir(), "own.png"), 60, 80, Color.BLUE);
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ImageView cut = editor.findViewById(R.id.cutImage);
        // Success means exactly one file in cutFolder, cutDisabled set and cutImage showing the
        // blue photo.
        waitFor(() -> cutFolder.list() != null && cutFolder.list().length == 1 && editor.cutDisabled
                && cut.getDrawable() instanceof BitmapDrawable && centre(cut) == Color.BLUE);
        assertTrue(cutFolder.listFiles()[0].getName().endsWith(".png"));
    }

    @Test
    public void savedCutOutsCanBeReusedOrDeleted() throws Exception {
        AlvoLiaActivity editor = editor();
        editor.findViewById(R.id.buttonThree).performClick();
        // With cutFolder still empty, buttonThree shows a dialog instead of a list, and its yes
        // button is pressed before going on.
        Dialog none = ShadowDialog.getLatestDialog();
        none.findViewById(R.id.button_yes_add_photo).performClick();

        // One saved cut-out, so the grid must show exactly one cell.
        File saved = png(new File(cutFolder, "1.png"), 20, 30, Color.YELLOW);
        editor.findViewById(R.id.buttonThree).performClick();
        GridView grid = editor.dialog.findViewById(R.id.imagesList);
        assertEquals(1, grid.getAdapter().getCount());
        clickFirstClickable(grid.getAdapter().getView(0, null, grid));
        confirmLatestDialog();
        ImageView cut = editor.findViewById(R.id.cutImage);
        waitFor(() -> cut.getDrawable() instanceof BitmapDrawable && centre(cut) == Color.YELLOW);
        assertTrue(editor.cutDisabled);

        editor.findViewById(R.id.buttonThree).performClick();
        GridView again = editor.dialog.findViewById(R.id.imagesList);
        clickFirstClickable(again.getAdapter().getView(0, null, again));
        // On the second pass, the negative button of the latest alert must delete the saved file
        // once the looper has idled.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(saved.exists());
    }

    @Test
    public void packNotYetUnpackedIsFetchedAndFailsSoftly() throws Exception {
        // Global.ready is set to true; the second row, drip2, has no unpacked folder, so tapping
        // it starts a fetch.
        Global.ready = true;
        Act_Cat_Dripart packs = Robolectric.buildActivity(Act_Cat_Dripart.class).setup().get();
        RecyclerView drips = packs.findViewById(R.id.recyclerOne);
        waitFor(() -> drips.getAdapter() != null && drips.getChildCount() > 1);
        drips.getChildAt(1).performClick();
        // The progress dialog shows during the fetch and closes when it fails.
        assertTrue(packs.progressDialog.isShowing());
        waitFor(() -> !packs.progressDialog.isShowing());
        // Nothing arrived: the list stays open and no pack is unpacked.
        assertFalse(packs.isFinishing());
        assertFalse(new File(Global.getAlvoLiaDir(app), "drip2/bg.webp").exists());
    }

    @Test
    public void saveWritesJpegAndShares() throws Exception {
        AlvoLiaActivity editor = editor();
        // buttonOne starts the save. The helper confirms it and returns the file the share screen
        // receives, which must sit in Pictures/PhotoEditor/Saved.
        editor.findViewById(R.id.buttonOne).performClick();
        File saved = confirmAndAwaitShare(editor);
        assertTrue(saved.isFile());
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PhotoEditor/Saved"), saved.getParentFile());
        assertFalse(saved.length() == 0);
    }
}
