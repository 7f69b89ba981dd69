/*
 * Lets code outside Material's behavior package read a SwipeDismissBehavior's drag helper, because
 * this class lives in that package itself.
 */
package com.google.android.material.behavior;

import androidx.customview.widget.ViewDragHelper;

/**
 * Gives the drag helper of a SwipeDismissBehavior, which Material keeps package-private.
 */
public final class SwipeDismissDrag {
    private SwipeDismissDrag() {
    }

    public static ViewDragHelper helperOf(SwipeDismissBehavior behavior) {
        return behavior.viewDragHelper;
    }
}
