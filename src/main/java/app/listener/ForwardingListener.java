package app.listener;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

import widget.ForwardingTouchListener;
import widget.MenuPresenter;
import widget.OverflowButton;
import widget.PresenterPopupCallback;

// Touch forwarding for an action item view (mode 0) or the overflow button (mode 1).
public final class ForwardingListener extends ForwardingTouchListener {
    /**
     * Mode 0 is set only by the ActionMenuItemView constructor and mode 1 only by the
     * OverflowButton one; view is cast back to that type in every switch.
     */
    public final int mode;
    public final View view;

    public ForwardingListener(ActionMenuItemView view) {
        super(view);
        this.mode = 0;
        this.view = view;
    }

    @Override
    public final ShowablePopup getPopup() {
        switch (this.mode) {
            case 0:
                // Mode 0 returns null when the item view has no callback or the presenter has no
                // action-button popup helper.
                PopupCallback popupCallback = ((ActionMenuItemView) this.view).f;
                if (popupCallback != null) {
                    PresenterPopupCallback presenterCallback = (PresenterPopupCallback) popupCallback;
                    PopupHelper helper = presenterCallback.presenter.actionButtonPopup;
                    if (helper != null) {
                        return helper.getPopup();
                    }
                    return null;
                }
                return null;
            default:
                PopupHelper overflowHelper = ((OverflowButton) this.view).presenter.overflowPopup;
                if (overflowHelper == null) {
                    return null;
                }
                return overflowHelper.getPopup();
        }
    }

    @Override
    public final boolean onForwardingStarted() {
        ShowablePopup popup;
        switch (this.mode) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) this.view;
                ItemInvoker invoker = actionMenuItemView.d_3;
                // Forwarding starts only if the item is invoked and its popup then shows; getPopup
                // is not reached when invokeItem returns false.
                return invoker != null && invoker.invokeItem(actionMenuItemView.a) && (popup = getPopup()) != null && popup.isShowing();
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
                // While pendingOpen is set, the overflow menu is left as is and false is returned.
                if (presenter.pendingOpen != null) {
                    return false;
                }
                presenter.hideOverflowMenu();
                return true;
        }
    }

    /**
     * The base listener is built on source, while presenter lookups go through button; the two may
     * be different views.
     */
    public ForwardingListener(OverflowButton button, OverflowButton source) {
        super(source);
        this.mode = 1;
        this.view = button;
    }
}
