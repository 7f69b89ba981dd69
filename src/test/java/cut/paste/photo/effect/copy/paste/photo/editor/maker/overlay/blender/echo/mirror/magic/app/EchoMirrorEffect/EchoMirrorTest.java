/*
 * Robolectric tests drive the echo mirror screens through their real views: the background grid
 * reached from the home screen, and PCPE_ACT_41 opened by editor() on a generated background. Each
 * test builds its own editor, acts on it through clicks, activity results and synthetic touch
 * events, then checks the editor's fields (layoutI, zoomScale, scaledBitmap, thumbS0, the panels)
 * or files under the public Pictures folder. Anything the editor finishes after setup is awaited
 * with waitFor, and pixel() is only called once a BitmapDrawable is known to be present. Tests
 * that depend on connectivity set it first with network().
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.EchoMirrorEffect;

import static cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.EffectTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Echo mirror: the background grid, the 32 patterns, an own cut-out, flip, panels, saved cut-outs and save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EchoMirrorTest {
    /**
     * The Robolectric application, passed to the Global folder getters and used for preferences
     * and the cache folder.
     */
    private Application app;
    /**
     * Public Pictures folder; the editor's cut-outs are expected under EchoMirror/Cut and its
     * saves under EchoMirror/Saved below it.
     */
    private File pictures;

    /**
     * Runs before every test, so each test sees the application and Pictures folder of its own
     * Robolectric environment.
     */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    /**
     * Opens the editor on a 64x48 green PNG written to the land background folder and passed as
     * the "PhotoFrame" extra. The frame image is not set when setup() returns, so this waits until
     * img_fram_view has a drawable; callers can then touch the editor without racing its loading.
     */
    private PCPE_ACT_41 editor() throws Exception {
        File background = png(new File(Global.getLandBgDir(app), "bg1.png"), 64, 48, Color.GREEN);
        Intent intent = new Intent(app, PCPE_ACT_41.class).putExtra("PhotoFrame", background.getPath());
        PCPE_ACT_41 editor = Robolectric.buildActivity(PCPE_ACT_41.class, intent).setup().get();
        ImageView frame = editor.findViewById(R.id.img_fram_view);
        waitFor(() -> frame.getDrawable() != null);
        return editor;
    }

    /**
     * Reads the centre pixel, e.g. (32, 24) for a 64x48 bitmap. The cast throws ClassCastException
     * for any drawable that is not a BitmapDrawable, which is why the wait conditions check
     * instanceof before calling this.
     */
    private static int pixel(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Counts only children of layoutI that are VISIBLE; INVISIBLE and GONE patterns are not
     * counted.
     */
    private static int visiblePatterns(PCPE_ACT_41 editor) {
        ViewGroup patterns = editor.layoutI;
        int shown = 0;
        for (int i = 0; i < patterns.getChildCount(); i++) {
            if (patterns.getChildAt(i).getVisibility() == View.VISIBLE) {
                shown++;
            }
        }
        return shown;
    }

    @Test
    public void offlineGridListsBundledAndSavedBackgroundsAndOpensTheSavedOne() throws Exception {
        // Offline, so the grid is filled from local folders only.
        network(app, false);
        // One blue background saved in the echo mirror folder; the test expects it as the grid's
        // last item.
        File saved = png(new File(Global.getEcchoMirrorDir(app), "bg2.png"), 64, 48, Color.BLUE);
        // The home screen unpacks the bundled backgrounds on its first run; its Echo button opens the grid.
        Act_First home = Robolectric.buildActivity(Act_First.class).setup().get();
        // The bundled file 2.jpg appearing in the square background folder is taken as the sign
        // that unpacking has finished, before the Echo button is used.
        waitFor(() -> new File(Global.getSquareBgDir(app), "2.jpg").exists());
        home.findViewById(R.id.btnEcho).performClick();
        // The grid activity is built from the very intent the home screen started, so its extras
        // reach it as they would on a device.
        ACT_Echo_GRID grid = Robolectric.buildActivity(ACT_Echo_GRID.class, shadowOf(home).getNextStartedActivity()).setup().get();
        GridView list = grid.findViewById(R.id.grid);
        // The last index equals the number of land backgrounds, so the grid holds every land file
        // plus one more: with 5 land files the count is 6 and index 5 is the saved background.
        int last = list.getAdapter().getCount() - 1;
        assertEquals(Global.getLandBgDir(app).list().length, last);
        // Uses the adapter's view for the last position directly, so the item is clicked without
        // the grid being scrolled to it.
        clickFirstClickable(list.getAdapter().getView(last, null, list));
        Intent next = shadowOf(grid).getNextStartedActivity();
        assertEquals(PCPE_ACT_41.class.getName(), next.getComponent().getClassName());
        // The editor must be opened with the saved file's path as its "PhotoFrame" extra.
        assertEquals(saved.getPath(), next.getStringExtra("PhotoFrame"));
    }

    @Test
    public void eachPatternButtonShowsExactlyOnePattern() throws Exception {
        PCPE_ACT_41 editor = editor();
        // Exactly one pattern is visible before any button is pressed.
        assertEquals(1, visiblePatterns(editor));
        // The 32 pattern buttons are the children of the single child of horizontalThumbs.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) editor.findViewById(R.id.horizontalThumbs)).getChildAt(0);
        assertEquals(32, buttons.getChildCount());
        // Views keep Object identity equality, so the set counts distinct pattern views.
        java.util.Set<View> shown = new java.util.HashSet<>();
        for (int i = 0; i < buttons.getChildCount(); i++) {
            buttons.getChildAt(i).performClick();
            assertEquals(1, visiblePatterns(editor));
            for (int j = 0; j < editor.layoutI.getChildCount(); j++) {
                if (editor.layoutI.getChildAt(j).getVisibility() == View.VISIBLE) {
                    shown.add(editor.layoutI.getChildAt(j));
                }
            }
        }
        // 32 distinct views means every button shows a different pattern, not only one at a time.
        assertEquals(32, shown.size());
    }

    @Test
    public void ownPhotoIsCutOutAndPlacedInEveryCopy() throws Exception {
        // Online, the cut-out path is taken for the picked photo.
        network(app, true);
        PCPE_ACT_41 editor = editor();
        editor.findViewById(R.id.pulsator).performClick();
        // The pulsator button must start a pick request for a result; the same request intent is
        // used to return the result.
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A photo that can't be read is reported, and the editor stays usable.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/missing.png"))));
        assertEquals(editor.getString(R.string.toast_no_image_saved), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.progressDialog.isShowing());
        // A second pick proves the editor still accepts requests after the failure.
        editor.findViewById(R.id.pulsator).performClick();
        pick = shadowOf(editor).getNextStartedActivityForResult();
        // A plain 60x80 blue photo, so every copy's centre is expected to be blue.
        File photo = png(new File(app.getCacheDir(), "own.png"), 60, 80, Color.BLUE);
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        File cutFolder = new File(pictures, "EchoMirror/Cut");
        // list() gives null while the folder is missing, so it is checked before its length;
        // instanceof is checked before pixel() because pixel() casts.
        waitFor(() -> cutFolder.list() != null && cutFolder.list().length == 1
                && editor.thumbS0.getDrawable() instanceof BitmapDrawable && pixel(editor.thumbS0) == Color.BLUE);
        // The other copy, thumbq1, already holds the same blue picture once thumbS0 does.
        assertEquals(Color.BLUE, pixel(editor.thumbq1));
        assertFalse(editor.progressDialog.isShowing());
    }

    /**
     * Builds one MotionEvent from x,y pairs: pointer i gets id i, and an odd trailing value is
     * dropped because n is half the length. Down time and event time are both now, and pressure
     * and size are 1; the other arguments are metaState 0, buttonState 0, precision 1 and 1,
     * deviceId 0, edgeFlags 0, source 0, flags 0.
     */
    private static android.view.MotionEvent fingers(int action, float... xy) {
        int n = xy.length / 2;
        android.view.MotionEvent.PointerProperties[] props = new android.view.MotionEvent.PointerProperties[n];
        android.view.MotionEvent.PointerCoords[] coords = new android.view.MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new android.view.MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new android.view.MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        long t = android.os.SystemClock.uptimeMillis();
        return android.view.MotionEvent.obtain(t, t, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void pinchZoomsAndDragMovesThePattern() throws Exception {
        PCPE_ACT_41 editor = editor();
        editor.onTouchEvent(fingers(android.view.MotionEvent.ACTION_DOWN, 100, 200));
        // ACTION_POINTER_DOWN with index 1 shifted in marks the second finger as the one going
        // down.
        editor.onTouchEvent(fingers(android.view.MotionEvent.ACTION_POINTER_DOWN | (1 << android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200, 200, 200));
        // The fingers move apart from 100 px to 300 px (0 and 300 after five steps of 20 px), a
        // spread that must raise zoomScale above 1.
        for (int i = 1; i <= 5; i++) {
            editor.onTouchEvent(fingers(android.view.MotionEvent.ACTION_MOVE, 100 - 20 * i, 200, 200 + 20 * i, 200));
        }
        editor.onTouchEvent(fingers(android.view.MotionEvent.ACTION_POINTER_UP | (1 << android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 200, 300, 200));
        editor.onTouchEvent(fingers(android.view.MotionEvent.ACTION_UP, 0, 200));
        assertTrue(editor.zoomScale > 1.0f);
        // The pattern layer's scaleX must follow zoomScale.
        assertEquals(editor.zoomScale, editor.layoutI.getScaleX(), 0.001f);

        // A long pinch inwards shrinks the pattern but never to nothing or past it.
        editor.onTouchEvent(fingers(android.view.MotionEvent.ACTION_DOWN, 100, 200));
        // This pinch starts 800 px apart (100 and 900) and ends 160 px apart (420 and 580), a
        // fifth of its starting span.
        editor.onTouchEvent(fingers(android.view.MotionEvent.ACTION_POINTER_DOWN | (1 << android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200, 900, 200));
        for (int i = 1; i <= 80; i++) {
            editor.onTouchEvent(fingers(android.view.MotionEvent.ACTION_MOVE, 100 + 4 * i, 200, 900 - 4 * i, 200));
        }
        editor.onTouchEvent(fingers(android.view.MotionEvent.ACTION_POINTER_UP | (1 << android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT), 420, 200, 580, 200));
        editor.onTouchEvent(fingers(android.view.MotionEvent.ACTION_UP, 420, 200));
        assertTrue(editor.zoomScale > 0f && editor.zoomScale < 1.0f);

        // A one-finger drag from (100, 100) to (130, 150) must move layoutI by exactly 30 and 50,
        // even though the pattern is scaled.
        editor.onTouchEvent(fingers(android.view.MotionEvent.ACTION_DOWN, 100, 100));
        editor.onTouchEvent(fingers(android.view.MotionEvent.ACTION_MOVE, 130, 150));
        assertEquals(30f, editor.layoutI.getTranslationX(), 0.01f);
        assertEquals(50f, editor.layoutI.getTranslationY(), 0.01f);
    }

    @Test
    public void inEditorBackgroundListChangesTheBackground() throws Exception {
        // Offline, the in-editor list is built from local backgrounds only.
        network(app, false);
        // A blue background in the land folder, so a change away from the editor's green frame
        // shows in the centre pixel.
        File blue = png(new File(Global.getLandBgDir(app), "bg0.png"), 64, 48, Color.BLUE);
        PCPE_ACT_41 editor = editor();
        androidx.recyclerview.widget.RecyclerView list = editor.findViewById(R.id.recyclerview2);
        // btnO opens the background list; echoPreviews is then expected to hold the blue file's
        // path.
        editor.findViewById(R.id.btnO).performClick();
        int index = store.AppListStore.echoPreviews.indexOf(blue.getPath());
        assertTrue(index >= 0);
        // The list's children are only usable after layout, so the test waits until there is a
        // child at the wanted index; this index matches the adapter position only while the list
        // is unscrolled.
        waitFor(() -> list.getChildCount() > index);
        clickFirstClickable(list.getChildAt(index));
        ImageView frame = editor.findViewById(R.id.img_fram_view);
        waitFor(() -> frame.getDrawable() instanceof BitmapDrawable && pixel(frame) == Color.BLUE);
    }

    @Test
    public void flipMirrorsTheCopiesAndPanelsToggle() throws Exception {
        PCPE_ACT_41 editor = editor();
        // The bitmap reference is kept from before the flip so that its pixels can be compared
        // with the bitmap held after it.
        Bitmap before = editor.scaledBitmap;
        int w = before.getWidth();
        int y = before.getHeight() / 2;
        editor.findViewById(R.id.btnP).performClick();
        // A mirror maps column x to w-1-x, so column 2 ends at w-3; for w = 64 the second check
        // maps column 16 to 47.
        assertEquals(before.getPixel(2, y), editor.scaledBitmap.getPixel(w - 3, y));
        assertEquals(before.getPixel(w / 4, y), editor.scaledBitmap.getPixel(w - 1 - w / 4, y));

        // btnO shows the bottom bar; btnM then shows the scroll view and hides the bottom bar, so
        // only one panel is shown at a time.
        editor.findViewById(R.id.btnO).performClick();
        assertEquals(View.VISIBLE, editor.bottomBar.getVisibility());
        editor.findViewById(R.id.btnM).performClick();
        assertEquals(View.VISIBLE, editor.scrollView.getVisibility());
        assertEquals(View.INVISIBLE, editor.bottomBar.getVisibility());
        // A second btnM press hides the scroll view again, making btnM a toggle.
        editor.findViewById(R.id.btnM).performClick();
        assertEquals(View.INVISIBLE, editor.scrollView.getVisibility());
    }

    @Test
    public void savedCutOutsCanBeReused() throws Exception {
        PCPE_ACT_41 editor = editor();
        // With nothing yet written to EchoMirror/Cut, btnL shows a dialog that is answered with
        // its yes button.
        editor.findViewById(R.id.btnL).performClick();
        Dialog none = ShadowDialog.getLatestDialog();
        none.findViewById(R.id.button_yes_add_photo).performClick();

        // A 20x30 yellow cut-out named 1.png is placed in the folder btnL reads from.
        png(new File(pictures, "EchoMirror/Cut/1.png"), 20, 30, Color.YELLOW);
        editor.findViewById(R.id.btnL).performClick();
        // This time the folder grid is in editor.dialog and lists exactly the one file.
        GridView grid = editor.dialog.findViewById(R.id.folderGrid);
        assertEquals(1, grid.getAdapter().getCount());
        clickFirstClickable(grid.getAdapter().getView(0, null, grid));
        // After the confirmation the chosen cut-out fills thumbS0, so its centre is yellow.
        confirmLatestDialog();
        assertEquals(Color.YELLOW, pixel(editor.thumbS0));
    }

    @Test
    public void saveWritesJpegAndSharesAndHintHides() throws Exception {
        PCPE_ACT_41 editor = editor();
        View hint = editor.findViewById(R.id.btn_fram_save);
        // The default of true in the check below means false is only read if the tap wrote Close =
        // false into the HELP preferences.
        hint.performClick();
        assertFalse(app.getSharedPreferences("HELP", 0).getBoolean("Close", true));
        assertNotEquals(View.VISIBLE, hint.getVisibility());

        editor.findViewById(R.id.btnN).performClick();
        // confirmAndAwaitShare gives back the file that was saved; it must sit directly in
        // EchoMirror/Saved.
        File saved = confirmAndAwaitShare(editor);
        assertTrue(saved.isFile());
        assertEquals(new File(pictures, "EchoMirror/Saved"), saved.getParentFile());
    }
}
