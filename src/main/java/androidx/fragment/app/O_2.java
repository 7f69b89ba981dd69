/*
 * The provider keeps its Host in field a; the Host's one method s receives the MenuBuilder being
 * prepared.
 */
package androidx.fragment.app;

import androidx.appcompat.view.menu.MenuBuilder;

import viewcompat.MenuProviderEntry;

/**
 * A fragment manager's menu provider (fragment 1.5+; not in the served fragment 1.3.6): passes a
 * menu being prepared on to the fragment manager.
 */
public class O_2 implements MenuProviderEntry {
    public Host a;

    public interface Host {
        void s(MenuBuilder menu);
    }
}
