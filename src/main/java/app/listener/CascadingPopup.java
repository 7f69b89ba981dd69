/*
 * isShowing judges the whole cascade by its first, root menu alone. dismiss walks showingMenus
 * from the last entry back to the first, closing the innermost submenus before their parents and
 * skipping windows already closed. The raw list holds PopupEntry objects, and dismiss does not
 * clear it.
 */
package app.listener;

import android.os.Handler;
import android.view.View;

import java.util.ArrayList;

/**
 * A cascade of submenu popups (AppCompat keeps its cascading popup package-private): the menus
 * shown, the anchor they hang from and the handler for delayed submenu opening.
 */
public class CascadingPopup {
    public final ArrayList showingMenus = new ArrayList();
    public View shownAnchor;
    public Handler handler;

    public boolean isShowing() {
        return showingMenus.size() > 0 && ((PopupEntry) showingMenus.get(0)).window.isShowing();
    }

    public void dismiss() {
        for (int i = showingMenus.size() - 1; i >= 0; i--) {
            PopupEntry entry = (PopupEntry) showingMenus.get(i);
            if (entry.window.isShowing()) {
                entry.window.dismiss();
            }
        }
    }
}
