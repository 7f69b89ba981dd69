/*
 * Holds one check that reports, for a given view, whether swipe-dismiss applies.
 */
package accessibility;

import android.view.View;

/**
 * An accessibility action performed on a view (Material's "dismiss" action of a swipeable view).
 */
public interface ViewCommand {
    boolean canSwipeDismiss(View view);
}
