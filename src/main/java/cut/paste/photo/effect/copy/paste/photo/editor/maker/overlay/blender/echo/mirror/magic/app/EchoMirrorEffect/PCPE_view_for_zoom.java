/*
 * A container that pans and zooms all of its children through one matrix, driven by a one-finger
 * drag, a two-finger pinch, or a double tap followed by a vertical drag. onTouchEvent rebuilds
 * `matrix` from the snapshot `savedMatrix` taken at gesture start. dispatchDraw clamps a copy of
 * that matrix, draws the children through it and keeps the result in drawMatrix.
 * dispatchTouchEvent maps each touch through the inverse of drawMatrix so children hit-test in
 * their own unscaled coordinates, and onTouchEvent maps it forward again so gesture math stays in
 * view coordinates. The shared inverseMatrix is written by both touch methods.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.EchoMirrorEffect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

@SuppressLint("ClickableViewAccessibility")
public class PCPE_view_for_zoom extends ViewGroup {

    @Override
    public final void dispatchDraw(Canvas canvas) {

        // Clamping works on a copy of the matrix values; the matrix itself is untouched, and the
        // clamped copy is kept in drawMatrix so touches map through what is drawn. The
        // translation limits use the unclamped scale because the scale clamps come later. Example: a canvas 1000 wide at scale 2 gives valueTX 1000, so x
        // translation stops at -1000. A view 1080 wide at scale 1 caps x translation at 780.
        float[] matrixValue = new float[9];
        matrix.getValues(matrixValue);

        canvas.save();
        float valueTX = (canvas.getWidth() * matrixValue[Matrix.MSCALE_X])
                * 0.5f;
        float valueTY = canvas.getHeight() * matrixValue[Matrix.MSCALE_Y]
                * 0.5f;

        System.out.println("$$$$ values[Matrix.MTRANS_X] " + matrixValue[Matrix.MTRANS_X] + " values[Matrix.MTRANS_Y] " + matrixValue[Matrix.MTRANS_Y]);
        if (matrixValue[Matrix.MTRANS_X] < -valueTX)
            matrixValue[Matrix.MTRANS_X] = -valueTX;
        if (matrixValue[Matrix.MTRANS_Y] < -valueTY)
            matrixValue[Matrix.MTRANS_Y] = -valueTY;
        if (matrixValue[Matrix.MTRANS_X] > getWidth()
                - matrixValue[Matrix.MSCALE_X] * 300)
            matrixValue[Matrix.MTRANS_X] = getWidth()
                    - matrixValue[Matrix.MSCALE_X] * 300;
        if (matrixValue[Matrix.MTRANS_Y] > getHeight()
                - matrixValue[Matrix.MSCALE_Y] * 300)
            matrixValue[Matrix.MTRANS_Y] = getHeight()
                    - matrixValue[Matrix.MSCALE_X] * 300;
        // Only the drawn copy is clamped to 0.2–2.5. If a pinch reaches 3, drawing stops at 2.5
        // but matrix still holds 3, so zooming back out must first undo the excess before the
        // drawn size changes.
        if (matrixValue[Matrix.MSCALE_X] < 0.2f)
            matrixValue[Matrix.MSCALE_X] = 0.2f;
        if (matrixValue[Matrix.MSCALE_X] > 2.5f)
            matrixValue[Matrix.MSCALE_X] = 2.5f;
        if (matrixValue[Matrix.MSCALE_Y] < 0.2f)
            matrixValue[Matrix.MSCALE_Y] = 0.2f;
        if (matrixValue[Matrix.MSCALE_Y] > 2.5f)
            matrixValue[Matrix.MSCALE_Y] = 2.5f;
        System.out.println("$$$$ values[Matrix.MTRANS_X] " + matrixValue[Matrix.MTRANS_X] + " values[Matrix.MTRANS_Y] " + matrixValue[Matrix.MTRANS_Y]);
        drawMatrix.setValues(matrixValue);
        // Translating and then scaling draws a child point (x, y) at (tx + sx·x, ty + sy·y), which
        // is exactly the mapping stored in drawMatrix.
        canvas.translate(matrixValue[Matrix.MTRANS_X],
                matrixValue[Matrix.MTRANS_Y]);
        canvas.scale(matrixValue[Matrix.MSCALE_X], matrixValue[Matrix.MSCALE_Y]);
        super.dispatchDraw(canvas);
        canvas.restore();
        canvas.save();

    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {

        // Example: with drawn scale 2 and translation (100, 0), a touch at (300, 50) reaches the
        // children as ((300−100)/2, 50/2) = (100, 25).
        touchPoints[0] = ev.getX();
        // Y
        touchPoints[1] = ev.getY();
        float[] arrayOfFloat = touchPoints;
        // Overwrites the shared inverseMatrix with the inverse of what was last drawn, replacing
        // the inverse of matrix that onTouchEvent stored there.
        drawMatrix.invert(inverseMatrix);
        inverseMatrix.mapPoints(arrayOfFloat);
        touchPoints = arrayOfFloat;
        ev.setLocation(touchPoints[0], touchPoints[1]);

        // The relocated event goes on to the children; if none consumes it, onTouchEvent receives
        // it still in child coordinates, which is why it maps the point forward again.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every child that is not INVISIBLE is stacked at (0, 0) with its measured size.
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != INVISIBLE) {
                child.layout(0, 0, child.getMeasuredWidth(),
                        child.getMeasuredHeight());
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only INVISIBLE children are skipped, so GONE children are still measured here and laid
        // out in onLayout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != INVISIBLE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    public PCPE_view_for_zoom(Context context) {
        super(context);
    }

    public PCPE_view_for_zoom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Scratch arrays reused on every event for the inverse and forward point mapping.
     */
    public float[] mappedPoints;
    public float[] touchPoints;
    public PointF pivot;
    /**
     * Finger distance recorded when the second finger lands; it is the base of the pinch ratio.
     */
    public float previousSpacing;
    /**
     * Copy of matrix taken at gesture start; each move rebuilds matrix from it, so deltas are
     * measured from the start and do not pile up.
     */
    public Matrix savedMatrix;
    public Matrix inverseMatrix;
    public Matrix matrix;
    private final Matrix drawMatrix = new Matrix();
    /**
     * Down time of the previous first tap, or 0 when no double tap is pending.
     */
    public long lastTapTime;
    public float[] pointerCoords;
    /**
     * Gesture state: 0 idle, 1 dragging, 2 zooming.
     */
    public byte mode;
    public PointF startPoint;

    {
        lastTapTime = 0;
        pointerCoords = null;
        touchPoints = new float[2];
        mappedPoints = new float[2];
        matrix = new Matrix();
        inverseMatrix = new Matrix();
        pivot = new PointF();
        mode = 0;
        previousSpacing = 1f;
        savedMatrix = new Matrix();
        startPoint = new PointF();
    }

    /**
     * Straight-line distance between pointers 0 and 1, so the event must carry at least two
     * pointers. Example: (0, 0) and (30, 40) give 50.
     */
    public static float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(y * y + x * x);
    }


    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float eventX = event.getX();
        float eventY = event.getY();
        mappedPoints[0] = eventX;
        mappedPoints[1] = eventY;

        float[] arrayOfFloat1 = mappedPoints;
        Matrix mat = drawMatrix;
        // Maps forward through drawMatrix, turning the inverse-mapped location back into view
        // coordinates, so drag and pinch deltas are measured on screen.
        mat.mapPoints(arrayOfFloat1);

        mappedPoints = arrayOfFloat1;
        event.setLocation(mappedPoints[0], mappedPoints[1]);

        // Masking drops the pointer index, so a second finger's events match ACTION_POINTER_DOWN
        // and ACTION_POINTER_UP.
        int actionCode = event.getAction() & MotionEvent.ACTION_MASK;
        PointF dMidPoint = pivot;
        Matrix dMatrix = savedMatrix;
        Matrix dMapMatrix = matrix;
        PointF dStartPoint = startPoint;
        Matrix dMapMatrixInv = inverseMatrix;

        eventPos:
        {
            long eventStamp;
            switch (actionCode) {
                case MotionEvent.ACTION_DOWN: {    // 1st finger down only
                    dMatrix.set(dMapMatrix);
                    mode = 1;
                    pointerCoords = null;
                    // Check for double tap
                    if ((eventStamp = event.getDownTime()) - lastTapTime < 300) {
                        float r = getResources().getDisplayMetrics().density;
                        if (Math.max(Math.abs(dStartPoint.x - event.getX()), Math.abs(dStartPoint.y - event.getY())) < 40 * r) {
                            dMatrix.set(dMapMatrix);
                            dMidPoint.set(event.getX(), event.getY());
                            mode = 2;
                            pointerCoords = new float[4];
                            pointerCoords[0] = pointerCoords[1] = event.getX();
                            pointerCoords[2] = pointerCoords[3] = event.getY();
                        }
                        lastTapTime = 0;
                    } else {
                        lastTapTime = eventStamp;
                    }

                    // Save point position
                    dStartPoint.set(event.getX(), event.getY());
                    break;
                }
                case MotionEvent.ACTION_POINTER_UP: {    // 1st or 2nd finger up
                    // Lifting either finger ends the gesture; the remaining finger does nothing
                    // until the next ACTION_DOWN. ACTION_UP has no case, so mode simply waits for
                    // that reset.
                    mode = 0;
                    pointerCoords = null;
                    break;
                }
                case MotionEvent.ACTION_POINTER_DOWN: {  // 2nd finger down keeps 1st finger on the screen
                    // The spacing check here is in raw pixels, unlike the density-scaled check on
                    // move; previousSpacing is stored even when zoom is not entered.
                    float spacingValue = spacing(event);
                    previousSpacing = spacingValue;
                    if (spacingValue > 10f) {
                        dMatrix.set(dMapMatrix);
                        dMidPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                        mode = 2;
                    }
                    pointerCoords = new float[4];
                    pointerCoords[0] = event.getX(0);
                    pointerCoords[1] = event.getX(1);
                    pointerCoords[2] = event.getY(0);
                    pointerCoords[3] = event.getY(1);
                    break;
                }
                case MotionEvent.ACTION_MOVE:
                    float density = getResources().getDisplayMetrics().density;
                    if (mode == 1) {                         // dragging
                        // Drag sets matrix to the snapshot plus the total offset from the start
                        // point and refreshes the inverse. Moving more than 20 dp cancels a
                        // pending double tap.
                        dMapMatrix.set(dMatrix);
                        dMapMatrix.postTranslate(event.getX() - dStartPoint.x, event.getY() - dStartPoint.y);
                        dMapMatrix.invert(dMapMatrixInv);
                        if (Math.max(Math.abs(dStartPoint.x - event.getX()), Math.abs(dStartPoint.y - event.getY())) > 20 * density) {
                            lastTapTime = 0;
                        }
                        break eventPos;
                    }
                    if (mode == 2) {                          // pinch zooming
                        if (event.getPointerCount() > 1) {
                            float newDist = spacing(event);
                            if (newDist > 10f * density) {
                                dMapMatrix.set(dMatrix);
                                // Example: fingers 200 px apart at the start and 300 px now give
                                // scale 1.5 about their starting midpoint.
                                float scale = newDist / previousSpacing;
                                dMapMatrix.postScale(scale, scale, dMidPoint.x, dMidPoint.y);
                                dMapMatrix.invert(dMapMatrixInv);
                                break eventPos;
                            }
                        } else {
                            dMapMatrix.set(dMatrix);
                            // One-finger zoom after a double tap scales by the finger's current y
                            // over its start y. Example: start 400, now 600 gives 1.5; dragging
                            // upward shrinks.
                            float scale = event.getY() / dStartPoint.y;
                            dMapMatrix.postScale(scale, scale, dMidPoint.x, dMidPoint.y);
                            dMapMatrix.invert(dMapMatrixInv);
                            break eventPos;
                        }
                    }
            }
        }
        // Every event triggers a redraw and is reported as consumed, so all later events of the
        // gesture keep arriving here.
        invalidate();
        return true;
    }

}
