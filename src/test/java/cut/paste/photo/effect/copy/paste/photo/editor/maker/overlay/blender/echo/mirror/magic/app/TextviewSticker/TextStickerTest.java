package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.TextviewSticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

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

import app.sticker.StickerCallback;
import app.sticker.StickerView;
import app.sticker.StickerView2;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

/** Issue 6: the text sticker editor and the sticker views' gestures. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextStickerTest {

    private static MotionEvent touch(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        return MotionEvent.obtain(t, t, action, x, y, 0);
    }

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
        return MotionEvent.obtain(t, t, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static void draw(View view) {
        view.draw(new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888)));
    }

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
        Activity_Text text = Robolectric.buildActivity(Activity_Text.class).setup().visible().get();
        ((EditText) text.findViewById(R.id.inputText)).setText("Hello");
        assertEquals("Hello", text.previewText.getText().toString());

        HorizontalView fonts = text.findViewById(R.id.fontList);
        Typeface before = text.previewText.getTypeface();
        fonts.onItemClickListener.onItemClick(fonts, null, 2, 0);
        assertNotSame(before, text.previewText.getTypeface());

        text.pickerColor = Color.RED;
        text.findViewById(R.id.colorButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, text.previewText.getCurrentTextColor());

        text.findViewById(R.id.shadowColorButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, text.shadowColor);
        assertEquals(Color.RED, text.previewText.getShadowColor());

        text.findViewById(R.id.gravityButton).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Gravity.RIGHT, text.previewText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        Global.showingAd = false;
        Global.cachedOverlay = null;
        text.findViewById(R.id.doneButton).performClick();
        assertTrue(Global.showingAd);
        idleUntil(text::isFinishing);
        assertEquals(text.captureView.getWidth(), Global.cachedOverlay.getWidth());
    }

    private static void assertNotSame(Object a, Object b) {
        assertFalse(a == b);
    }

    /** Share: with no saved file the editor just closes; with one, a send chooser carries it. */
    @Test
    public void shareTextSticker() throws Exception {
        Activity_Text text = Robolectric.buildActivity(Activity_Text.class).setup().visible().get();
        text.findViewById(R.id.shareButton).performClick();
        idleUntil(text::isFinishing);
        assertNull(shadowOf(text).getNextStartedActivity());

        Activity_Text second = Robolectric.buildActivity(Activity_Text.class).setup().visible().get();
        second.savedPath = new File(second.getCacheDir(), "t.png").getPath();
        second.findViewById(R.id.shareButton).performClick();
        Intent[] chooser = new Intent[1];
        idleUntil(() -> (chooser[0] = shadowOf(second).getNextStartedActivity()) != null);
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(new File(second.savedPath)), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** A gallery picture becomes an image sticker that drags and deletes from its first touch. */
    @Test
    public void imageStickerGestures() throws Exception {
        Activity_Text text = Robolectric.buildActivity(Activity_Text.class).setup().visible().get();
        File picture = new File(text.getCacheDir(), "p.png");
        Bitmap bitmap = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        text.findViewById(R.id.galleryButton).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(text).getNextStartedActivityForResult();
        assertEquals(4, request.requestCode);
        shadowOf(text).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        StickerView sticker = text.stickers.get(0);
        assertSame(sticker, Activity_Text.currentSticker);
        draw(sticker);

        float[] v = new float[9];
        sticker.matrix.getValues(v);
        float startX = v[2];
        float[] c = {50, 30};
        sticker.matrix.mapPoints(c);
        assertTrue(sticker.onTouchEvent(touch(MotionEvent.ACTION_DOWN, c[0], c[1])));
        assertTrue(sticker.onTouchEvent(touch(MotionEvent.ACTION_MOVE, c[0] + 40, c[1])));
        sticker.onTouchEvent(touch(MotionEvent.ACTION_UP, c[0] + 40, c[1]));
        sticker.matrix.getValues(v);
        assertEquals(startX + 40, v[2], 0.5f);

        draw(sticker);
        sticker.onTouchEvent(touch(MotionEvent.ACTION_DOWN, sticker.deleteRect.centerX(), sticker.deleteRect.centerY()));
        assertTrue(text.stickers.isEmpty());
        assertEquals(0, text.stickerLayout.getChildCount());
    }

    /** The cut-paste editors' sticker: drag moves it, the ✕ handle reports removal. */
    @Test
    public void stickerView2DragAndDelete() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().visible().get();
        StickerView2 sticker = new StickerView2(host);
        FrameLayout root = new FrameLayout(host);
        host.setContentView(root);
        root.addView(sticker, new FrameLayout.LayoutParams(-1, -1));
        Bitmap bitmap = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        sticker.setBitmap(bitmap);
        boolean[] removed = new boolean[1];
        StickerView2[] selected = new StickerView2[1];
        sticker.setOperationListener(new StickerCallback() {
            public void onStickerRemoved() { removed[0] = true; }
            public void onStickerSelected(StickerView2 s) { selected[0] = s; }
        });
        shadowOf(Looper.getMainLooper()).idle();
        draw(sticker);
        float[] v = new float[9];
        sticker.matrix.getValues(v);
        float[] c = {50, 30};
        sticker.matrix.mapPoints(c);
        float x = c[0], y = c[1];
        assertTrue(sticker.onTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y)));
        sticker.onTouchEvent(touch(MotionEvent.ACTION_MOVE, x + 25, y + 10));
        float[] w = new float[9];
        sticker.matrix.getValues(w);
        assertEquals(v[2] + 25, w[2], 0.5f);
        assertSame(sticker, selected[0]);
        sticker.onTouchEvent(touch(MotionEvent.ACTION_UP, x + 25, y + 10));

        // A two-finger spread grows the sticker.
        sticker.matrix.getValues(w);
        float scaleBefore = w[0];
        sticker.onTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, x + 60, y));
        sticker.onTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, x - 40, y, x + 100, y));
        sticker.onTouchEvent(touch(MotionEvent.ACTION_UP, x, y));
        sticker.matrix.getValues(w);
        assertTrue(w[0] > scaleBefore);
        draw(sticker);
        sticker.onTouchEvent(touch(MotionEvent.ACTION_DOWN, sticker.deleteBound.centerX(), sticker.deleteBound.centerY()));
        assertTrue(removed[0]);
    }
}
