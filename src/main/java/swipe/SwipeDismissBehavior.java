/*
 * Plain holder: swipeDirection defaults to 2, and canSwipeDismissView returns true for any view,
 * so every view may be dismissed in either direction.
 */
package swipe;

import android.view.View;

/**
 * The parts of Material's SwipeDismissBehavior the merged accessibility action reads; the served
 * Material keeps the swipe direction package-private, so it stands here.
 */
public class SwipeDismissBehavior {
    /** 0 start to end, 1 end to start, 2 either way. */
    public int swipeDirection = 2;

    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
