/*
 * settleTo may be called repeatedly: each call updates targetState, and posted keeps a second step
 * from being queued while one is pending.
 */
package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.ui.DispatchTask;

/**
 * Keeps a bottom sheet settling towards targetState: one step (DispatchTask 12) is posted on the
 * sheet's view at a time.
 */
public final class SettleTracker {
    public BottomSheetBehavior behavior;
    public View view;
    public boolean posted;
    public int targetState;

    public final void settleTo(int state) {
        targetState = state;
        // While view is null nothing is posted, though the target is still recorded.
        if (view != null && !posted) {
            view.postOnAnimation(new DispatchTask(this, 12));
            // Never reset here; until something else clears it, later calls only update
            // targetState.
            posted = true;
        }
    }
}
