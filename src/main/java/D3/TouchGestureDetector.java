/*
 * Turns each multi-touch event into the two-finger midpoint in screen coordinates and the vector
 * between the fingers, kept in the inherited offsetX, offsetY and matrix, which
 * GestureTouchListener compares with the copy taken at gesture start.
 */
package D3;

import android.view.MotionEvent;

import app.alvolia.Transform;
import app.gesture.GestureState;

/**
 * Follows two fingers: their middle point and the vector between them. When a second finger comes
 * down, the listener takes the state as the start of the scale/rotate gesture.
 */
public class TouchGestureDetector extends GestureState {
    public final Transform listener;
    public boolean inProgress;

    public TouchGestureDetector(Transform listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (event.getPointerCount() < 2 || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || (action == MotionEvent.ACTION_POINTER_UP && event.getPointerCount() == 2)) {
            inProgress = false;
            return false;
        }
        float x0 = event.getRawX();
        float y0 = event.getRawY();
        // Pointer 1's screen position is pointer 0's raw position plus their local offset; e.g.
        // raw x0 100 with local x 10 and 70 gives x1 160, midpoint 130 and vector x 60.
        float x1 = x0 + event.getX(1) - event.getX(0);
        float y1 = y0 + event.getY(1) - event.getY(0);
        offsetX = (x0 + x1) / 2;
        offsetY = (y0 + y1) / 2;
        matrix.set(x1 - x0, y1 - y0);
        if (!inProgress) {
            inProgress = true;
            listener.copyFrom(this);
        }
        return true;
    }
}
