/*
 * Holds a font row's TextView, which FontAdapter assigns after construction.
 */
package app.collage.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FontViewHolder extends RecyclerView.ViewHolder {
	public TextView label;

	public FontViewHolder(View itemView) {
		super(itemView);
	}
}
