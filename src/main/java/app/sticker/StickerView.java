/*
 * Draws one bitmap through a Matrix and turns touches into moving, corner-drag rotating and
 * scaling, pinch scaling, mirroring, raising and deleting. onDraw maps the bitmap's corners
 * through the matrix and draws the border and icons in edit mode. It also stores the four corner
 * rects that onTouchEvent hit-tests on later down events. ACTION_DOWN picks a mode held in the
 * dragging, inside or pinching flags, and ACTION_POINTER_DOWN may switch to a pinch. ACTION_MOVE
 * then changes the matrix for that mode about the pivot in center. setBitmap resets the matrix and
 * sets the scale limits both scaling gestures check, while delete, raise and selection reach the
 * Activity_Text owner through the operation listener.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.TextviewSticker.Activity_Text;

import app.operation.StickerOperationHandler;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

public final class StickerView extends AppCompatImageView {
    /**
     * White, 2 px, anti-aliased paint used for the four border edges in edit mode.
     */
    public Paint borderPaint;
    public Bitmap bitmap;
    /**
     * Hit areas of the corner icons, recomputed on every onDraw from the mapped corners:
     * deleteRect at top-right, scaleRect at bottom-right, flipRect at top-left and rotateRect at
     * bottom-left.
     */
    public Rect deleteRect, scaleRect, rotateRect, flipRect;
    public Bitmap deleteIcon, scaleIcon, rotateIcon, flipIcon;
    /**
     * Icon sizes are 70% of the decoded icon bitmaps and are set in setBitmap.
     */
    public int deleteIconWidth, deleteIconHeight;
    public int scaleIconWidth, scaleIconHeight;
    public int rotateIconWidth, rotateIconHeight;
    public int flipIconWidth, flipIconHeight;
    /**
     * Unscaled bitmap width, the denominator when a pinch estimates the current scale.
     */
    public float originalWidth;
    /**
     * Half the bitmap's diagonal in bitmap pixels. The corner drag divides the pointer's distance
     * from center by it to estimate the current scale.
     */
    public double diagonal;
    public Matrix matrix;
    /**
     * Pointer position at the previous body-drag event; each move translates by the difference.
     */
    public float lastTouchX, lastTouchY;
    /**
     * lastAngle is the pointer's angle in degrees around the mapped top-left corner, and
     * lastRadius is its distance from center at the last accepted scale step.
     */
    public float lastAngle, lastRadius;
    /**
     * When true, onDraw adds the border and the four icons.
     */
    public boolean inEdit;
    /**
     * Gesture modes: dragging is a corner drag (rotate and scale), inside is a body drag, and
     * pinching is a two-finger scale. Up and cancel clear all three, and a second finger clears
     * the first two.
     */
    public boolean dragging;
    public boolean inside ;
    /**
     * Finger spacing at the second pointer's down. It stays fixed for the whole pinch.
     */
    public float initialPinchDistance;
    public boolean pinching;
    /**
     * Pivot for rotation and scaling, set by computeMidPoint.
     */
    public PointF center;

    /**
     * Scale limits from setBitmap. Shrinking is refused at or below minScale and growing at or
     * above maxScale.
     */
    public float minScale;
    public float maxScale;

    /**
     * Screen width in pixels. setBitmap uses it for the scale limits and for centring the bitmap.
     */
    public int viewSize;

    /**
     * Needed for delete, raise and selection. Those paths cast it to StickerOperationHandler and
     * its owner to Activity_Text.
     */
    public StickerOperationListener operationListener;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.matrix = new Matrix();
        this.center = new PointF();
        this.deleteRect = new Rect();
        this.scaleRect = new Rect();
        this.rotateRect = new Rect();
        this.flipRect = new Rect();
        this.borderPaint = new Paint();
        this.borderPaint.setColor(Color.WHITE);
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setStrokeWidth(2.0f);
        // The view is square, one screen width on a side.
        this.viewSize = getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Tests pointer 0 against the rect with edges counting as inside.
     */
    public static boolean isInsideRect(MotionEvent motionEvent, Rect rect) {
        int rectLeft = rect.left;
        int rectRight = rect.right;
        int rectTop = rect.top;
        int rectBottom = rect.bottom;
        if (motionEvent.getX(0) < rectLeft || motionEvent.getX(0) > rectRight || motionEvent.getY(0) < rectTop || motionEvent.getY(0) > rectBottom) {
            return false;
        }
        return true;
    }

    /**
     * Returns 0 unless exactly two pointers are down. Callers treat 0 as no pinch.
     */
    public static float getPointerSpacing(MotionEvent motionEvent) {
        if (motionEvent.getPointerCount() != 2) {
            return 0.0F;
        } else {
            float dx = motionEvent.getX(0) - motionEvent.getX(1);
            float dy = motionEvent.getY(0) - motionEvent.getY(1);
            return (float)Math.sqrt(dx * dx + dy * dy); // pythagoras theorem
        }
    }

    /**
     * Distance of pointer 0 from the current pivot; it is meaningful only after computeMidPoint
     * has set center.
     */
    public final float distanceFromCenter(MotionEvent motionEvent) {
        return (float) Math.hypot(motionEvent.getX(0) - this.center.x, motionEvent.getY(0) - this.center.y);
    }

    // check if motion event is inside scale area
    public final boolean isInScaleArea(MotionEvent motionEvent) {
        // Widens scaleRect by 20 px on each side so the small icon is easier to hit. For example,
        // a rect spanning x 100 to 140 accepts x from 80 to 160.
        int margin = 20;
        int scaleRectTop = this.scaleRect.top - margin;
        int scaleRectRight = this.scaleRect.right + margin;
        int scaleRectBottom = this.scaleRect.bottom + margin;
        if (motionEvent.getX(0) < this.scaleRect.left - margin || motionEvent.getX(0) > scaleRectRight || motionEvent.getY(0) < scaleRectTop || motionEvent.getY(0) > scaleRectBottom) {
            return false;
        }
        return true;
    }

    // compute the middle point between the sticker's top-left corner and the first pointer
    public final void computeMidPoint(MotionEvent motionEvent) {
        // Mapping the point (0,0) leaves only the translation values [2] and [5], which is where
        // the bitmap's top-left corner lands; the zero products write that mapping out. For
        // example, a corner at (100,200) and a pointer at (300,400) give center (200,300).
        float[] fleArr = new float[9];
        this.matrix.getValues(fleArr);
        this.center.set(((fleArr[0] * 0.0f) + (fleArr[1] * 0.0f) + fleArr[2] + motionEvent.getX(0)) / 2.0f, ((fleArr[3] * 0.0f) + (fleArr[4] * 0.0f) + fleArr[5] + motionEvent.getY(0)) / 2.0f);
    }

    /**
     * Angle of the vector from the mapped top-left corner to pointer 0, in degrees from -180 to
     * 180. Callers use only differences between two readings.
     */
    public final float getRotationAngle(MotionEvent motionEvent) {
        float[] fleArr = new float[9];
        this.matrix.getValues(fleArr);
        return (float) Math.toDegrees(Math.atan2((motionEvent.getY(0) - ((fleArr[3] * 0.0f) + (fleArr[4] * 0.0f) + fleArr[5])), (motionEvent.getX(0) - ((fleArr[0] * 0.0f) + (fleArr[1] * 0.0f) + fleArr[2]))));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Canvas canvas2 = canvas;
        // Nothing is drawn, and the rects stay as they were, until setBitmap has supplied a
        // bitmap.
        if (this.bitmap != null) {
            // Each corner (x, y) of the bitmap is mapped as x' = v[0]x + v[1]y + v[2] and y' =
            // v[3]x + v[4]y + v[5], so rotation, scale, mirroring and translation all carry over.
            float[] fleArr = new float[9];
            this.matrix.getValues(fleArr);

            // coordinates calculations
            float topLeft_x = (fleArr[0] * 0.0f) + (fleArr[1] * 0.0f) + fleArr[2]; // left top (x);
            float topLeft_y = (fleArr[3] * 0.0f) + (fleArr[4] * 0.0f) + fleArr[5]; // left top (y);
            float topRight_x = (fleArr[0] * bitmap.getWidth()) + (fleArr[1] * 0.0f) + fleArr[2]; // right top (x);
            float topRight_y = (fleArr[3] * bitmap.getWidth()) + (fleArr[4] * 0.0f) + fleArr[5]; // right top (y);
            float bottomLeft_x = (fleArr[0] * 0.0f) + (fleArr[1] * bitmap.getHeight()) + fleArr[2]; // left bottom (x);
            float bottomLeft_y = (fleArr[3] * 0.0f) + (fleArr[4] * bitmap.getHeight()) + fleArr[5]; // left bottom (y);
            float bottomRight_x = (fleArr[0] * bitmap.getWidth()) + (fleArr[1] * bitmap.getHeight()) + fleArr[2]; // right bottom (x);
            float bottomRight_y = (fleArr[3] * bitmap.getWidth()) + (fleArr[4] * bitmap.getHeight()) + fleArr[5]; // right bottom (y);

            // draw bitmap on canvas
            canvas.save();
            canvas2.drawBitmap(this.bitmap, this.matrix, null);

            // place the control icons on the corners
            this.deleteRect.left = (int) (topRight_x - deleteIconWidth / 2);
            // Each rect is centred on its corner at the icon's scaled size. Integer division
            // halves odd sizes downward, so a width of 35 spans 17 px each way.
            this.deleteRect.right = (int) (topRight_x + deleteIconWidth / 2);
            this.deleteRect.top = (int) (topRight_y - deleteIconHeight / 2);
            this.deleteRect.bottom = (int) (topRight_y + deleteIconHeight / 2);

            this.scaleRect.left = (int) (bottomRight_x - scaleIconWidth / 2);
            this.scaleRect.right = (int) (bottomRight_x + scaleIconWidth / 2);
            this.scaleRect.top = (int) (bottomRight_y - scaleIconHeight / 2);
            this.scaleRect.bottom = (int) (bottomRight_y + scaleIconHeight / 2);

            // In onTouchEvent, a down here raises the sticker.
            this.flipRect.left = (int) (topLeft_x - rotateIconWidth / 2);
            this.flipRect.right = (int) (topLeft_x + rotateIconWidth / 2);
            this.flipRect.top = (int) (topLeft_y - rotateIconHeight / 2);
            this.flipRect.bottom = (int) (topLeft_y + rotateIconHeight / 2);

            // In onTouchEvent, a down here mirrors the sticker.
            this.rotateRect.left = (int) (bottomLeft_x - flipIconWidth / 2);
            this.rotateRect.right = (int) (bottomLeft_x + flipIconWidth / 2);
            this.rotateRect.top = (int) (bottomLeft_y - flipIconHeight / 2);
            this.rotateRect.bottom = (int) (bottomLeft_y + flipIconHeight / 2);

            // The rects are refreshed before this check, so onTouchEvent hit-tests the corners
            // even while the icons are hidden.
            if (this.inEdit) {
                // draw border
                canvas2.drawLine(topLeft_x, topLeft_y, topRight_x, topRight_y, this.borderPaint);
                canvas2.drawLine(topRight_x, topRight_y, bottomRight_x, bottomRight_y, this.borderPaint);
                canvas2.drawLine(bottomLeft_x, bottomLeft_y, bottomRight_x, bottomRight_y, this.borderPaint);
                canvas2.drawLine(bottomLeft_x, bottomLeft_y, topLeft_x, topLeft_y, this.borderPaint);

                // draw controllers
                canvas2.drawBitmap(this.deleteIcon, null, this.deleteRect, null);
                canvas2.drawBitmap(this.scaleIcon, null, this.scaleRect, null);
                canvas2.drawBitmap(this.rotateIcon, null, this.rotateRect, null);
                canvas2.drawBitmap(this.flipIcon, null, this.flipRect, null);
            }
            // Pairs with the save() above.
            canvas.restore();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Masks the action, so a second finger arrives as ACTION_POINTER_DOWN instead of falling
        // to the default case.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // if motion event is inside delete/rotate/flip/scale icon, then update the UI
                // else check if the event was done in the layer bounds, then update UI else return false
                if (isInsideRect(event, this.deleteRect)) {
                    // The casts throw ClassCastException for any other listener type. The view
                    // leaves both the stickers list and the layout, and returning false stops it
                    // from receiving the rest of this gesture.
                    if (this.operationListener != null) {
                        StickerOperationListener operationListener = this.operationListener;
                        StickerView stickerView = (StickerView) ((StickerOperationHandler) operationListener).target;
                        Activity_Text editorActivity = (Activity_Text) ((StickerOperationHandler) operationListener).owner;
                        editorActivity.stickers.remove(stickerView);
                        editorActivity.stickerLayout.removeView(stickerView);
                    }
                    return false;
                } else if (isInScaleArea(event)) {
                    // Corner drag starts here. computeMidPoint must run before distanceFromCenter,
                    // because the starting radius is measured from the new pivot.
                    this.dragging = true;
                    this.lastAngle = getRotationAngle(event);
                    computeMidPoint(event);
                    this.lastRadius = distanceFromCenter(event);
                    return true;
                } else if (!isInsideRect(event, this.rotateRect)) {
                    // Checked after the delete and scale areas. A down in rotateRect skips this
                    // whole block and reaches the mirror code below.
                    if (isInsideRect(event, this.flipRect)) {
                        bringToFront();
                        // With no listener, control leaves this if and also reaches the mirror
                        // code.
                        if (this.operationListener != null) {
                            StickerOperationListener operationListener2 = this.operationListener;
                            Activity_Text editorActivity2 = (Activity_Text) ((StickerOperationHandler) operationListener2).owner;
                            // Moves this sticker to the end of stickers so the list order follows
                            // the drawing order after bringToFront. For example, [A, B, C] with A
                            // touched becomes [B, C, A]; a sticker already last stays put.
                            int indexOfSticker = editorActivity2.stickers.indexOf(this);
                            if (indexOfSticker != editorActivity2.stickers.size() - 1) {
                                editorActivity2.stickers.add(editorActivity2.stickers.size(), (StickerView) editorActivity2.stickers.remove(indexOfSticker));
                            }
                            return true;
                        }
                    } else {
                        // if motion event is inside bounds
                        float[] matrixValues2 = new float[9];
                        this.matrix.getValues(matrixValues2);
                        // coordinates calculations
                        float topLeft_x= matrixValues2[0] * 0.0f + matrixValues2[1] * 0.0f + matrixValues2[2]; // left top (x);
                        float topLeft_y= matrixValues2[3] * 0.0f + matrixValues2[4] * 0.0f + matrixValues2[5]; // left top (y);
                        float topRight_x= (matrixValues2[0] * this.bitmap.getWidth()) + (matrixValues2[1] * 0.0f) + matrixValues2[2]; // right top (x);
                        float topRight_y= (matrixValues2[3] * this.bitmap.getWidth()) + (matrixValues2[4] * 0.0f) + matrixValues2[5]; // right top (y);
                        float bottomLeft_x= (matrixValues2[0] * 0.0f) + (matrixValues2[1] * this.bitmap.getHeight()) + matrixValues2[2]; // left bottom (x);
                        float bottomLeft_y= (matrixValues2[3] * 0.0f) + (matrixValues2[4] * this.bitmap.getHeight()) + matrixValues2[5]; // left bottom (y);
                        float bottomRight_x= (matrixValues2[0] * this.bitmap.getWidth()) + (matrixValues2[1] * this.bitmap.getHeight()) + matrixValues2[2]; // right bottom (x);
                        float bottomRight_y= (matrixValues2[3] * this.bitmap.getWidth()) + (matrixValues2[4] * this.bitmap.getHeight()) + matrixValues2[5]; // right bottom (y);

                        // get top left, top right, bottom right and bottom left x/y vertices coordinates
                        float[] xVertices = new float[]{topLeft_x, topRight_x, bottomRight_x, bottomLeft_x};
                        float[] yVertices = new float[]{topLeft_y, topRight_y, bottomRight_y, bottomLeft_y};

                        // get motion event coordinates
                        float curX = event.getX(0);
                        float curY = event.getY(0);

                        // compute layer's area
                        double v1 = Math.hypot(xVertices[0] - xVertices[1], yVertices[0] - yVertices[1]);
                        double v2 = Math.hypot(xVertices[1] - xVertices[2], yVertices[1] - yVertices[2]);
                        double v3 = Math.hypot(xVertices[3] - xVertices[2], yVertices[3] - yVertices[2]);
                        double v4 = Math.hypot(xVertices[0] - xVertices[3], yVertices[0] - yVertices[3]);
                        double v5 = Math.hypot(curX - xVertices[0], curY - yVertices[0]);
                        double v6 = Math.hypot(curX - xVertices[1], curY - yVertices[1]);
                        double v7 = Math.hypot(curX - xVertices[2], curY - yVertices[2]);
                        double v8 = Math.hypot(curX - xVertices[3], curY - yVertices[3]);
                        // v1 to v4 are edge lengths and v5 to v8 are the distances from the touch
                        // to each corner. Each s and d pair applies Heron's formula to the
                        // triangle the touch forms with one edge.
                        double s1 = (v1 + v5 + v6) / 2.0;
                        double s2 = (v2 + v6 + v7) / 2.0;
                        double s3 = (v3 + v7 + v8) / 2.0;
                        double s4 = (v4 + v8 + v5) / 2.0;
                        double d1 = Math.sqrt(s1 * (s1 - v1) * (s1 - v5) * (s1 - v6));
                        double d2 = Math.sqrt(s2 * (s2 - v2) * (s2 - v6) * (s2 - v7));
                        double d3 = Math.sqrt(s3 * (s3 - v3) * (s3 - v7) * (s3 - v8));
                        double d4 = Math.sqrt(s4 * (s4 - v4) * (s4 - v8) * (s4 - v5));
                        double area1 = d1 + d2 + d3 + d4;
                        // area2 treats the quad as a rectangle, top edge times right edge. The
                        // four triangles tile it exactly when the touch is inside and overshoot
                        // when it is outside. For an unscaled 100x50 bitmap at the origin, a touch
                        // at (50,25) gives four triangles of 1250, summing to 5000; a touch at
                        // (150,25) gives more than 5000.
                        double area2 = v1 * v2;
                        // The 0.5 tolerance, in square pixels, absorbs floating-point rounding in
                        // the square roots.
                        if (Math.abs(area2 - area1) < 0.5d) {
                            this.inside = true;
                            this.lastTouchX = event.getX(0);
                            this.lastTouchY = event.getY(0);
                            return true;
                        }
                        // Outside the sticker the down is declined, so this view gets no further
                        // events of the gesture.
                        return false;
                    }
                }
                // mirror the sticker horizontally around its center
                float[] flipValues = new float[9];
                // The pivot averages the mapped top-left and bottom-right corners, giving the
                // sticker's centre on screen. For example, corners at x 100 and 300 give pivot
                // 200, so x 100 maps to 300 and the sticker mirrors in place.
                this.matrix.getValues(flipValues);
                float flipCenterX = ((flipValues[0] * 0.0f) + (flipValues[1] * 0.0f) + flipValues[2] + (flipValues[0] * this.bitmap.getWidth()) + (flipValues[1] * this.bitmap.getHeight()) + flipValues[2]) / 2.0f;
                float flipCenterY = ((flipValues[3] * this.bitmap.getWidth()) + (flipValues[4] * this.bitmap.getHeight()) + flipValues[5] + (flipValues[3] * 0.0f) + (flipValues[4] * 0.0f) + flipValues[5]) / 2.0f;
                this.matrix.postScale(-1.0f, 1.0f, flipCenterX, flipCenterY);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Every lift ends all modes, and this sticker becomes the selected one.
                this.dragging = false;
                this.inside = false;
                this.pinching = false;
                if (this.operationListener != null) {
                    // deselect the previously edited sticker and select this one
                    Activity_Text.currentSticker.setInEdit(false);
                    Activity_Text.currentSticker = this;
                    setInEdit(true);
                    return true;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float angle, spacing, scale, newScale;
                if (this.pinching) {
                    spacing = getPointerSpacing(event);
                    // Spacing is 0 when the pointer count is not two, and under 20 px the fingers
                    // are too close. Both cases leave the size unchanged.
                    if (spacing == 0.0f) {
                        newScale = 1.0f;
                    } else if (spacing < 20) {
                        newScale = 1.0f;
                    } else {
                        // Damps the pinch to 9% of the spacing ratio. With initial spacing 200 and
                        // current 300, the factor is 1 + 0.5 × 0.09 = 1.045. Because the initial
                        // spacing is not updated, each move multiplies by this factor again while
                        // the fingers stay apart.
                        newScale = (spacing / this.initialPinchDistance - 1.0f) * 0.09f + 1.0f;
                    }

                    // The horizontal gap between the bottom-left and bottom-right rects is roughly
                    // the sticker's displayed width when it is not rotated. For example, a gap of
                    // 300 with originalWidth 200 and factor 1.045 estimates 1.5675.
                    scale = (newScale * ((float) Math.abs(this.rotateRect.left - this.scaleRect.left))) / this.originalWidth;
                    // The factor is refused only when it would shrink at or below minScale or grow
                    // at or above maxScale; a refused factor becomes 1.0. The variable angle holds
                    // that factor.
                    if ((scale > this.minScale || newScale >= 1.0f) && (scale < this.maxScale || newScale <= 1.0f)) {
                        this.lastRadius = distanceFromCenter(event);
                        angle = newScale;
                    } else {
                        angle = 1.0f;
                    }

                    // scale the bitmap according to scale gesture
                    this.matrix.postScale(angle, angle, this.center.x, this.center.y);
                    invalidate();
                    return true;
                }
                // if the motion event is done in the bitmap layer bounds, then the layer should be moved
                // using translation
                // else if the motion event is done in the scale/rotate icon, then the view transformation
                // could be rotation and/or scale
                if (!this.dragging && this.inside) {
                    // Here newScale and spacing hold the pointer's x and y. For example, a last
                    // position of (100,100) and a current one of (110,95) shift the sticker by
                    // (10,-5).
                    newScale = event.getX(0);
                    spacing = event.getY(0);
                    this.matrix.postTranslate(newScale - this.lastTouchX, spacing - this.lastTouchY);
                    this.lastTouchX = newScale;
                    this.lastTouchY = spacing;
                    invalidate();
                    return true;
                }
                // No mode is active, so the move is consumed without change.
                if (!this.dragging) {
                    return true;
                }
                // Reached only while dragging is set. The angle change is doubled: a 10 degree
                // sweep around the corner turns the sticker 20 degrees about center.
                this.matrix.postRotate((getRotationAngle(event) - this.lastAngle) * 2.0f, this.center.x, this.center.y);
                // Storing the new angle makes each step a delta. When atan2 wraps between 180 and
                // -180 the delta jumps by 360, which doubled is 720, a whole number of turns, so
                // the sticker shows no jump.
                this.lastAngle = getRotationAngle(event);

                // Ratio of the current distance to the last accepted one; 100 to 110 gives 1.1.
                scale = distanceFromCenter(event) / this.lastRadius;
                // With the pointer on the bottom-right corner, center is the sticker's middle and
                // the distance is half its scaled diagonal. Dividing by diagonal therefore
                // approximates the current scale, which is tested against the limits as in the
                // pinch.
                if (!((distanceFromCenter(event) / this.diagonal) > ((double) this.minScale)) && !(scale >= 1.0f)
                        || !((distanceFromCenter(event) / this.diagonal) < ((double) this.maxScale)) && !(scale <= 1.0f)) {
                    // beyond the scale limits: keep the current size
                    if (!isInScaleArea(event)) {
                        // Once the pointer leaves the widened scale area at a limit, the corner
                        // drag ends until the next down.
                        this.dragging = false;
                    }
                    newScale = 1.0f;
                } else {
                    this.lastRadius = distanceFromCenter(event);
                    newScale = scale;
                }
                this.matrix.postScale(newScale, newScale, this.center.x, this.center.y);
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                this.dragging = false;
                this.inside = false;
                this.pinching = false;
                return false;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Two fingers more than 20 px apart start a pinch. Clearing inside and dragging
                // stops single-finger moves, and a third finger yields spacing 0 and ends the
                // pinch.
                if (getPointerSpacing(event) > 20.0f) {
                    // set the middle point's coordinates
                    float newPointerSpacing = getPointerSpacing(event);
                    this.initialPinchDistance = newPointerSpacing;
                    this.pinching = true;
                    computeMidPoint(event);
                } else {
                    this.pinching = false;
                }
                this.inside = false;
                this.dragging = false;
                return true;
            default:
                return false;
        }
    }

    /**
     * Routes the standard ImageView setters through setBitmap, so every image gets the matrix
     * setup and scale limits.
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        setBitmap(bitmap);
    }

    @Override
    public void setImageResource(int resId) {
        setBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    public void setBitmap(Bitmap bitmap) {
        // Discards earlier transformations. The bitmap must be non-null, because its size is read
        // at once.
        this.matrix.reset();
        this.bitmap = bitmap;
        // Half the diagonal; a 300x400 bitmap gives 250.
        this.diagonal = Math.hypot(bitmap.getWidth(), this.bitmap.getHeight()) / 2.0;
        // Limits come from the longer side. With a viewSize of 1080 and a 540x270 bitmap,
        // viewSize/8 is 135, so minScale = 135/540 = 0.25 and maxScale = 1080/540 = 2.0. A side
        // under 135 px fixes minScale at 1, and a side over 1080 px fixes maxScale at 1.
        if (this.bitmap.getWidth() >= this.bitmap.getHeight()) {
            this.minScale = this.bitmap.getWidth() < this.viewSize / 8 ? 1.0f : (((float) (this.viewSize / 8)) * 1.0f) / ((float) (this.bitmap.getWidth()));
            this.maxScale = this.bitmap.getWidth() > this.viewSize ? 1.0f : (((float) this.viewSize) * 1.0f) / ((float) (this.bitmap.getWidth()));
        } else {
            this.minScale = this.bitmap.getHeight() < this.viewSize / 8 ? 1.0f : (((float) (this.viewSize / 8)) * 1.0f) / ((float) (this.bitmap.getHeight()));
            this.maxScale = this.bitmap.getHeight() > this.viewSize ? 1.0f : (((float) this.viewSize) * 1.0f) / ((float) (this.bitmap.getHeight()));
        }

        this.deleteIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.sticker_delete);
        this.flipIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.sticker_delete);
        this.rotateIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.sticker_rotate);
        this.scaleIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.sticker_scale);
        // Icons are drawn at 70% of their decoded size.
        this.deleteIconWidth = (int) (((float) this.deleteIcon.getWidth()) * 0.7f);
        this.deleteIconHeight = (int) (((float) this.deleteIcon.getHeight()) * 0.7f);
        this.scaleIconWidth = (int) (this.scaleIcon.getWidth() * 0.7f);
        this.scaleIconHeight = (int) (this.scaleIcon.getHeight() * 0.7f);
        this.rotateIconWidth = (int) (0.7f * this.rotateIcon.getWidth());
        this.rotateIconHeight = (int) (0.7f * this.rotateIcon.getHeight());
        this.flipIconWidth = (int) (0.7f * this.flipIcon.getWidth());
        this.flipIconHeight = (int) (0.7f * this.flipIcon.getHeight());
        int bitmapWidth = this.bitmap.getWidth();
        int bitmapHeight = this.bitmap.getHeight();
        this.originalWidth = (float) bitmapWidth;
        // Starts halfway between the limits, scaled about the bitmap's centre, then moves that
        // centre to the view's centre. In the 540x270 example, the scale is 1.125 about (270,135),
        // followed by a shift of (270,405) that places the centre at (540,540).
        float averageScale = (this.minScale + this.maxScale) / 2.0f;
        this.matrix.postScale(averageScale, averageScale, (float) (bitmapWidth / 2), (float) (bitmapHeight / 2));
        this.matrix.postTranslate(((float) (this.viewSize / 2)) - ((float) (bitmapWidth / 2)), ((float) (this.viewSize / 2)) - ((float) (bitmapHeight / 2)));
        invalidate();
    }

    /**
     * Invalidates so the border and icons appear or vanish on the next draw.
     */
    public void setInEdit(boolean status) {
        this.inEdit = status;
        invalidate();
    }

    public void setOperationListener(StickerOperationListener editorActivity) {
        this.operationListener = editorActivity;
    }
}
