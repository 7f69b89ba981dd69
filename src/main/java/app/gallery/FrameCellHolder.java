/*
 * The constructor leaves its three fields null; OfflineImageAdapter2 assigns them when building
 * viewType 8 rows.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

public final class FrameCellHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public View container;
    public ImageView photo;
    public ImageView badge;
    public FrameCellHolder(View view) {
        super(view);
    }
}
