/*
 * Holds one ImageView for a frame thumbnail row, which StyleAdapter assigns after construction.
 */
package app.collage.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder2 extends RecyclerView.ViewHolder {
	public ImageView imageView;

	public ImageViewHolder2(View itemView) {
		super(itemView);
	}
}
