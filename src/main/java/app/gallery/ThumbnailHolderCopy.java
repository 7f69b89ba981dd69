/*
 * Bare row holder like the one above: its three public view fields start null and are set
 * externally.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

public final class ThumbnailHolderCopy extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public View container;
    public ImageView thumbnail;
    public ImageView downloadIcon;

    public ThumbnailHolderCopy(View view) {
        super(view);
    }
}
