/*
 * Row holder whose container, thumbnail and overlay fields are neither final nor looked up here,
 * so they stay null until something outside assigns them.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

public final class ItemHolderBase extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public View container;
    public ImageView thumbnail;
    public ImageView overlay;

    public ItemHolderBase(View v) {
        super(v);
    }
}
