/*
 * Runnable whose data is fixed at construction; owner and kind are stored but never read by run,
 * and flag is dropped.
 */
package runner;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import app.listener.PopupEntry;

/**
 * The delayed step of a hovered cascading-menu item: closes the next menu on screen, then opens the
 * item's sub-menu.
 */
public class DelayedAction implements Runnable {
    public final Object owner;
    public final PopupEntry next;
    public final MenuItem item;
    public final MenuBuilder menu;
    public final int kind;

    public DelayedAction(Object owner, PopupEntry next, MenuItem item, MenuBuilder menu, int kind, boolean flag) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        // next may be null when no later menu is open, in which case only the sub-menu step runs.
        if (next != null) {
            next.menu.close(false);
        }
        // A disabled item, or one without a sub-menu, skips the open; the close above has still
        // happened.
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
