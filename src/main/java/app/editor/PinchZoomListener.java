/*
 * Turns pinch gestures into a uniform scale of the activity's layoutI view, zooming around the
 * point where the pinch started. onScaleBegin sets the pivot and raises pendingTouch and
 * zoomReset. Each onScale event then moves zoomScale by a fixed step, and onScaleEnd lowers
 * zoomReset again.
 */
package app.editor;

import android.net.Uri;
import android.view.ScaleGestureDetector;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.EchoMirrorEffect.PCPE_ACT_41;

public final class PinchZoomListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final PCPE_ACT_41 activity;

    public PinchZoomListener(PCPE_ACT_41 activity) {
        this.activity = activity;
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        PCPE_ACT_41 activity = this.activity;
        activity.pendingTouch = true;
        activity.zoomReset = true;
        if (scaleGestureDetector.getScaleFactor() < 1.0f) {
            // The step ignores how far the fingers moved. Each shrinking event takes off 0.02 with
            // a floor of 0.02, so 0.05 becomes 0.03 and then 0.02, while growth has no upper
            // bound. A factor of exactly 1 leaves the scale unchanged.
            activity.zoomScale = Math.max(0.02f, activity.zoomScale - 0.02f);
        } else if (scaleGestureDetector.getScaleFactor() > 1.0f) {
            activity.zoomScale += 0.02f;
        }
        activity.layoutI.setScaleX(activity.zoomScale);
        activity.layoutI.setScaleY(activity.zoomScale);
        // Returning true marks the event as handled, so the next scale factor is measured from
        // this point.
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        float focusX = scaleGestureDetector.getFocusX();
        float focusY = scaleGestureDetector.getFocusY();
        Uri uri = PCPE_ACT_41.selectedUri;
        PCPE_ACT_41 activity = this.activity;
        // The pivot is set once per gesture, which keeps the zoom anchored at the initial focus.
        activity.layoutI.setPivotX(focusX);
        activity.layoutI.setPivotY(focusY);
        activity.pendingTouch = true;
        activity.zoomReset = true;
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        activity.zoomReset = false;
    }
}
