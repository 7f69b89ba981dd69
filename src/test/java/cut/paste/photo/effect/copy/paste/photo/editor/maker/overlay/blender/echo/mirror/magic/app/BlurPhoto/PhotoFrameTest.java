/*
 * Robolectric tests, run with native graphics so bitmaps really encode and decode, that drive the
 * four template grids and the frame editor through real files. Helpers write solid-colour images
 * into the folders the screens read and build each activity with the intent extras it expects. The
 * tests then click, touch or send results and check views, intents and saved files. Screens that
 * load in the background are awaited with waitFor, which alternates real sleeps with advancing the
 * main looper. Every test starts offline from setUp, and the online tests switch the network
 * afterwards. The editor tests go through openEditor, which returns only once the photo view is in
 * place.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.collage.ui.CollageImageView;
import collage.MediaScanner;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Share;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.TextviewSticker.Activity_Text;

/** The template grids and the frame editor, with the files a user would have. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoFrameTest {
    /**
     * Set in setUp from Robolectric's runtime, so every helper builds intents and folders against
     * the same application.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Cleared before each test; the text-sticker test checks it is still false after the
        // editor resumes.
        Global.showingAd = false;
        // Offline by default, so the grids and the sticker dialog read local folders; the online
        // tests call setOnline(true) themselves.
        setOnline(false);
    }

    /**
     * Offline means the active network reports capabilities without VALIDATED; online adds just
     * that one capability.
     */
    static void setOnline(boolean online) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Writes a w×h image filled with one colour, in the given format at quality 90. It creates the
     * parent folders first, so callers can target folders that don't exist yet, and returns the
     * same file for chaining.
     */
    static File image(File file, int w, int h, int color, Bitmap.CompressFormat format) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 90, out);
        }
        return file;
    }

    /**
     * Runs everything queued on the main looper now, without advancing its clock.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper (Glide and tasks finish off it) until the condition holds. */
    static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
        // The condition is checked first, so one that is already true costs no sleep. Otherwise
        // each of at most 250 rounds sleeps 20 ms of real time for background threads and moves
        // the looper clock 100 ms so delayed posts run, about 5 s real and 25 s looper time in
        // all.
        boolean reached = false;
        for (int i = 0; i < 250 && !reached; i++) {
            reached = condition.getAsBoolean();
            if (!reached) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
        }
        // Fails the test with this message once the bound is used up, rather than returning
        // quietly.
        assertTrue("condition not reached", reached);
    }

    /**
     * Every grid reads the chosen photo from the GalleryPhotoPath extra and passes it on to the
     * editor.
     */
    private Intent gridIntent(Class<? extends Activity> grid, String photo) {
        return new Intent(app, grid).putExtra("GalleryPhotoPath", photo);
    }

    /** Each of the select screen's four buttons asks for a photo and hands its path to its grid. */
    @Test
    public void selectScreenPicksPhotoForEachGrid() throws Exception {
        File photo = image(new File(app.getCacheDir(), "picked.jpg"), 60, 80, Color.BLUE, Bitmap.CompressFormat.JPEG);
        // Each row holds the integer passed to findViewById, the request code that button must
        // use, and the grid class it must open.
        Object[][] buttons = {{2131362298, 100, ACT_PHOTO_FRAME_GRID.class}, {2131362306, 200, ACT_TypoGraphy_GRID.class},
                {2131362293, 300, ACT_CrazyEffect_GRID.class}, {2131362299, 400, ACT_PhotoLab_GRID.class}};
        Activity select = Robolectric.buildActivity(
                cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_SelectPhotoFrame.class)
                .setup().get();
        for (Object[] b : buttons) {
            select.findViewById((Integer) b[0]).performClick();
            // The started intent is a wrapper whose EXTRA_INTENT carries the document picker, so
            // the action is checked on the inner intent.
            org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(select).getNextStartedActivityForResult();
            assertEquals(b[1], request.requestCode);
            Intent picker = request.intent.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
            // Returning a file Uri as the picker result makes the screen start the grid at once,
            // with the Uri's path as GalleryPhotoPath.
            shadowOf(select).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            Intent grid = shadowOf(select).getNextStartedActivity();
            assertEquals(((Class<?>) b[2]).getName(), grid.getComponent().getClassName());
            assertEquals(photo.getPath(), grid.getStringExtra("GalleryPhotoPath"));
        }
    }

    /** Offline, each grid lists the thumbnails in its *_Show folder; a tap opens the editor with the full template; Back goes back. */
    @Test
    public void offlineGridsListShowFoldersOpenTheEditorAndGoBack() throws Exception {
        File photo = image(new File(app.getCacheDir(), "photo.jpg"), 60, 80, Color.BLUE, Bitmap.CompressFormat.JPEG);
        // Each row holds the grid class, the *_Show folder of thumbnails, the folder of full
        // templates and the template extension; only the photo frame grid uses .png.
        Object[][] grids = {
                {ACT_PHOTO_FRAME_GRID.class, Global.getPhotoFrameShowDir(app), Global.getPhotoFrameDir(app), ".png"},
                {ACT_TypoGraphy_GRID.class, Global.getTypographyShowDir(app), Global.getTypographyDir(app), ".webp"},
                {ACT_CrazyEffect_GRID.class, Global.getCrazyEffectShowDir(app), Global.getCrazyEffectDir(app), ".webp"},
                {ACT_PhotoLab_GRID.class, Global.getPhotoLabShowDir(app), Global.getPhotoLabDir(app), ".webp"},
        };
        for (Object[] g : grids) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) g[0];
            // One JPEG thumbnail named t1 is enough for a one-cell grid.
            image(new File((File) g[1], "t1.jpg"), 30, 40, Color.RED, Bitmap.CompressFormat.JPEG);
            Activity grid = Robolectric.buildActivity(cls, gridIntent(cls, photo.getPath())).setup().get();
            GridView gridView = grid.findViewById(R.id.gridView);
            assertEquals(cls.getSimpleName(), 1, gridView.getAdapter().getCount());
            assertEquals(View.GONE, grid.findViewById(R.id.no_img).getVisibility());
            // The cell is built straight from the adapter, and clicking its imageView is what
            // opens the editor.
            View cell = gridView.getAdapter().getView(0, null, gridView);
            cell.findViewById(R.id.imageView).performClick();
            Intent next = shadowOf(grid).getNextStartedActivity();
            assertEquals(ACT_PHOTO_FRAME_EDIT_PHOTO.class.getName(), next.getComponent().getClassName());
            // The template path keeps the thumbnail's name stem and swaps folder and extension:
            // t1.jpg in the Show folder becomes t1.png or t1.webp in the template folder.
            assertEquals(new File((File) g[2], "t1" + g[3]).getPath(), next.getStringExtra("PhotoFrame"));
            assertEquals(photo.getPath(), next.getStringExtra("GalleryPhotoPath"));
            grid.findViewById(R.id.back_btn).performClick();
            assertTrue(cls.getSimpleName(), grid.isFinishing());
        }
    }

    /** Online the lists come from the server; its address can't be reached here, so each grid stays empty and usable. */
    @Test
    public void onlineGridsFailSoftly() throws Exception {
        // Online, the grids ask the server instead of reading their folders.
        setOnline(true);
        Class<?>[] grids = {ACT_PHOTO_FRAME_GRID.class, ACT_TypoGraphy_GRID.class, ACT_CrazyEffect_GRID.class, ACT_PhotoLab_GRID.class};
        for (Class<?> c : grids) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) c;
            // No photo file is needed, since no cell is tapped.
            Activity grid = Robolectric.buildActivity(cls, gridIntent(cls, "/none.jpg")).setup().get();
            // progressDialog is read by reflection as a public field of each grid class; loading
            // is over once it stops showing.
            android.app.ProgressDialog progress = (android.app.ProgressDialog) cls.getField("progressDialog").get(grid);
            waitFor(() -> !progress.isShowing());
            assertFalse(grid.isFinishing());
            android.widget.ListAdapter adapter = ((GridView) grid.findViewById(R.id.gridView)).getAdapter();
            // A missing adapter and an empty one both count as failing softly, as long as the
            // screen hasn't finished.
            assertTrue(cls.getSimpleName(), adapter == null || adapter.getCount() == 0);
        }
    }

    /** An empty folder shows the empty-state view and no cells. */
    @Test
    public void offlineGridWithoutTemplatesShowsEmptyState() {
        // No file is written, so the photo frame Show folder is empty.
        Activity grid = Robolectric.buildActivity(ACT_PHOTO_FRAME_GRID.class,
                gridIntent(ACT_PHOTO_FRAME_GRID.class, "/none.jpg")).setup().get();
        assertEquals(0, ((GridView) grid.findViewById(R.id.gridView)).getAdapter().getCount());
        assertEquals(View.VISIBLE, grid.findViewById(R.id.no_img).getVisibility());
    }

    /**
     * Opens the editor on the default 300×400 template.
     */
    private ACT_PHOTO_FRAME_EDIT_PHOTO openEditor() throws Exception {
        return openEditor(300, 400);
    }

    /**
     * Writes a transparent PNG template of the given size into the photo frame folder and a 60×80
     * blue JPEG photo. It then opens the editor on them and waits until the photo view has been
     * added to rootLayout, which happens after setup returns.
     */
    private ACT_PHOTO_FRAME_EDIT_PHOTO openEditor(int templateWidth, int templateHeight) throws Exception {
        File template = image(new File(Global.getPhotoFrameDir(app), "frame.png"), templateWidth, templateHeight, Color.TRANSPARENT, Bitmap.CompressFormat.PNG);
        File photo = image(new File(app.getCacheDir(), "photo.jpg"), 60, 80, Color.BLUE, Bitmap.CompressFormat.JPEG);
        Intent intent = new Intent(app, ACT_PHOTO_FRAME_EDIT_PHOTO.class)
                .putExtra("PhotoFrame", template.getPath()).putExtra("GalleryPhotoPath", photo.getPath());
        ACT_PHOTO_FRAME_EDIT_PHOTO editor = Robolectric.buildActivity(ACT_PHOTO_FRAME_EDIT_PHOTO.class, intent).setup().get();
        waitFor(() -> editor.rootLayout.getChildCount() == 1);
        return editor;
    }

    /** The template shows, the photo sits under it as a movable image, the layer has the template's aspect. */
    @Test
    public void editorShowsTemplateAndPhoto() throws Exception {
        ACT_PHOTO_FRAME_EDIT_PHOTO editor = openEditor();
        assertNotNull(((ImageView) editor.findViewById(R.id.image_preview)).getDrawable());
        // The first child of rootLayout is the photo, kept under the transparent template.
        CollageImageView photo = (CollageImageView) editor.rootLayout.getChildAt(0);
        assertNotNull(photo.getDrawable());
        assertFalse(editor.progressDialog.isShowing());
        View layer = ACT_PHOTO_FRAME_EDIT_PHOTO.stickerLayer;
        // The sticker layer takes the template's aspect, 300/400 = 0.75, within 0.02 to allow for
        // rounding.
        assertEquals(300f / 400f, (float) layer.getWidth() / layer.getHeight(), 0.02f);
        float x = photo.getTranslationX();
        long t = android.os.SystemClock.uptimeMillis();
        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE, both with the same down time; moving 40 px
        // right must move the photo right.
        photo.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, 0, 10, 10, 0));
        photo.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, 2, 50, 10, 0));
        assertTrue(photo.getTranslationX() > x);
    }

    /** A slider sets its adjustment and label; the GPU render is tried; Back resets all. */
    @Test
    public void sliderAdjustsAndBackResets() throws Exception {
        ACT_PHOTO_FRAME_EDIT_PHOTO editor = openEditor();
        // imageF selects slider mode 1, the mode the lightness assertions below belong to.
        editor.imageF.performClick();
        assertEquals(1, editor.seekMode);
        assertEquals(View.VISIBLE, editor.toolPanel.getVisibility());
        assertEquals(View.GONE, editor.optionPanel.getVisibility());
        // Progress 8 sets lightness to 8 while the label reads 2; Back then restores lightness to
        // 6 and swaps the panels back.
        editor.seekBar.setProgress(8);
        assertEquals(8, editor.lightness);
        assertEquals("2", editor.valueLabel.getText().toString());
        // onKeyDown is called directly and must return true, meaning the editor consumed Back.
        assertTrue(editor.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(6, editor.lightness);
        assertEquals(View.GONE, editor.toolPanel.getVisibility());
        assertEquals(View.VISIBLE, editor.optionPanel.getVisibility());
    }

    /** A named filter builds its GPUImage filter and hands it to GPUImage for the photo (no GL here). */
    @Test
    public void namedFilterReachesGpuImage() throws Exception {
        ACT_PHOTO_FRAME_EDIT_PHOTO editor = openEditor();
        // The overlay preset list is built from an empty array, so it shows no presets.
        editor.findViewById(R.id.bn1).performClick();
        assertEquals(0, editor.colorList.getAdapter().getItemCount());
        // The list is hidden again, so the visibility check below proves that imageA showed it.
        editor.colorList.setVisibility(View.GONE);
        editor.imageA.performClick();
        idle();
        RecyclerView list = editor.colorList;
        assertEquals(View.VISIBLE, list.getVisibility());
        // The filter list has 21 entries; position 20, the last one, is bound and clicked.
        assertEquals(21, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 20);
        // Cleared so that only log lines from this click are searched.
        ShadowLog.clear();
        row.itemView.performClick();
        boolean reached = false;
        // Robolectric has no OpenGL here, so a line under the Photos to Collage tag that mentions
        // OpenGL shows the render was attempted.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Photos to Collage")) {
            reached |= String.valueOf(item.msg).contains("OpenGL");
        }
        assertTrue(reached);
    }

    /** Replace photo: the picker is asked under request 1020 and the new photo replaces the old one. */
    @Test
    public void replacePhoto() throws Exception {
        ACT_PHOTO_FRAME_EDIT_PHOTO editor = openEditor();
        // This button asks for a new photo with request code 1020.
        editor.findViewById(R.id.ucrop_crop_button).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(1020, request.requestCode);
        File other = image(new File(app.getCacheDir(), "other.jpg"), 90, 30, Color.GREEN, Bitmap.CompressFormat.JPEG);
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(other)));
        // The replacement decodes in the background; a width of 90 in spareBitmap tells it apart
        // from the 60 px original.
        waitFor(() -> ACT_PHOTO_FRAME_EDIT_PHOTO.spareBitmap.getWidth() == 90);
        // The new path is also kept in Global.pendingPath.
        assertEquals(other.getPath(), Global.pendingPath);
    }

    /**
     * Turns coordinates local to a view into window coordinates by adding the view's window
     * offset. It then dispatches through the activity, so the event takes the same route as a
     * finger; down time and event time are equal.
     */
    private static void touch(Activity activity, View layer, int action, float x, float y) {
        long t = android.os.SystemClock.uptimeMillis();
        int[] at = new int[2];
        layer.getLocationInWindow(at);
        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, x + at[0], y + at[1], 0));
    }

    /**
     * Offline, the sticker dialog lists the Sticker folder; a tap places the sticker on the picture.
     * A tap focuses it; its body drags, its colour handle recolours it from the list, its ✕ removes it.
     */
    @Test
    public void stickerFromFolderMovesRecoloursAndGoes() throws Exception {
        // One 40×40 sticker in the Sticker folder gives a one-cell grid in the dialog.
        image(new File(Global.getStickerDir(app), "s1.png"), 40, 40, Color.YELLOW, Bitmap.CompressFormat.PNG);
        ACT_PHOTO_FRAME_EDIT_PHOTO editor = openEditor();
        editor.findViewById(R.id.bn3).performClick();
        GridView grid = editor.dialog.findViewById(R.id.stickerGrid);
        assertEquals(1, grid.getAdapter().getCount());
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.imageView).performClick();
        assertFalse(editor.dialog.isShowing());
        android.widget.RelativeLayout layer = ACT_PHOTO_FRAME_EDIT_PHOTO.stickerLayer;
        // The placed sticker is the last child of the layer.
        MediaScanner sticker = (MediaScanner) layer.getChildAt(layer.getChildCount() - 1);
        // It is scaled to half the screen width rather than kept at 40 px.
        assertEquals(editor.screenWidth / 2, sticker.bitmap.getWidth());
        // Idle so anything the placement posted runs before the touches.
        idle();

        android.graphics.Rect start = sticker.getContentRect();
        // Down, a move 30 px right and up, all from the centre, form a drag that focuses the
        // sticker and shifts the left edge of its content box by exactly 30.
        touch(editor, layer, 0, start.exactCenterX(), start.exactCenterY());
        touch(editor, layer, 2, start.exactCenterX() + 30, start.exactCenterY());
        touch(editor, layer, 1, start.exactCenterX() + 30, start.exactCenterY());
        assertTrue(sticker.isFocusable());
        assertEquals(start.left + 30, sticker.getContentRect().left);

        // Corners of the content box act as handles: bottom-left opens the colour list and
        // top-left removes the sticker.
        android.graphics.Rect r = sticker.getContentRect();
        touch(editor, layer, 0, r.left, r.bottom);
        touch(editor, layer, 1, r.left, r.bottom);
        assertTrue(sticker.selected);
        RecyclerView colors = editor.colorList;
        assertEquals(View.VISIBLE, colors.getVisibility());
        RecyclerView.ViewHolder row = colors.getAdapter().createViewHolder(colors, 0);
        // Colour 17 is painted into the sticker bitmap, checked at its centre pixel.
        colors.getAdapter().bindViewHolder(row, 17);
        row.itemView.performClick();
        assertEquals(Color.parseColor(editor.colors[17]), sticker.bitmap.getPixel(sticker.bitmap.getWidth() / 2, sticker.bitmap.getHeight() / 2));

        // Removal happens on the down event alone, and the sticker is detached from the layer.
        touch(editor, layer, 0, r.left, r.top);
        assertEquals(null, sticker.getParent());
    }

    /** Where two stickers overlap, a tap on the body or the colour handle stays with the upper one, which stays on top. */
    @Test
    public void tapOnOverlappingStickersTakesTheUpperOne() throws Exception {
        image(new File(Global.getStickerDir(app), "s1.png"), 40, 40, Color.YELLOW, Bitmap.CompressFormat.PNG);
        ACT_PHOTO_FRAME_EDIT_PHOTO editor = openEditor();
        // The same sticker placed twice lands at the same spot, so the two content boxes overlap.
        for (int i = 0; i < 2; i++) {
            editor.findViewById(R.id.bn3).performClick();
            GridView grid = editor.dialog.findViewById(R.id.stickerGrid);
            grid.getAdapter().getView(0, null, grid).findViewById(R.id.imageView).performClick();
        }
        idle();
        android.widget.RelativeLayout layer = ACT_PHOTO_FRAME_EDIT_PHOTO.stickerLayer;
        // Lower is the earlier child and upper the later, so upper draws on top.
        MediaScanner lower = (MediaScanner) layer.getChildAt(layer.getChildCount() - 2);
        MediaScanner upper = (MediaScanner) layer.getChildAt(layer.getChildCount() - 1);
        android.graphics.Rect r = upper.getContentRect();
        // A tap at the shared centre focuses only the upper sticker and doesn't reorder children.
        touch(editor, layer, 0, r.exactCenterX(), r.exactCenterY());
        touch(editor, layer, 1, r.exactCenterX(), r.exactCenterY());
        assertTrue(upper.isFocusable());
        assertFalse(lower.isFocusable());
        assertEquals(upper, layer.getChildAt(layer.getChildCount() - 1));

        // After the upper sticker is dragged 10 px right and up, a tap on its moved colour handle
        // keeps focus on it and leaves the sticker colour adapter on the list.
        touch(editor, layer, 0, r.exactCenterX(), r.exactCenterY());
        touch(editor, layer, 2, r.exactCenterX() + 10, r.exactCenterY() - 10);
        touch(editor, layer, 1, r.exactCenterX() + 10, r.exactCenterY() - 10);
        android.graphics.Rect moved = upper.getContentRect();
        touch(editor, layer, 0, moved.left, moved.bottom);
        touch(editor, layer, 1, moved.left, moved.bottom);
        assertTrue(upper.isFocusable());
        assertFalse(lower.isFocusable());
        assertEquals(editor.colorAdapter, editor.colorList.getAdapter());
    }

    /** A template that cannot be decoded is reported and the editor closes, so a touch finds no half-built screen. */
    @Test
    public void unreadableTemplateClosesTheEditor() throws Exception {
        // Three arbitrary bytes make a .png that can't be decoded.
        File broken = new File(app.getCacheDir(), "broken.png");
        java.nio.file.Files.write(broken.toPath(), new byte[]{1, 2, 3});
        File photo = image(new File(app.getCacheDir(), "photo.jpg"), 60, 80, Color.BLUE, Bitmap.CompressFormat.JPEG);
        Intent intent = new Intent(app, ACT_PHOTO_FRAME_EDIT_PHOTO.class)
                .putExtra("PhotoFrame", broken.getPath()).putExtra("GalleryPhotoPath", photo.getPath());
        ACT_PHOTO_FRAME_EDIT_PHOTO editor = Robolectric.buildActivity(ACT_PHOTO_FRAME_EDIT_PHOTO.class, intent).setup().get();
        // The editor reports the bad template with this toast during setup and finishes itself.
        assertEquals("Couldn't handle this image, It has large size!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
    }

    /** Online the sticker list comes from the server; unreachable here, the dialog finishes loading and stays open. */
    @Test
    public void onlineStickerDialogFailsSoftly() throws Exception {
        // Opened offline first so the template and photo load from files; only the sticker dialog
        // then sees the network as online.
        ACT_PHOTO_FRAME_EDIT_PHOTO editor = openEditor();
        setOnline(true);
        editor.findViewById(R.id.bn3).performClick();
        // captionView going GONE marks the end of loading here.
        waitFor(() -> editor.captionView.getVisibility() == View.GONE);
        assertTrue(editor.dialog.isShowing());
        // The dialog's grid is reached through editor.gridView and ends up with no cells.
        assertEquals(0, editor.gridView.getAdapter().getCount());
    }

    /** The caption panel (opened for a text sticker): typed text, font, colour, gravity and shadow style the caption. */
    @Test
    public void captionPanelStylesText() throws Exception {
        ACT_PHOTO_FRAME_EDIT_PHOTO editor = openEditor();
        // The caption panel is made visible by hand instead of through a text sticker.
        editor.optionsLayout.setVisibility(View.VISIBLE);
        // Text typed into editText is mirrored into styledText at once.
        editor.editText.setText("Caption");
        assertEquals("Caption", editor.styledText.getText().toString());

        // This button fills styleList with two fonts; the typeface is compared by reference, so
        // any new Typeface object counts as a change.
        editor.findViewById(R.id.ucrop_ok_edit_text).performClick();
        RecyclerView list = editor.styleList;
        assertEquals(2, list.getAdapter().getItemCount());
        android.graphics.Typeface before = editor.styledText.getTypeface();
        RecyclerView.ViewHolder font = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(font, 0);
        font.itemView.performClick();
        assertFalse(before == editor.styledText.getTypeface());

        // tx_txt switches the same list to 35 colours.
        editor.findViewById(R.id.tx_txt).performClick();
        assertEquals(35, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder colour = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(colour, 17);
        colour.itemView.performClick();
        assertEquals(Color.parseColor(editor.colors[17]), editor.styledText.getCurrentTextColor());

        // mr_txt sets left alignment, read through the horizontal gravity mask so the vertical
        // bits are ignored.
        editor.findViewById(R.id.mr_txt).performClick();
        assertEquals(android.view.Gravity.LEFT, editor.styledText.getGravity() & android.view.Gravity.HORIZONTAL_GRAVITY_MASK);

        // txt_hide toggles the shadow: the first click sets the radius to 1.6 and the second
        // clears it to 0.
        editor.findViewById(R.id.txt_hide).performClick();
        assertEquals(1.6f, editor.styledText.getShadowRadius(), 0.01f);
        editor.findViewById(R.id.txt_hide).performClick();
        assertEquals(0f, editor.styledText.getShadowRadius(), 0.01f);
    }

    /** The text button opens the text editor; its Done result comes back as a sticker on resume. */
    @Test
    public void textStickerComesBackOnResume() throws Exception {
        ACT_PHOTO_FRAME_EDIT_PHOTO editor = openEditor();
        editor.findViewById(R.id.btn_ok).performClick();
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(Activity_Text.class.getName(), next.getComponent().getClassName());
        // The text screen is built from the exact intent the editor started, and visible()
        // attaches its views to a window.
        Activity_Text text = Robolectric.buildActivity(Activity_Text.class, next).setup().visible().get();
        ((android.widget.EditText) text.findViewById(R.id.inputText)).setText("Hi");
        // The child count is taken before Done, so the new sticker is expected at that index.
        int before = ACT_PHOTO_FRAME_EDIT_PHOTO.stickerLayer.getChildCount();
        text.findViewById(R.id.doneButton).performClick();
        waitFor(text::isFinishing);
        // The controller isn't driven past setup here, so onResume is called directly to pick up
        // the Done result.
        editor.onResume();
        assertEquals(before + 1, ACT_PHOTO_FRAME_EDIT_PHOTO.stickerLayer.getChildCount());
        assertTrue(ACT_PHOTO_FRAME_EDIT_PHOTO.stickerLayer.getChildAt(before) instanceof MediaScanner);
        assertFalse(Global.showingAd);
    }

    /** Save, tapped as a finger would with a square photo box placed, asks first, writes a JPEG under Pictures, then opens share. */
    @Test
    public void saveWritesJpegAndOpensShare() throws Exception {
        // A square 300×300 template.
        ACT_PHOTO_FRAME_EDIT_PHOTO editor = openEditor(300, 300);
        View save = editor.findViewById(R.id.btn_cross);
        // Down and up go through the activity at the button's centre, as a finger would, instead
        // of performClick.
        touch(editor, save, 0, save.getWidth() / 2f, save.getHeight() / 2f);
        touch(editor, save, 1, save.getWidth() / 2f, save.getHeight() / 2f);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure want to save?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Saving runs in the background, and savedPath becomes non-empty once the file is written.
        waitFor(() -> editor.savedPath.length() > 0);
        assertTrue(new File(editor.savedPath).length() > 0);
        // A one-element array lets the lambda store the intent it finds, since locals captured by
        // a lambda must be effectively final.
        Intent[] share = new Intent[1];
        waitFor(() -> (share[0] = shadowOf(editor).getNextStartedActivity()) != null);
        assertEquals(Activity_Share.class.getName(), share[0].getComponent().getClassName());
        // The share intent carries the file as its data Uri: a non-empty .jpg under public
        // Pictures.
        File saved = new File(share[0].getData().getPath());
        assertTrue(saved.getPath().endsWith(".jpg"));
        assertTrue(saved.length() > 0);
        assertTrue(saved.getPath().startsWith(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).getPath()));
    }

    /** Back asks before leaving; Yes closes the editor. */
    @Test
    public void backAsksFirst() throws Exception {
        ACT_PHOTO_FRAME_EDIT_PHOTO editor = openEditor();
        // Back opens a confirmation dialog instead of finishing at once.
        editor.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(editor.isFinishing());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idle lets the handler of the dialog's positive button finish the editor.
        idle();
        assertTrue(editor.isFinishing());
    }
}
