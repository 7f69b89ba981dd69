/*
 * Two calls: one when the menu opens and one for each item click, the latter returning whether the
 * click was handled.
 */
package widget;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The toolbar's menu builder callback as the merged handler implements it.
 */
public interface ToolbarCallback {
    void onMenuOpened(MenuBuilder menu);

    boolean onMenuItemClick(MenuBuilder menu, MenuItem item);
}
