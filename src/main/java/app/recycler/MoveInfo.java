/*
 * Only the holder is kept; the runner resets its translation before finishing it.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

/** One pending move of an item animator. */
public final class MoveInfo {
    public RecyclerView.ViewHolder holder;
}
