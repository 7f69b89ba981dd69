/*
 * Drives three kinds of picker list from one class, chosen by the final type field. Type 0 shows
 * colour swatches from a String[], type 1 shows labelled filter icons from an int[], and any other
 * type shows frame thumbnails from an int[]. type decides how data is cast, which layout and
 * holder onCreateViewHolder builds, what onBindViewHolder stores as the row tag and which listener
 * class onClick casts to. Each row carries its value in its view tag, and onClick turns that tag
 * into a call on the listener. For types other than 0, that call only happens while the activity's
 * two panels are hidden.
 */
package app.collage.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.filter.FilterPalette;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_PHOTO_FRAME_EDIT_PHOTO;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;
import loader.DelegatingHandler;

import androidx.recyclerview.widget.RecyclerView;

public final class StyleAdapter extends RecyclerView.Adapter implements View.OnClickListener {
	/**
	 * Chosen once at construction and read by every adapter method to pick the data cast, the
	 * layout, the holder and the listener class.
	 */
	public final int type;

	/**
	 * Declared as Object and cast in onClick: SelectionListener for type 0, DelegatingHandler for
	 * type 1, FontPickListener otherwise. Any other class throws ClassCastException on the first
	 * tap.
	 */
	public Object listener;
	/**
	 * Holds a String[] of colour strings for type 0 and an int[] of drawable resource ids for
	 * every other type.
	 */
	public Object data;

	public StyleAdapter(String[] data) {
		type = 0;
		listener = null;
		this.data = data;
	}

	/**
	 * Leaves data and listener null, so both must be assigned before the adapter is attached; for
	 * this constructor data must be an int[].
	 */
	public StyleAdapter(int type) {
		this.type = type;
	}

	@Override
	public final int getItemCount() {
		// A data of the wrong array kind fails the cast here, so data must match type before the
		// RecyclerView asks for the count.
		switch (type) {
		case 0:
			return ((String[])data).length;
		case 1:
			return ((int[])data).length;
		default:
			return ((int[])data).length;
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		switch (type) {
		case 0: {
			ImageViewHolder h = (ImageViewHolder)holder;
			String[] colors = (String[])data;
			// Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB", so "#FF0000" gives
			// opaque red. An unknown string throws IllegalArgumentException.
			h.imageView.setBackground(new SolidColorDrawable(Color.parseColor(colors[position])));
			h.itemView.setTag(colors[position]);
			break;
		}
		case 1: {
			LabeledViewHolder h = (LabeledViewHolder)holder;
			h.imageView.setImageResource(((int[])data)[position]);
			// FilterPalette.filterIconIds and filterNames are indexed by the same position as
			// data, so both must be at least as long as data.
			h.container.setBackgroundResource(FilterPalette.filterIconIds[position]);
			// The position is stored boxed as an Integer, and onClick unboxes it to pick the
			// filter.
			h.itemView.setTag(position);
			h.label.setText(FilterPalette.filterNames[position]);
			break;
		}
		default: {
			ImageViewHolder2 h = (ImageViewHolder2)holder;
			h.imageView.setImageResource(((int[])data)[position]);
			// The resource id itself is the tag, and the default branch of onClick turns it into a
			// string.
			h.itemView.setTag(((int[])data)[position]);
			break;
		}
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// viewType is ignored; every row of one adapter uses the same layout, chosen by type.
		RecyclerView.ViewHolder h;
		View v;
		switch (type) {
		case 0: {
			v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_style, parent, false);
			ImageViewHolder holder = new ImageViewHolder(v);
			holder.imageView = (ImageView)v.findViewById(R.id.imageView);
			// One listener serves every row, so the clicked row is known only from its tag.
			v.setOnClickListener(this);
			h = holder;
			break;
		}
		case 1: {
			v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false);
			LabeledViewHolder holder = new LabeledViewHolder(v);
			holder.imageView = (ImageView)v.findViewById(R.id.imageView);
			holder.container = (RelativeLayout)v.findViewById(R.id.container);
			holder.label = (TextView)v.findViewById(R.id.label);
			v.setOnClickListener(this);
			h = holder;
			break;
		}
		default: {
			v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frame, parent, false);
			ImageViewHolder2 holder = new ImageViewHolder2(v);
			holder.imageView = (ImageView)v.findViewById(R.id.frameThumb);
			v.setOnClickListener(this);
			h = holder;
			break;
		}
		}
		return h;
	}

	@Override
	public final void onClick(View v) {
		switch (type) {
		case 0: {
			SelectionListener l = (SelectionListener)listener;
			if (l != null) {
				l.onSelect((String)v.getTag());			
			}
			break;
		}
		case 1: {
			DelegatingHandler l = (DelegatingHandler)listener;
			if (l != null) {
				// The tag is the position set in onBindViewHolder, so index runs from 0 to the
				// length of data minus one.
				int index = (Integer)v.getTag();
				ACT_PHOTO_FRAME_EDIT_PHOTO activity = (ACT_PHOTO_FRAME_EDIT_PHOTO)l.target;
				// react only while both panels are hidden
				if (activity.optionsLayout.getVisibility() == 8 && activity.toolPanel.getVisibility() == 8) {
					// Indices 0 to 20 each pass a fixed argument to c_2.k, and its result goes to
					// refreshImages. Any larger index falls to default and does nothing.
					switch (index) {
					case 0:
						l.refreshImages(com.bumptech.glide.c_2.k(activity, 21));
						break;
					case 1:
						l.refreshImages(com.bumptech.glide.c_2.k(activity, 49));
						break;
					case 2:
						l.refreshImages(com.bumptech.glide.c_2.k(activity, 50));
						break;
					case 3:
						l.refreshImages(com.bumptech.glide.c_2.k(activity, 51));
						break;
					case 4:
						l.refreshImages(com.bumptech.glide.c_2.k(activity, 52));
						break;
					case 5:
						l.refreshImages(com.bumptech.glide.c_2.k(activity, 53));
						break;
					case 6:
						l.refreshImages(com.bumptech.glide.c_2.k(activity, 54));
						break;
					case 7:
						l.refreshImages(com.bumptech.glide.c_2.k(activity, 55));
						break;
					case 8:
						l.refreshImages(com.bumptech.glide.c_2.k(activity, 56));
						break;
					case 9:
						l.refreshImages(com.bumptech.glide.c_2.k(activity, 57));
						break;
					case 10:
						l.refreshImages(com.bumptech.glide.c_2.k(activity, 58));
						break;
					case 11:
						l.refreshImages(com.bumptech.glide.c_2.k(activity, 59));
						break;
					case 12:
						l.refreshImages(com.bumptech.glide.c_2.k(activity, 60));
						break;
					case 13:
						l.refreshImages(com.bumptech.glide.c_2.k(activity, 61));
						break;
					case 14:
						l.refreshImages(com.bumptech.glide.c_2.k(activity, 62));
						break;
					case 15:
						l.refreshImages(com.bumptech.glide.c_2.k(activity, 63));
						break;
					case 16:
						l.refreshImages(com.bumptech.glide.c_2.k(activity, 65));
						break;
					case 17:
						l.refreshImages(com.bumptech.glide.c_2.k(activity, 18));
						break;
					case 18:
						l.refreshImages(com.bumptech.glide.c_2.k(activity, 22));
						break;
					case 19:
						l.refreshImages(com.bumptech.glide.c_2.k(activity, 2));
						break;
					case 20:
						l.refreshImages(com.bumptech.glide.c_2.k(activity, 4));
						break;
					default:
						break;
					}
				}
			}
			break;
		}
		default: {
			FontPickListener l = (FontPickListener)listener;
			if (l != null) {
				// String.valueOf turns the Integer resource id tag into text, so a tag of 42
				// becomes "42", which is passed to onOverlaySelected.
				String tag = String.valueOf(v.getTag());
				ACT_PHOTO_FRAME_EDIT_PHOTO activity = l.activity;
				// react only while both panels are hidden
				if (activity.optionsLayout.getVisibility() == 8 && activity.toolPanel.getVisibility() == 8) {
					activity.onOverlaySelected(tag);
				}
			}
			break;
		}
		}
	}
}
