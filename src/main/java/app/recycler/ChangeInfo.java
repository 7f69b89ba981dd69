/*
 * Only the view holder is kept; PendingAnimationRunner reads it to finish the change.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

/** One pending change of an item animator. */
public final class ChangeInfo {
    public RecyclerView.ViewHolder holder;
}
