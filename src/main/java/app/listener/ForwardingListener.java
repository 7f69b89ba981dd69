/*
 * Lets a drag that starts on a menu view slide straight into that view's popup: mode 0 serves an
 * action item view and mode 1 the overflow button. The base forwarding class calls getPopup to
 * find the popup that receives the forwarded touches, onForwardingStarted to open it and
 * onForwardingStopped to close it. Each method switches on mode and casts view to the matching
 * type. In mode 0 the popup comes from the item view's callback and opening means invoking the
 * item; in mode 1 both come from the button's presenter.
 */
package app.listener;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.view.menu.ActionMenuItemView.PopupCallback;
import androidx.appcompat.view.menu.ActionMenuItemViewAccess;
import androidx.appcompat.view.menu.MenuBuilder.ItemInvoker;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.ShowableListMenu;

import widget.MenuPresenter;
import widget.OverflowButton;

// Touch forwarding for an action item view (mode 0) or the overflow button (mode 1).
public final class ForwardingListener extends androidx.appcompat.widget.ForwardingListener {
    /**
     * Fixed by the constructor used: 0 for the action item constructor, 1 for the overflow one;
     * any non-zero value takes the overflow branches.
     */
    public final int mode;
    /**
     * Cast to ActionMenuItemView when mode is 0 and to OverflowButton otherwise, so each
     * constructor must pair it with its own mode.
     */
    public final View view;

    public ForwardingListener(ActionMenuItemView view) {
        super(view);
        this.mode = 0;
        this.view = view;
    }

    @Override
    public final ShowableListMenu getPopup() {
        switch (this.mode) {
            case 0:
                PopupCallback popupCallback = ActionMenuItemViewAccess.popupCallbackOf((ActionMenuItemView) this.view);
                if (popupCallback != null) {
                    // The presenter's callback gives its action-button popup, or null without one.
                    return popupCallback.getPopup();
                }
                return null;
            default:
                // The presenter's overflow helper can be null, and then there is no popup to
                // forward touches to.
                MenuPopupHelper overflowHelper = ((OverflowButton) this.view).presenter.overflowPopup;
                if (overflowHelper == null) {
                    return null;
                }
                return overflowHelper.getPopup();
        }
    }

    @Override
    public final boolean onForwardingStarted() {
        ShowableListMenu popup;
        switch (this.mode) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) this.view;
                ItemInvoker invoker = ActionMenuItemViewAccess.itemInvokerOf(actionMenuItemView);
                // Forwarding starts only when an invoker exists, invoking the item succeeds and
                // the resulting popup is now showing; the first false skips the remaining checks.
                return invoker != null && invoker.invokeItem(actionMenuItemView.getItemData()) && (popup = getPopup()) != null && popup.isShowing();
            default:
                ((OverflowButton) this.view).presenter.showOverflowMenu();
                return true;
        }
    }

    @Override
    public boolean onForwardingStopped() {
        switch (this.mode) {
            case 0:
                return super.onForwardingStopped();
            default:
                MenuPresenter presenter = ((OverflowButton) this.view).presenter;
                // While an open request is still pending, the menu is not hidden and false is
                // returned.
                if (presenter.pendingOpen != null) {
                    return false;
                }
                presenter.hideOverflowMenu();
                return true;
        }
    }

    /**
     * The touch source given to the base class may differ from button, which is the view whose
     * presenter the overflow branches read.
     */
    public ForwardingListener(OverflowButton button, OverflowButton source) {
        super(source);
        this.mode = 1;
        this.view = button;
    }
}
