/*
 * Public holder for a presenter callback and a menu, both null until assigned; isShowing always
 * reports false, so callers treat the overflow popup as closed.
 */
package widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * The parts of appcompat's ActionMenuPresenter the merged menu callbacks read (its menu is protected
 * in the served library).
 */
public class ActionMenuController {
    public MenuPresenter.Callback callback;
    public MenuBuilder menu;

    /** Whether the overflow popup is up; this stand-in never shows one. */
    public boolean isShowing() {
        return false;
    }
}
