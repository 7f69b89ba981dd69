package widget;

/**
 * Marker for the action menu's item click listener (ActionMenuView.OnMenuItemClickListener), whose
 * one method the merged callback inlines.
 */
public interface ItemClickListener {
}
