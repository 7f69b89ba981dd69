/*
 * Renders one bitmap as a movable sticker that the user can drag, pinch-scale, rotate, flip and
 * delete by touch. A single Matrix holds the sticker's whole placement. onDraw maps the four
 * bitmap corners through it to draw the outline and corner handles, and it stores each handle's
 * hit rectangle. onTouchEvent then tests touches against those stored rectangles and edits the
 * matrix with post-concatenated scale, rotate and translate steps. setBitmap must run before the
 * view is drawn or touched, since it resets the matrix, sets the scale limits and loads the handle
 * icons. A StickerCallback, if set, is told about removal and about every handled touch.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

public final class StickerView2 extends AppCompatImageView {
    /**
     * startAngle is the last angle of the first pointer seen from the mapped bitmap origin;
     * startSpan is the two-finger distance fixed when a pinch begins.
     */
    public float startAngle, startSpan;
    public Bitmap bitmap;
    /**
     * Pivot for pinch scaling and handle rotation; it is recomputed by updateCenter at the start
     * of each gesture.
     */
    public final PointF center = new PointF();
    /**
     * lastDistance is the pointer's distance from center at the last accepted scale step; lastX
     * and lastY hold the previous drag position.
     */
    public float lastDistance, lastX, lastY;
    public boolean pinching = false, rotating = false, translating;
    public Bitmap deleteIcon, rotateIcon, rotateDownIcon, flipIcon;
    public final Matrix matrix = new Matrix();
    public StickerCallback listener;
    public boolean inEdit = true;
    /**
     * The default limits are replaced in setBitmap from the bitmap and canvas sizes; baseWidth
     * keeps the unscaled bitmap width for the pinch scale estimate.
     */
    public float minScale = 0.5f, maxScale = 1.2f, baseWidth = 0f;
    /**
     * Half the unscaled bitmap diagonal; dividing a corner's distance from center by it estimates
     * the current scale during handle rotation.
     */
    public double halfDiagonal;

    /**
     * The hit rectangles are rebuilt on every onDraw around the mapped corners, so touches are
     * always tested against the last drawn placement; before the first draw they are empty.
     */
    public final Rect deleteBound = new Rect();
    public final Rect rotateBound = new Rect();
    public final Rect flipBound = new Rect();
    public final Rect rotateDownBound = new Rect();
    public int deleteWidth;
    public int deleteHeight;
    public int rotateDownWidth;
    public int rotateDownHeight;
    public int rotateWidth;
    public int rotateHeight;
    public int flipWidth;
    public int flipHeight;

    public final Paint dashPaint = new Paint();
    /**
     * Canvas size used for the scale limits and the initial position; widths and heights are
     * swapped when Global.pickMode is 2 or 3.
     */
    public final int canvasWidth;
    public final int canvasHeight;

    public StickerView2(Context context) {
        super(context, null);
        this.dashPaint.setColor(this.getResources().getColor(R.color.sticker_border));
        this.dashPaint.setAntiAlias(true);
        this.dashPaint.setDither(true);
        this.dashPaint.setStyle(Paint.Style.STROKE);
        this.dashPaint.setStrokeWidth(4);
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        if(Global.pickMode == 1) {
            this.canvasWidth = displayMetrics.widthPixels;
            this.canvasHeight = displayMetrics.heightPixels;
        } else if(Global.pickMode == 2) {
            this.canvasWidth = displayMetrics.heightPixels;
            this.canvasHeight = displayMetrics.widthPixels;
        } else if(Global.pickMode == 3) {
            this.canvasWidth = displayMetrics.heightPixels;
            this.canvasHeight = displayMetrics.widthPixels;
        } else {
            this.canvasWidth = displayMetrics.widthPixels;
            this.canvasHeight = displayMetrics.heightPixels;
        }
    }

    /**
     * Tests only the first pointer, with every edge inclusive.
     */
    public static boolean checkPointInside(MotionEvent motionEvent, Rect rect) {
        return motionEvent.getX(0) >= (float) (rect.left)
                && motionEvent.getX(0) <= (float) (rect.right)
                && motionEvent.getY(0) >= (float) (rect.top)
                && motionEvent.getY(0) <= (float) (rect.bottom);
    }

    /**
     * Returns 0 unless exactly two pointers are down, so any other pointer count reads as no span.
     */
    public static float distance(MotionEvent motionEvent) {
        if(motionEvent.getPointerCount() == 2) {
            float x = motionEvent.getX(0) - motionEvent.getX(1);
            float y = motionEvent.getY(0) - motionEvent.getY(1);
            return (float) Math.sqrt(x * x + y * y);
        } else {
            return 0;
        }
    }

    public final float distanceFromCenter(MotionEvent motionEvent) {
        return (float) Math.hypot(motionEvent.getX(0) - this.center.x,
                motionEvent.getY(0) - this.center.y);
    }

    /**
     * Hit test for the bottom-right handle, enlarged by 20 px on every side so the handle is
     * easier to grab than its drawn size.
     */
    public final boolean checkRotateBound(MotionEvent motionEvent) {
        return motionEvent.getX(0) >= (float) (this.rotateDownBound.left - 20)
                && motionEvent.getX(0) <= (float) (this.rotateDownBound.right
                + 20)
                && motionEvent.getY(0) >= (float) (this.rotateDownBound.top - 20)
                && motionEvent.getY(0) <= (float) (this.rotateDownBound.bottom +
                20);

    }

    /**
     * values[2] and values[5] are the translation terms, where the bitmap origin lands on screen;
     * the pivot becomes the midpoint of that point and the touch. For example, origin at (100,
     * 200) and touch at (300, 400) give center (200, 300), which is the sticker's middle when the
     * touch is on the opposite corner.
     */
    public final void updateCenter(MotionEvent motionEvent) {
        float[] values = new float[9];
        this.matrix.getValues(values);
        float posX = values[0] * 0 + values[1] * 0 + values[2];
        float posY = values[3] * 0 + values[4] * 0 + values[5];

        posX = posX + motionEvent.getX(0);
        posY = posY + motionEvent.getY(0);

        this.center.set(posX/2, posY/2);
    }

    /**
     * Angle in degrees of the first pointer seen from the mapped bitmap origin, from atan2 in
     * screen coordinates where y grows downwards.
     */
    public final float angleOffCenter(MotionEvent motionEvent) {
        float[] values = new float[9];
        this.matrix.getValues(values);
        float posX = values[0] * 0 + values[1] * 0 + values[2];
        float posY = values[3] * 0 + values[4] * 0 + values[5];

        float difX = motionEvent.getX(0) - posX;
        float difY = motionEvent.getY(0) - posY;
        return (float) Math.toDegrees(Math.atan2(difY, difX));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Without a bitmap nothing is drawn and the hit rectangles keep their previous values.
        if(bitmap != null) {
            float[] values = new float[9];
            this.matrix.getValues(values);

            // The corners are bitmap (0,0), (w,0), (0,h) and (w,h) mapped through the affine part
            // of the matrix, giving top-left, top-right, bottom-left and bottom-right in bitmap
            // terms.
            float x1 = values[0] * 0 + values[1] * 0 + values[2];
            float y1 = values[3] * 0 + values[4] * 0 + values[5];

            float x2 = values[0] * bitmap.getWidth() + values[1] * 0 + values[2];
            float y2 = values[3] * bitmap.getWidth() + values[4] * 0 + values[5];

            float x3 = values[0] * 0 + values[1] * bitmap.getHeight() + values[2];
            float y3 = values[3] * 0 + values[4] * bitmap.getHeight() + values[5];

            float x4 = values[0] * bitmap.getWidth() + values[1] * bitmap.getHeight() + values[2];
            float y4 = values[3] * bitmap.getWidth() + values[4] * bitmap.getHeight() + values[5];

            canvas.save();
            canvas.drawBitmap(this.bitmap, this.matrix, null);

            // Each rectangle is centred on a corner with the icon's 70% size, halved by integer
            // division: delete at top-right, rotate-and-scale at bottom-right, the unused rotate
            // rectangle at top-left, and flip at bottom-left.
            this.deleteBound.left = (int) (x2 - deleteWidth / 2);
            this.deleteBound.right = (int) (x2 + deleteWidth / 2);
            this.deleteBound.top = (int) (y2 - deleteHeight / 2);
            this.deleteBound.bottom = (int) (y2 + deleteHeight / 2);

            this.rotateDownBound.left = (int) (x4 - rotateDownWidth / 2);
            this.rotateDownBound.right = (int) (x4 + rotateDownWidth / 2);
            this.rotateDownBound.top = (int) (y4 - rotateDownHeight / 2);
            this.rotateDownBound.bottom = (int) (y4 + rotateDownHeight / 2);

            this.rotateBound.left = (int) (x1 - rotateWidth / 2);
            this.rotateBound.right = (int) (x1 + rotateWidth / 2);
            this.rotateBound.top = (int) (y1 - rotateHeight / 2);
            this.rotateBound.bottom = (int) (y1 + rotateHeight / 2);

            this.flipBound.left = (int) (x3 - flipWidth / 2);
            this.flipBound.right = (int) (x3 + flipWidth / 2);
            this.flipBound.top = (int) (y3 - flipHeight / 2);
            this.flipBound.bottom = (int) (y3 + flipHeight / 2);

            // The rectangles above are updated even when inEdit is false, so the handle areas
            // still react to touches while the outline and icons are hidden.
            if(inEdit) {
                canvas.drawLine(x1, y1, x2, y2, this.dashPaint);
                canvas.drawLine(x2, y2, x4, y4, this.dashPaint);
                canvas.drawLine(x3, y3, x4, y4, this.dashPaint);
                canvas.drawLine(x3, y3, x1, y1, this.dashPaint);

                canvas.drawBitmap(this.deleteIcon, null, this.deleteBound, null);
                canvas.drawBitmap(this.rotateDownIcon, null, this.rotateDownBound, null);
                // The flip rectangle is drawn with rotateIcon; flipIcon is never drawn and the
                // top-left rectangle gets no icon.
                canvas.drawBitmap(this.rotateIcon, null, this.flipBound, null);
            }
            canvas.restore();
        }
    }

    // verts holds the four corner x values followed by the four corner y values, in drawing order.
    // The point is inside when the four triangles it forms with the edges add up to the quad's area.
    private boolean pointInRect(float[] verts, float touchX, float touchY) {

        // Edge lengths: side 1 is corner 0 to corner 1 and side 2 is corner 1 to corner 2; the
        // last line uses their product as the area, which is only right when the quad is a
        // rectangle.
        double rect1Lenght1 = Math.hypot(verts[0] - verts[1], verts[4] - verts[5]);

        double rect1Lenght2 = Math.hypot(verts[1] - verts[2], verts[5] - verts[6]);

        double rect1Lenght3 = Math.hypot(verts[3] - verts[2], verts[7] - verts[6]);

        double rect1Lenght4 = Math.hypot(verts[0] - verts[3], verts[4] - verts[7]);

        double len1ToP = Math.hypot(touchX - verts[0], touchY - verts[4]);
        double len2ToP = Math.hypot(touchX - verts[1], touchY - verts[5]);
        double len3ToP = Math.hypot(touchX - verts[2], touchY - verts[6]);
        double len4ToP = Math.hypot(touchX - verts[3], touchY - verts[7]);


        // Heron's formula: each p is the half-perimeter of the triangle made by one edge and the
        // touch point. For a 10×10 square and point (5,5) the four triangles give 25 each, summing
        // to the 100 area; for (15,5) they sum to 150, so the point is outside.
        double p1 = (rect1Lenght1 + len1ToP + len2ToP) / 2;
        double p2 = (rect1Lenght2 + len2ToP + len3ToP) / 2;
        double p3 = (rect1Lenght3 + len3ToP + len4ToP) / 2;
        double p4 = (rect1Lenght4 + len4ToP + len1ToP) / 2;

        double rect1Area = Math.sqrt((p1 - len2ToP) * ((p1 - len1ToP) * ((p1 - rect1Lenght1) * p1)));
        rect1Area += Math.sqrt((p2 - len3ToP) * ((p2 - len2ToP) * ((p2 - rect1Lenght2) * p2)));
        rect1Area += Math.sqrt((p3 - len4ToP) * ((p3 - len3ToP) * ((p3 - rect1Lenght3) * p3)));
        rect1Area += Math.sqrt((p4 - len1ToP) * ((p4 - len4ToP) * ((p4 - rect1Lenght4) * p4)));

        double rectArea = rect1Lenght1 * rect1Lenght2;

        // An absolute tolerance of 0.5 square pixels absorbs rounding in the square roots.
        return Math.abs(rect1Area - rectArea) < 0.5;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Stays true for every event except an ACTION_DOWN that misses both the handles and the
        // body; returning false there means the view does not receive the rest of that gesture.
        boolean isHandled = true;
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Handles are checked in a fixed order, so where rectangles overlap on a small
                // sticker the delete handle wins, then rotate-and-scale, then flip, then the
                // top-left corner.
                if(checkPointInside(motionEvent, this.deleteBound)) {
                    if(listener != null) {
                        // isHandled stays true, so onStickerSelected is also sent for this view
                        // right after the removal callback.
                        listener.onStickerRemoved();
                    }
                } else if(checkRotateBound(motionEvent)) {
                    this.rotating = true;
                    // The starting angle is taken before the pivot moves so that both use the
                    // current matrix; the pivot then becomes the midpoint between the bitmap
                    // origin and the touch near the opposite corner.
                    startAngle = angleOffCenter(motionEvent);
                    updateCenter(motionEvent);
                    lastDistance = distanceFromCenter(motionEvent);
                } else if(checkPointInside(motionEvent, this.flipBound)) {
                    // mirror horizontally around the middle of the diagonal
                    PointF flipCenter = new PointF();
                    float[] values = new float[9];
                    this.matrix.getValues(values);
                    float x1 = values[0] * 0 + values[1] * 0 + values[2];
                    float y1 = values[3] * 0 + values[4] * 0 + values[5];
                    float x4 = values[0] * bitmap.getWidth() + values[1] * bitmap.getHeight() + values[2];
                    float y4 = values[3] * bitmap.getWidth() + values[4] * bitmap.getHeight() + values[5];
                    flipCenter.set((x1+x4)/2,(y1+y4)/2);
                    // Scaling x by -1 around the middle of the origin-to-far-corner diagonal
                    // mirrors the sticker in place, since that point is the sticker's middle; the
                    // flip is applied once per tap, with no drag.
                    this.matrix.postScale(-1, 1, flipCenter.x, flipCenter.y);
                    invalidate();

                } else if(checkPointInside(motionEvent, this.rotateBound)) {
                    // touches on the top-left corner are consumed without any action
                } else {
                    float[] values = new float[9];
                    this.matrix.getValues(values);
                    float x1 = values[0] * 0 + values[1] * 0 + values[2];
                    float y1 = values[3] * 0 + values[4] * 0 + values[5];

                    float x2 = values[0] * bitmap.getWidth() + values[1] * 0 + values[2];
                    float y2 = values[3] * bitmap.getWidth() + values[4] * 0 + values[5];

                    float x3 = values[0] * 0 + values[1] * bitmap.getHeight() + values[2];
                    float y3 = values[3] * 0 + values[4] * bitmap.getHeight() + values[5];

                    float x4 = values[0] * bitmap.getWidth() + values[1] * bitmap.getHeight() + values[2];
                    float y4 = values[3] * bitmap.getWidth() + values[4] * bitmap.getHeight() + values[5];

                    // Corners are ordered x1, x2, x4, x3 so that consecutive entries walk the
                    // outline (top-left, top-right, bottom-right, bottom-left), which the edge and
                    // triangle pairing in pointInRect relies on.
                    float[] verts = new float[8];
                    verts[0] = x1;
                    verts[1] = x2;
                    verts[2] = x4;
                    verts[3] = x3;

                    verts[4] = y1;
                    verts[5] = y2;
                    verts[6] = y4;
                    verts[7] = y3;

                    if(pointInRect(verts, motionEvent.getX(0), motionEvent.getY(0))) {
                        this.translating = true;
                        this.lastX = motionEvent.getX(0);
                        this.lastY = motionEvent.getY(0);
                        isHandled = true;
                    } else {
                        isHandled = false;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger counts as a pinch only when the two fingers are more than 20 px
                // apart; either way, any rotation or drag in progress ends.
                if(distance(motionEvent) > 20) {
                    startSpan = distance(motionEvent);
                    pinching = true;
                    // The pivot is the midpoint between the bitmap origin and the first finger,
                    // not the midpoint of the two fingers.
                    updateCenter(motionEvent);
                } else {
                    pinching = false;
                }
                rotating = false;
                translating = false;
                break;
            case MotionEvent.ACTION_UP:
            // ACTION_POINTER_UP is not handled, so pinching stays set after one finger lifts;
            // distance then returns 0, newScale becomes 1 and further moves change nothing until
            // all fingers are up.
            case MotionEvent.ACTION_CANCEL:
                rotating = false;
                pinching = false;
                translating = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if(pinching) {
                    float newDistance = distance(motionEvent);
                    // The change is damped to 9% of the span ratio and is applied again on every
                    // move, because startSpan stays fixed. For example, start 200 px and span 300
                    // px give 1 + 0.5 × 0.09 = 1.045 per event for as long as the fingers stay
                    // that far apart.
                    float newScale = newDistance == 0 || newDistance < 20
                            ? 1
                            : ((newDistance / startSpan - 1) * 0.09f + 1);

                    // The horizontal distance between the bottom-left and bottom-right handle
                    // rectangles, divided by the unscaled width, estimates the scale this step
                    // would reach. A 200 px bitmap shown 300 px wide gives 1.5, and the estimate
                    // drops as the sticker turns away from horizontal.
                    float currentScale = Math.abs(flipBound.left - rotateDownBound.left) * newScale / baseWidth;

                    // At a limit only a step in the same direction is cancelled, so the user can
                    // always scale back into range.
                    if(currentScale <= minScale && newScale < 1) {
                        newScale = 1;
                    } else if(currentScale >= maxScale && newScale > 1) {
                        newScale = 1;
                    } else {
                        lastDistance = distanceFromCenter(motionEvent);
                    }

                    this.matrix.postScale(newScale, newScale, this.center.x, this.center.y);

                    invalidate();
                } else if(rotating) {
                    // The angle is measured from the bitmap origin, which lies roughly opposite
                    // the finger across center. Turning the finger by θ about center changes that
                    // angle by only θ/2, so the difference is doubled to give θ. startAngle is
                    // then re-read after the rotation is applied.
                    this.matrix.postRotate((angleOffCenter(motionEvent) - startAngle) * 2,
                            center.x, center.y);

                    startAngle = angleOffCenter(motionEvent);
                    // The finger's distance from center relative to the last accepted distance
                    // gives a scale step. Dividing that distance by halfDiagonal estimates the
                    // resulting scale, which is checked against the limits.
                    float newScale = distanceFromCenter(motionEvent) / lastDistance;

                    if(distanceFromCenter(motionEvent) / halfDiagonal <= minScale &&
                            newScale < 1 ||
                            distanceFromCenter(motionEvent) / halfDiagonal >= maxScale &&
                                    newScale > 1) {

                        // At a limit, the gesture ends once the finger has left the enlarged
                        // handle area; lastDistance is not advanced, so a later in-range move
                        // applies the whole change since the last accepted step.
                        if(!checkRotateBound(motionEvent)) {
                            rotating = false;
                        }
                        newScale = 1;
                    } else {
                        lastDistance = distanceFromCenter(motionEvent);
                    }
                    matrix.postScale(newScale, newScale, center.x, center.y);
                    invalidate();

                } else if(translating) {
                    float event_x = motionEvent.getX(0);
                    float event_y = motionEvent.getY(0);
                    // Drags move by the difference from the previous event, so the sticker follows
                    // the finger without jumping to it.
                    this.matrix.postTranslate(event_x - this.lastX, event_y - this.lastY);
                    this.lastX = event_x;
                    this.lastY = event_y;

                    invalidate();
                }
                break;
        }

        if(isHandled) {
            if(listener != null) {
                // Every handled event, moves included, reports this view as selected.
                listener.onStickerSelected(this);
            }
        }
        return isHandled;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        setBitmap(bitmap);
    }

    @Override
    public void setImageResource(int res) {
        // Decodes the resource at full size and places it the same way as any other bitmap.
        setBitmap(BitmapFactory.decodeResource(this.getResources(), res));
    }

    /**
     * Expects a non-null bitmap and throws on null; any earlier placement is discarded, because
     * the matrix is reset first.
     */
    public void setBitmap(Bitmap bitmap) {
        this.matrix.reset();

        this.bitmap = bitmap;
        this.halfDiagonal = Math.hypot(this.bitmap.getWidth(), this.bitmap.getHeight()) / 2;

        if(this.bitmap.getWidth() >= this.bitmap.getHeight()) {
            // The limits follow the longer side and use canvasWidth in both branches. For
            // canvasWidth 1080 and a 540×300 bitmap, i is 135, minScale is 135/540 = 0.25,
            // maxScale is 1080/540 = 2 and the starting scale is 1.125. A side already under
            // canvasWidth/8 gets minScale 1, and a side over canvasWidth gets maxScale 1.
            int i = this.canvasWidth / 8;

            if(this.bitmap.getWidth() < i) {
                this.minScale = 1;
            } else {
                this.minScale = i * 1f / this.bitmap.getWidth();
            }

            if(this.bitmap.getWidth() > this.canvasWidth) {
                this.maxScale = 1;
            } else {
                this.maxScale = this.canvasWidth * 1f / this.bitmap.getWidth();
            }
        } else {
            int i = this.canvasWidth / 8;

            if(this.bitmap.getHeight() < i) {
                this.minScale = 1;
            } else {
                this.minScale = i * 1f / this.bitmap.getHeight();
            }

            if(this.bitmap.getHeight() > this.canvasWidth) {
                this.maxScale = 1;
            } else {
                this.maxScale = this.canvasWidth * 1f / this.bitmap.getHeight();
            }
        }

        this.flipIcon = BitmapFactory.decodeResource(this.getResources(),
                R.mipmap.sticker_delete);
        this.deleteIcon = BitmapFactory.decodeResource(this.getResources(),
                R.mipmap.sticker_delete);
        this.rotateIcon = BitmapFactory.decodeResource(this.getResources(),
                R.mipmap.sticker_rotate);
        this.rotateDownIcon = BitmapFactory.decodeResource(this.getResources(),
                R.mipmap.sticker_scale);

        // Handles are drawn at 70% of their icon size, and these sizes set both the drawn icons
        // and the hit rectangles.
        deleteWidth = (int) (deleteIcon.getWidth() * 0.7f);
        deleteHeight = (int) (deleteIcon.getHeight() * 0.7f);
        rotateDownWidth = (int) (rotateDownIcon.getWidth() * 0.7f);
        rotateDownHeight = (int) (rotateDownIcon.getHeight() * 0.7f);
        rotateWidth = (int) (rotateIcon.getWidth() * 0.7f);
        rotateHeight = (int) (rotateIcon.getHeight() * 0.7f);
        flipWidth = (int) (flipIcon.getWidth() * 0.7f);
        flipHeight = (int) (flipIcon.getHeight() * 0.7f);

        int width = this.bitmap.getWidth();
        int height = this.bitmap.getHeight();
        this.baseWidth = width;
        // The sticker starts midway between its scale limits, scaled around the bitmap's own
        // middle.
        float initScale = (this.minScale + this.maxScale) / 2;

        int translateX = width / 2;
        int translateY = height / 2;

        this.matrix.postScale(initScale, initScale, translateX, translateY);
        if(Global.pickMode == 2) {
            // The same canvas dimension is used for both axes, so the bitmap's middle lands at
            // (canvasHeight/2, canvasHeight/2) in pickMode 2 and at (canvasWidth/2, canvasWidth/2)
            // otherwise; with canvasWidth 1080 that is (540, 540).
            this.matrix.postTranslate(this.canvasHeight / 2 - translateX,
                    this.canvasHeight / 2 - translateY);
        } else {
            this.matrix.postTranslate(this.canvasWidth / 2 - translateX,
                    this.canvasWidth / 2 - translateY);
        }
        invalidate();
    }

    public void setOperationListener(StickerCallback operationListener) {
        this.listener = operationListener;
    }

    public void setInEdit(boolean isInEdit) {
        // Only the outline and handle icons are hidden or shown; touch handling is unchanged, and
        // the view is redrawn to reflect the new state.
        this.inEdit = isInEdit;
        invalidate();
    }
}
