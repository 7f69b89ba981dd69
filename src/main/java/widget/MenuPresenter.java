/*
 * Shows and hides an optional overflow MenuPopupHelper and reports through the return value
 * whether anything was done; pendingOpen is a public slot for a queued open.
 */
package widget;

import androidx.appcompat.view.menu.MenuPopupHelper;

/**
 * The overflow part of an action menu presenter (AppCompat keeps its presenter package-private):
 * the overflow popup and the open request still waiting to run.
 */
public class MenuPresenter {
    public MenuPopupHelper overflowPopup;
    public Runnable pendingOpen;

    public boolean showOverflowMenu() {
        if (overflowPopup == null || overflowPopup.isShowing()) {
            return false;
        }
        overflowPopup.show();
        return true;
    }

    public boolean hideOverflowMenu() {
        // Returns true whenever a popup exists, even one that wasn't showing.
        if (overflowPopup == null) {
            return false;
        }
        overflowPopup.dismiss();
        return true;
    }
}
