/*
 * Draws one bitmap through a single Matrix and edits that matrix from touch input. ACTION_DOWN
 * tests the four corner handles in a fixed order, then the bounding box, and picks a mode.
 * ACTION_MOVE applies that mode (drag, or scale and rotate about the centre), and any other action
 * ends it. Border and handles show when the view is focusable or edit is set, and only a focusable
 * view reacts to touch. The colour handle reaches into the hosting ACT_PHOTO_FRAME_EDIT_PHOTO, so
 * the view must live in that activity.
 */
package collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_PHOTO_FRAME_EDIT_PHOTO;

/**
 * A sticker on the frame editor's sticker layer. The focused sticker (isFocusable) shows a border
 * and four corner handles: delete (top-left), flip (top-right), colour (bottom-left) and
 * scale/rotate (bottom-right). Dragging its body moves it.
 */
public class MediaScanner extends View {
    public Bitmap bitmap;
    /**
     * Set when the colour handle is pressed; nothing in this class clears it.
     */
    public boolean selected;
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This is 14 dp in pixels, and a touch counts as a hit within 1.5 times it. At density 2 that
     * is a 28 px circle that accepts touches within 42 px.
     */
    private final float handleRadius;
    private String text = "";
    private boolean edit;
    /**
     * Stays false until the first centring, so later size changes keep the user's moves.
     */
    private boolean placed;
    /**
     * 0 idle, 1 dragging the body, 2 scaling and rotating from the bottom-right handle.
     */
    private int mode;
    private float lastX, lastY, startDistance, startAngle;

    public MediaScanner(Context context) {
        super(context);
        handleRadius = 14 * getResources().getDisplayMetrics().density;
    }

    /** Keeps a mutable copy, since the colour list paints over it. */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        placed = false;
        place();
        invalidate();
    }

    /** Centres the sticker once the view has a size. */
    private void place() {
        // Before layout the width is 0, so centring waits for onSizeChanged. setTranslate replaces
        // the whole matrix: for example, a 400x300 bitmap in a 1080x1080 view goes to (340, 390).
        if (!placed && getWidth() > 0) {
            matrix.setTranslate((getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f);
            placed = true;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        place();
    }

    public String getText() {
        return text;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
        invalidate();
    }

    private float[] corners() {
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        // Bitmap corners in the order top-left, top-right, bottom-left, bottom-right, mapped
        // through the matrix. The handles follow these corners, so after a flip the delete handle
        // sits on the visual right.
        float[] pts = {0, 0, w, 0, 0, h, w, h};
        matrix.mapPoints(pts);
        return pts;
    }

    private boolean near(int x, int y, int corner) {
        float[] pts = corners();
        return Math.hypot(x - pts[corner * 2], y - pts[corner * 2 + 1]) <= handleRadius * 1.5f;
    }

    public boolean isOnDeleteHandle(int x, int y) {
        return near(x, y, 0);
    }

    public boolean isOnFlipHandle(int x, int y) {
        return near(x, y, 1);
    }

    public boolean isOnColorHandle(int x, int y) {
        return near(x, y, 2);
    }

    public boolean isOnScaleHandle(int x, int y) {
        return near(x, y, 3);
    }

    public Rect getContentRect() {
        // Axis-aligned box around the transformed bitmap, rounded to whole pixels; after a
        // rotation it is larger than the sticker. Its centre is still the sticker's centre, since
        // a parallelogram and its bounding box share a centre.
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(bounds);
        Rect rect = new Rect();
        bounds.round(rect);
        return rect;
    }

    private float[] center() {
        Rect r = getContentRect();
        return new float[]{r.exactCenterX(), r.exactCenterY()};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, matrix, null);
        if (isFocusable() || edit) {
            float[] p = corners();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            paint.setColor(Color.WHITE);
            // Edges run through the corners in the order 0, 1, 3, 2, which traces the outline
            // rather than a diagonal.
            canvas.drawLine(p[0], p[1], p[2], p[3], paint);
            canvas.drawLine(p[2], p[3], p[6], p[7], paint);
            canvas.drawLine(p[6], p[7], p[4], p[5], paint);
            canvas.drawLine(p[4], p[5], p[0], p[1], paint);
            paint.setStyle(Paint.Style.FILL);
            int[] colors = {Color.RED, Color.BLUE, Color.MAGENTA, Color.GREEN};
            for (int i = 0; i < 4; i++) {
                paint.setColor(colors[i]);
                canvas.drawCircle(p[i * 2], p[i * 2 + 1], handleRadius, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch go to views underneath.
        if (!isFocusable()) return false;
        int x = (int) event.getX(), y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] c = center();
                // Handles are tested in the order delete, flip, colour, scale; where handles
                // overlap on a small sticker, the earlier one wins.
                if (isOnDeleteHandle(x, y)) {
                    ((ViewGroup) getParent()).removeView(this);
                    return true;
                } else if (isOnFlipHandle(x, y)) {
                    // Mirrors about the centre. Mode 0 means the rest of this gesture changes
                    // nothing.
                    matrix.postScale(-1, 1, c[0], c[1]);
                    mode = 0;
                } else if (isOnColorHandle(x, y)) {
                    selected = true;
                    ((ACT_PHOTO_FRAME_EDIT_PHOTO) getContext()).colorList.setVisibility(View.VISIBLE);
                    mode = 0;
                } else if (isOnScaleHandle(x, y)) {
                    mode = 2;
                    startDistance = (float) Math.hypot(x - c[0], y - c[1]);
                    startAngle = (float) Math.toDegrees(Math.atan2(y - c[1], x - c[0]));
                } else if (getContentRect().contains(x, y)) {
                    mode = 1;
                } else {
                    // A touch outside the box is declined, so the gesture can reach a view below.
                    return false;
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1) {
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == 2) {
                    // Each move scales by the ratio of the new to the previous distance from the
                    // centre and turns by the change in angle, then keeps both as the new
                    // baseline. For example, 100 px to 120 px scales by 1.2, and 10 to 40 degrees
                    // turns 30 degrees. Crossing ±180 gives a turn such as -358, which is the same
                    // as +2. The > 0 check avoids dividing by zero or collapsing the sticker.
                    float[] m = center();
                    float distance = (float) Math.hypot(x - m[0], y - m[1]);
                    float angle = (float) Math.toDegrees(Math.atan2(y - m[1], x - m[0]));
                    if (startDistance > 0 && distance > 0) {
                        float scale = distance / startDistance;
                        matrix.postScale(scale, scale, m[0], m[1]);
                    }
                    matrix.postRotate(angle - startAngle, m[0], m[1]);
                    startDistance = distance;
                    startAngle = angle;
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                // Up, cancel and other actions end the gesture and still consume the event.
                mode = 0;
                return true;
        }
    }
}
