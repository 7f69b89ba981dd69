/*
 * Keeps an EmptyRecyclerView and its empty view in step with the adapter: onChanged runs
 * checkEmpty, which shows exactly one of the two.
 */
package observer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.ImageDrawing.EmptyRecyclerView;

/**
 * Watches the adapter of an EmptyRecyclerView: when its data changes, the list's empty view is
 * shown while the adapter has no items and the list itself is shown otherwise.
 */
public final class EmptyObserver extends RecyclerView.AdapterDataObserver {
    public final EmptyRecyclerView list;

    /**
     * kind is accepted but not stored, so every instance behaves the same.
     */
    public EmptyObserver(EmptyRecyclerView list, int kind) {
        this.list = list;
    }

    /**
     * Does nothing until both an empty view and an adapter are set.
     */
    public final void checkEmpty() {
        RecyclerView.Adapter adapter = list.getAdapter();
        if (list.emptyView != null && adapter != null) {
            boolean empty = adapter.getItemCount() == 0;
            list.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
            list.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final void onChanged() {
        // Only onChanged is overridden, so the visibility follows notifyDataSetChanged; item-range
        // notifications leave it as it was.
        checkEmpty();
    }
}
