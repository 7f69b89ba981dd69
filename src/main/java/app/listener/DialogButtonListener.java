/*
 * popup stays null until a caller sets it; isShowing treats null as not showing, so dismiss then
 * does nothing. shownAnchor is never read here.
 */
package app.listener;

import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * A single-list menu popup (AppCompat keeps its standard menu popup package-private): the list
 * popup and the anchor it hangs from.
 */
public class DialogButtonListener {
    public ListPopupWindow popup;
    public View shownAnchor;

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            popup.dismiss();
        }
    }
}
