package widget;

/**
 * Marker for the toolbar's item click listener (Toolbar.OnMenuItemClickListener), whose one method
 * the merged callback inlines.
 */
public interface MenuItemClickListener {
}
