/*
 * Robolectric tests, run with native graphics, drive the text editor and the Land editor through
 * their real views, dialogs and started intents, then check the results. In the text editor they
 * cover the preview's font, colour, shadow and gravity, the picture handed back through Global,
 * the shared file and the counted input dialog. They also cover drag, pinch, bring-to-front and
 * delete gestures on both sticker views. The helpers build synthetic touches, draw a view onto an
 * off-screen bitmap, write a blue 100×60 PNG and poll the main looper. Each read of flipRect,
 * deleteRect or deleteBound comes after a draw of the sticker, and static state in Global is reset
 * before it is asserted.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.TextviewSticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import app.sticker.EditorActionListener;
import app.sticker.StickerView;
import app.sticker.StickerView2;
import app.sticker.TextChangeWatcher;
import app.sticker.TextInputDialog;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Land;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

/** The text sticker editor and the sticker views' gestures. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextStickerTest {

    /**
     * Builds a one-pointer event whose down time and event time are both now, with no meta state.
     */
    private static MotionEvent touch(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        return MotionEvent.obtain(t, t, action, x, y, 0);
    }

    /**
     * Builds a two-pointer event with pointer ids 0 and 1 at the given coordinates, so a view can
     * measure the distance between the fingers.
     */
    private static MotionEvent twoFingers(int action, float x0, float y0, float x1, float y1) {
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[0].id = 0;
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x0;
        coords[0].y = y0;
        coords[1].x = x1;
        coords[1].y = y1;
        long t = SystemClock.uptimeMillis();
        // Arguments after the coordinates: meta state 0, button state 0, x and y precision 1, then
        // device id, edge flags, source and flags all 0.
        return MotionEvent.obtain(t, t, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static void draw(View view) {
        // Math.max keeps each side at least 1, because Bitmap.createBitmap throws on a zero width
        // or height, as happens before layout.
        view.draw(new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888)));
    }

    private static File png(File file) throws Exception {
        // Creates missing parent folders, such as the sticker folder, so that FileOutputStream can
        // open the file.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Polls the condition up to 250 times. Each miss sleeps 20 ms of real time and advances the
     * main looper by 100 ms, so it waits at most about 5 s of real time before the assertion
     * fails.
     */
    private static void idleUntil(java.util.function.BooleanSupplier condition) throws Exception {
        boolean reached = false;
        for (int i = 0; i < 250 && !reached; i++) {
            reached = condition.getAsBoolean();
            if (!reached) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
        }
        assertTrue("condition not reached", reached);
    }

    /** Type, pick font, colour, shadow colour and gravity; Done hands the text picture back through Global. */
    @Test
    public void makeTextSticker() throws Exception {
        // setup() runs create, start and resume; visible() attaches the window so views get a real
        // size.
        Activity_Text text = Robolectric.buildActivity(Activity_Text.class).setup().visible().get();
        ((EditText) text.findViewById(R.id.inputText)).setText("Hello");
        // The preview follows the input field at once, without idling the looper.
        assertEquals("Hello", text.previewText.getText().toString());

        HorizontalView fonts = text.findViewById(R.id.fontList);
        Typeface before = text.previewText.getTypeface();
        // Clicks font position 2 with a null item view. The typeface is compared by reference
        // only.
        fonts.onItemClickListener.onItemClick(fonts, null, 2, 0);
        assertNotSame(before, text.previewText.getTypeface());

        // Sets the colour preselected in the picker, so the positive button confirms red.
        text.pickerColor = Color.RED;
        text.findViewById(R.id.colorButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, text.previewText.getCurrentTextColor());

        text.findViewById(R.id.shadowColorButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow picker still holds red from above, so confirming it sets red as both the
        // stored and the drawn shadow colour.
        assertEquals(Color.RED, text.shadowColor);
        assertEquals(Color.RED, text.previewText.getShadowColor());

        // The gravity dialog is an androidx AlertDialog, unlike the colour dialogs, hence the
        // different cast. The mask drops vertical bits, so only the right alignment is compared.
        text.findViewById(R.id.gravityButton).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Gravity.RIGHT, text.previewText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        // Global's fields are static and outlive other tests, so they are reset here to prove that
        // this click sets them.
        Global.showingAd = false;
        Global.cachedOverlay = null;
        text.findViewById(R.id.doneButton).performClick();
        // showingAd is already true straight after the click, while the overlay is only checked
        // once the activity is finishing.
        assertTrue(Global.showingAd);
        idleUntil(text::isFinishing);
        // The handed-back picture has the width of captureView.
        assertEquals(text.captureView.getWidth(), Global.cachedOverlay.getWidth());
    }

    /** Share writes the text picture to a file of the app and opens a send chooser that carries it as a readable content Uri. */
    @Test
    public void shareTextSticker() throws Exception {
        Activity_Text text = Robolectric.buildActivity(Activity_Text.class).setup().visible().get();
        ((EditText) text.findViewById(R.id.inputText)).setText("Hi");
        // The one-element array lets the lambda store the started intent, because a captured local
        // must be effectively final.
        text.findViewById(R.id.shareButton).performClick();
        Intent[] chooser = new Intent[1];
        idleUntil(() -> (chooser[0] = shadowOf(text).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        // Without the read-grant flag, the receiving app could not open the content Uri.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Decoding through the app's own resolver shows that the Uri resolves to the saved picture
        // at captureView's width.
        assertEquals(text.captureView.getWidth(), android.graphics.BitmapFactory.decodeStream(text.getContentResolver().openInputStream(shared)).getWidth());
    }

    /** The counted text dialog hands its text on with Done, and keeps a text over the limit with a toast. */
    @Test
    public void textDialogHandsItsTextOn() {
        Activity_Text text = Robolectric.buildActivity(Activity_Text.class).setup().visible().get();
        // The dialog's fields are wired by hand (activity, input, counter and watcher) before
        // show().
        TextInputDialog dialog = new TextInputDialog(text, 0);
        dialog.activity = text;
        dialog.inputField = new EditText(text);
        dialog.counterView = new TextView(text);
        dialog.inputField.addTextChangedListener(new TextChangeWatcher(dialog, 0));
        String[] submitted = new String[1];
        dialog.callback = entered -> submitted[0] = entered;
        dialog.show();
        dialog.inputField.setText("Hi");
        // Simulates the keyboard's Done action with no KeyEvent.
        new EditorActionListener(dialog).onEditorAction(dialog.inputField, EditorInfo.IME_ACTION_DONE, null);
        assertEquals("Hi", submitted[0]);
        assertFalse(dialog.isShowing());

        // Clears the earlier "Hi", so assertNull cannot pass on a stale value.
        submitted[0] = null;
        dialog.show();
        // Thirty-four copies of one CJK character, which the test expects to exceed the limit: the
        // callback is not called, the dialog stays open and the limit toast appears.
        dialog.inputField.setText("\u4e00".repeat(34));
        new EditorActionListener(dialog).onEditorAction(dialog.inputField, EditorInfo.IME_ACTION_DONE, null);
        assertNull(submitted[0]);
        assertTrue(dialog.isShowing());
        assertEquals(text.getString(R.string.msg_character_limit), ShadowToast.getTextOfLatestToast());
    }

    /**
     * An image sticker from the gallery drags with one finger, keeps its scale on a small slip
     * after bring-to-front, and is removed by its delete corner.
     */
    @Test
    public void imageStickerGestures() throws Exception {
        Activity_Text text = Robolectric.buildActivity(Activity_Text.class).setup().visible().get();
        File picture = png(new File(text.getCacheDir(), "p.png"));
        text.findViewById(R.id.galleryButton).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(text).getNextStartedActivityForResult();
        // The gallery pick is started for a result with request code 4.
        assertEquals(4, request.requestCode);
        // Delivering a file Uri of the 100×60 picture adds the sticker by the time receiveResult
        // returns.
        shadowOf(text).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        StickerView sticker = text.stickers.get(0);
        assertSame(sticker, Activity_Text.currentSticker);
        draw(sticker);

        float[] v = new float[9];
        sticker.matrix.getValues(v);
        // Index 2 of the matrix values is the x translation, and index 0 is the x scale.
        float startX = v[2];
        // (50, 30) is the centre of the 100×60 picture; mapping it through the matrix gives the
        // screen point to touch.
        float[] c = {50, 30};
        sticker.matrix.mapPoints(c);
        assertTrue(sticker.onTouchEvent(touch(MotionEvent.ACTION_DOWN, c[0], c[1])));
        assertTrue(sticker.onTouchEvent(touch(MotionEvent.ACTION_MOVE, c[0] + 40, c[1])));
        sticker.onTouchEvent(touch(MotionEvent.ACTION_UP, c[0] + 40, c[1]));
        sticker.matrix.getValues(v);
        // A 40 px horizontal drag moves the x translation by 40, within half a pixel.
        assertEquals(startX + 40, v[2], 0.5f);

        // Bring-to-front, then a small slip of the finger: the sticker keeps its size.
        draw(sticker);
        float scale = v[0];
        Rect front = sticker.flipRect;
        assertTrue(sticker.onTouchEvent(touch(MotionEvent.ACTION_DOWN, front.centerX(), front.centerY())));
        sticker.onTouchEvent(touch(MotionEvent.ACTION_MOVE, front.centerX() + 3, front.centerY() + 3));
        sticker.onTouchEvent(touch(MotionEvent.ACTION_UP, front.centerX() + 3, front.centerY() + 3));
        sticker.matrix.getValues(v);
        // A 3 px move after touching flipRect must leave the x scale unchanged.
        assertEquals(scale, v[0], 0.001f);

        draw(sticker);
        sticker.onTouchEvent(touch(MotionEvent.ACTION_DOWN, sticker.deleteRect.centerX(), sticker.deleteRect.centerY()));
        // Deleting empties both the list and the layout holding the views.
        assertTrue(text.stickers.isEmpty());
        assertEquals(0, text.stickerLayout.getChildCount());
    }

    /** Land editor offline: the sticker button lists the Sticker folder; a tap places a selected sticker that drags, grows under a pinch and goes with its ✕. */
    @Test
    public void landStickerFromFolderDragsPinchesAndDeletes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Empty network capabilities make the device look offline to the Land editor.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        png(new File(Global.getStickerDir(app), "s1.png"));
        // The "path" extra points at a background picture for the editor.
        Intent intent = new Intent(app, Activity_Land.class).putExtra("path", png(new File(app.getCacheDir(), "bg.png")).getPath());
        Activity_Land land = Robolectric.buildActivity(Activity_Land.class, intent).setup().visible().get();
        land.findViewById(R.id.ivMore).performClick();
        GridView grid = land.galleryGrid;
        // One file in the sticker folder gives one grid entry.
        assertEquals(1, grid.getAdapter().getCount());
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.imageView).performClick();
        StickerView2 sticker = (StickerView2) land.stickers.get(0);
        assertSame(sticker, land.activeSticker);
        shadowOf(Looper.getMainLooper()).idle();
        draw(sticker);
        float[] v = new float[9];
        sticker.matrix.getValues(v);
        float[] c = {50, 30};
        sticker.matrix.mapPoints(c);
        float x = c[0], y = c[1];
        assertTrue(sticker.onTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y)));
        // Checks the translation during the move, before ACTION_UP: 25 px to the right.
        sticker.onTouchEvent(touch(MotionEvent.ACTION_MOVE, x + 25, y + 10));
        float[] w = new float[9];
        sticker.matrix.getValues(w);
        assertEquals(v[2] + 25, w[2], 0.5f);
        sticker.onTouchEvent(touch(MotionEvent.ACTION_UP, x + 25, y + 10));

        // A two-finger spread grows the sticker.
        float scaleBefore = w[0];
        // Second finger down at pointer index 1, shifted into the action bits, with the fingers 60
        // px apart.
        sticker.onTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, x + 60, y));
        // The fingers move to 140 px apart, a spread ratio of about 2.33. Only growth is asserted.
        sticker.onTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, x - 40, y, x + 100, y));
        sticker.onTouchEvent(touch(MotionEvent.ACTION_UP, x, y));
        sticker.matrix.getValues(w);
        assertTrue(w[0] > scaleBefore);
        draw(sticker);
        sticker.onTouchEvent(touch(MotionEvent.ACTION_DOWN, sticker.deleteBound.centerX(), sticker.deleteBound.centerY()));
        assertTrue(land.stickers.isEmpty());
        // The delete corner also detaches the view from its parent.
        assertNull(sticker.getParent());
    }
}
