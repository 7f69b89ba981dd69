/*
 * Shows a list of font asset paths as rows whose label is drawn in that font, and reports a tapped
 * font to an editing screen. The caller fills fonts, context and listener before the adapter is
 * attached. onBindViewHolder loads a Typeface from the assets for each row and tags the row with
 * its path, and onClick reads that tag back.
 */
package app.collage.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_PHOTO_FRAME_EDIT_PHOTO;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import androidx.recyclerview.widget.RecyclerView;

public final class FontAdapter extends RecyclerView.Adapter implements View.OnClickListener {

	public FontPickListener listener;
	public String[] fonts;
	public Context context;

	@Override
	public final int getItemCount() {
		return fonts.length;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		FontViewHolder h = (FontViewHolder)holder;
		h.label.setTypeface(Typeface.createFromAsset(context.getAssets(), fonts[position]));
		h.itemView.setTag(fonts[position]);
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_font, parent, false);
		RecyclerView.ViewHolder holder = new FontViewHolder(v);
		((FontViewHolder)holder).label = (TextView)v.findViewById(R.id.label);
		// One listener serves every row, so the row is told apart only by the tag set in
		// onBindViewHolder.
		v.setOnClickListener(this);
		return holder;
	}

	@Override
	public final void onClick(View v) {
		if (listener != null) {
			String str = (String)v.getTag();
			Bitmap bitmap = ACT_PHOTO_FRAME_EDIT_PHOTO.spareBitmap;
			listener.activity.applyTextStyle("", str);
		}
	}
}
