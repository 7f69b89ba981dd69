/*
 * Each event goes first to the TouchGestureDetector, whose inProgress flag then picks between a
 * one-finger drag and a two-finger scale and rotate. The detector's listener holds the finger
 * vector from gesture start and its matrix the current one. activePointerId and lastX/lastY track
 * the dragging finger; gestureDetector must be set before touches arrive.
 */
package app.alvolia;

import android.view.MotionEvent;
import android.view.View;

import D3.TouchGestureDetector;

/**
 * Moves the touched view with one finger; with two it scales (0.5 to 10 times) and rotates it.
 */
public final class GestureTouchListener implements View.OnTouchListener, TransformHost {
    public int activePointerId;
    public TouchGestureDetector gestureDetector;
    private float lastX;
    private float lastY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Read before the detector runs, so the event that starts a two-finger gesture only
        // records its start state and applies no change.
        boolean wasScaling = gestureDetector.inProgress;
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                if (gestureDetector.inProgress) {
                    if (wasScaling) {
                        // The start vector stays as taken when the second finger came down; the
                        // view's own coordinates turn and scale with it, so the change is absolute.
                        Transform start = gestureDetector.listener;
                        float before = start.matrix.length();
                        float now = gestureDetector.matrix.length();
                        if (before > 0 && now > 0) {
                            // The ratio multiplies the current scale and is clamped; e.g. scale 1
                            // with lengths 100 then 150 gives 1.5, while scale 8 would give 12,
                            // held to 10.
                            float scale = Math.max(0.5f, Math.min(10f, view.getScaleX() * now / before));
                            view.setScaleX(scale);
                            view.setScaleY(scale);
                        }
                        double angle = Math.atan2(gestureDetector.matrix.y, gestureDetector.matrix.x)
                                - Math.atan2(start.matrix.y, start.matrix.x);
                        view.setRotation(view.getRotation() + (float) Math.toDegrees(angle));
                    }
                } else {
                    int index = event.findPointerIndex(activePointerId);
                    if (index != -1) {
                        // lastX/lastY stay put on moves: local coordinates shift with the view's
                        // translation, so the delta from the down point is what is left to travel;
                        // mapVectors turns it by the view's scale and rotation into parent units.
                        float[] delta = {event.getX(index) - lastX, event.getY(index) - lastY};
                        view.getMatrix().mapVectors(delta);
                        view.setTranslationX(view.getTranslationX() + delta[0]);
                        view.setTranslationY(view.getTranslationY() + delta[1]);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                int index = event.getActionIndex();
                if (event.getPointerId(index) == activePointerId) {
                    // Picks index 0, or 1 when index 0 is lifting, and rebases lastX/lastY there
                    // so the drag goes on without a jump.
                    int other = index == 0 ? 1 : 0;
                    lastX = event.getX(other);
                    lastY = event.getY(other);
                    activePointerId = event.getPointerId(other);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                break;
            default:
                break;
        }
        return true;
    }
}
