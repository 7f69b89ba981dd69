/*
 * Holds one swatch row for ColorAdapter; colorView is left null here and assigned in
 * onCreateViewHolder.
 */
package app.collage.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public ImageView colorView;

    public ColorViewHolder(View view) {
        super(view);
    }
}
