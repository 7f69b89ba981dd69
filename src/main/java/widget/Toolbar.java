/*
 * Public holder of the toolbar's menu view, menu host and two listeners, all null until assigned;
 * the nested types hold the menu view's presenter and the registered providers.
 */
package widget;

import android.view.MenuItem;

import java.util.concurrent.CopyOnWriteArrayList;

import task.MenuCallbackAdapter;

/**
 * The private parts of appcompat's Toolbar that the merged menu callbacks read: its menu view, its
 * menu providers and its two menu listeners. The served appcompat (1.2.0) has no menu providers and
 * no getters for the rest, so they stand here.
 */
public class Toolbar {
    /** Menu view (mMenuView). */
    public MenuViewHolder a;
    /** Menu providers (mMenuHostHelper). */
    public MenuHost M;
    /** Item click listener (mOnMenuItemClickListener). */
    public MenuItemClickListener O;
    /** Menu builder callback (mMenuBuilderCallback). */
    public MenuCallbackAdapter U;

    public static class MenuViewHolder {
        /** The view's presenter. */
        public ActionMenuController z;
    }

    public static class MenuHost {
        /** Registered menu providers. */
        public final CopyOnWriteArrayList b = new CopyOnWriteArrayList();

        /** Offers the item to the providers; none is registered here, so none takes it. */
        public boolean a(MenuItem item) {
            return false;
        }
    }
}
