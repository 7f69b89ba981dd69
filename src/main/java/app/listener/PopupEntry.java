/*
 * Pairs a popup window with its menu so CascadingPopup can test and close each window.
 */
package app.listener;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuPopupWindow;

/**
 * One menu shown in a cascade: its popup window and the menu it lists.
 */
public class PopupEntry {
    public MenuPopupWindow window;
    public MenuBuilder menu;
}
