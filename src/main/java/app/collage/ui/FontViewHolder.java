package app.collage.ui;

import android.view.View;
import android.widget.TextView;

import r0.U_2;

/**
 * Holds the label that previews one font in the font list.
 */
public final class FontViewHolder extends U_2 {
	public TextView label;

	public FontViewHolder(View itemView) {
		super(itemView);
	}
}
