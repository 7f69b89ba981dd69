package app.collage.ui;

import android.view.View;
import android.widget.ImageView;

import recycler.ItemHolder;

/**
 * Holds one colour swatch row.
 */
public final class ColorViewHolder extends ItemHolder {
    public ImageView colorView;

    public ColorViewHolder(View view) {
        super(view);
    }
}
