package app.collage.ui;

import android.view.View;
import android.widget.ImageView;

import recycler.ItemHolder;

/**
 * Holds one image row in a list.
 */
public final class ImageViewHolder extends ItemHolder {
    public ImageView imageView;

    public ImageViewHolder(View view) {
        super(view);
    }
}
