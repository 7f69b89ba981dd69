/*
 * One-method listener that is handed the MenuBuilder when the toolbar's menu opens.
 */
package task;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Listener told when the toolbar's menu opens.
 */
public interface MenuCallbackAdapter {
    void onMenuOpened(MenuBuilder menu);
}
