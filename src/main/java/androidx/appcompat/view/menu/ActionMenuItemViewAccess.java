/*
 * Sitting in AppCompat's menu package is what lets it read the two fields; each getter returns the
 * view's current field value with no check.
 */
package androidx.appcompat.view.menu;

/**
 * Gives the popup callback and item invoker of an ActionMenuItemView, which AppCompat keeps
 * package-private.
 */
public final class ActionMenuItemViewAccess {
    private ActionMenuItemViewAccess() {
    }

    public static ActionMenuItemView.PopupCallback popupCallbackOf(ActionMenuItemView view) {
        return view.mPopupCallback;
    }

    public static MenuBuilder.ItemInvoker itemInvokerOf(ActionMenuItemView view) {
        return view.mItemInvoker;
    }
}
