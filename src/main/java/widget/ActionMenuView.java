package widget;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The two menu listeners of appcompat's ActionMenuView that the merged menu callbacks read. The
 * served appcompat keeps them package-private and offers no getter, so they stand here.
 */
public class ActionMenuView {
    /** Item click listener (mOnMenuItemClickListener). */
    public ItemClickListener G;
    /** Menu builder callback (mMenuBuilderCallback). */
    public MenuBuilder.Callback B;
}
