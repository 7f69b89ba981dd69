package app.collage.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import r0.U_2;

/**
 * Holds the filter row's thumbnail, its background container and its name label.
 */
public final class LabeledViewHolder extends U_2 {

	public ImageView imageView;
	public RelativeLayout container;
	public TextView label;

	public LabeledViewHolder(View itemView) {
		super(itemView);
	}
}
