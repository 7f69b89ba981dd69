/*
 * Lives in Material's bottomsheet package so that outside code can reach a BottomSheetBehavior's
 * drag helper field and its package-private setStateInternal.
 */
package com.google.android.material.bottomsheet;

import androidx.customview.widget.ViewDragHelper;

/**
 * Gives the drag helper of a BottomSheetBehavior and its internal state change, which Material
 * keeps package-private (used by the app's merged runnable, DispatchTask 12).
 */
public final class BottomSheetInternals {
    private BottomSheetInternals() {
    }

    public static ViewDragHelper helperOf(BottomSheetBehavior behavior) {
        return behavior.viewDragHelper;
    }

    /**
     * Calls the internal state change directly, not the public setState.
     */
    public static void setStateInternal(BottomSheetBehavior behavior, int state) {
        behavior.setStateInternal(state);
    }
}
