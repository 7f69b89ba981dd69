/*
 * The constructor leaves its three fields null; OfflineImageAdapter2 assigns them when building
 * viewType 5 rows.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

public final class CollageCellHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public View container;
    public ImageView photo;
    public ImageView badge;
    public CollageCellHolder(View view) {
        super(view);
    }
}
