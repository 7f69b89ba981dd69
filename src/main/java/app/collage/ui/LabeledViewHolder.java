/*
 * Holds a filter row's icon, background container and caption; StyleAdapter looks these up after
 * construction and binds them by position.
 */
package app.collage.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LabeledViewHolder extends RecyclerView.ViewHolder {

	public ImageView imageView;
	public RelativeLayout container;
	public TextView label;

	public LabeledViewHolder(View itemView) {
		super(itemView);
	}
}
