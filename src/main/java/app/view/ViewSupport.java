/*
 * Keys are weakly held, so an entry drops out once its view is no longer strongly reachable.
 */
package app.view;

import java.util.WeakHashMap;

/** The running view property animators, by view. */
public final class ViewSupport {
    public static WeakHashMap viewAnimators = new WeakHashMap();
}
