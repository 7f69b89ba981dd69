/*
 * Keeps the route to the window callback as three public links: actionBar, then its
 * callbackWrapper, then wrapped, each assigned from outside.
 */
package actionbar;

import android.view.Window;

import widget.MenuItemClickListener;

/**
 * The toolbar action bar's item click listener: items go to the window callback the action bar
 * wraps.
 */
public class UiRunnable implements MenuItemClickListener {
    public ActionBarState actionBar;

    public static class ActionBarState {
        public CallbackWrapper callbackWrapper;
    }

    public static class CallbackWrapper {
        public Window.Callback wrapped;
    }
}
