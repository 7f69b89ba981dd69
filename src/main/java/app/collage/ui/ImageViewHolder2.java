package app.collage.ui;

import android.view.View;
import android.widget.ImageView;

import r0.U_2;

/**
 * Holds the single image of a frame row in StyleAdapter.
 */
public final class ImageViewHolder2 extends U_2 {
	public ImageView imageView;

	public ImageViewHolder2(View itemView) {
		super(itemView);
	}
}
