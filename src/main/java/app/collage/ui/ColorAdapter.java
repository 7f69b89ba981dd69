/*
 * Shows a list of color swatches built from color strings and, on tap, recolors the focused
 * sticker with the chosen color. onBindViewHolder sizes and paints each swatch and stores its
 * color string as the row's tag. onClick reads that tag back and tints the bitmap of the first
 * selected, focusable MediaScanner in the activity's static stickerLayer. The fields are set by
 * the creator before the list is shown.
 */
package app.collage.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_PHOTO_FRAME_EDIT_PHOTO;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import androidx.recyclerview.widget.RecyclerView;
import collage.MediaScanner;

public final class ColorAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Each string must be accepted by Color.parseColor, such as "#FF0000"; an invalid one throws
     * when its row binds.
     */
    public String[] colors;
    /**
     * Only checked for null in onClick: taps do nothing until it is set.
     */
    public com.bumptech.glide.manager.HomeAdAndBlur listener;
    public int margin;
    public int itemSize;

    @Override
    public final int getItemCount() {
        return this.colors.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
        int spacing = this.margin;
        // Square swatch shrunk by the margin on each side, e.g. itemSize 120 and margin 10 give
        // 100x100, with 10-pixel margins on left, top and bottom but none on the right.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.itemSize - (spacing * 2), this.itemSize - (spacing * 2));
        int marginPx = this.margin;
        layoutParams.setMargins(marginPx, marginPx, 0, marginPx);
        colorViewHolder.colorView.setLayoutParams(layoutParams);
        int parseColor = Color.parseColor(this.colors[position]);
        SolidColorDrawable swatchDrawable = new SolidColorDrawable(parseColor);
        colorViewHolder.colorView.setBackground(swatchDrawable);
        // The tag goes on the row view, not the swatch, because the click listener is attached to
        // the row.
        colorViewHolder.itemView.setTag(this.colors[position]);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ly_all_color, viewGroup, false);
        ColorViewHolder colorViewHolder = new ColorViewHolder(view);
        colorViewHolder.colorView = (ImageView) view.findViewById(R.id.colorView);
        // One adapter instance handles clicks for every row.
        view.setOnClickListener(this);
        return colorViewHolder;
    }

    @Override
    public final void onClick(View view) {
        if (this.listener != null) {
            String tag = (String) view.getTag();

            for (int i = 0; i < ACT_PHOTO_FRAME_EDIT_PHOTO.stickerLayer.getChildCount(); i++) {

                try {
                    if ((ACT_PHOTO_FRAME_EDIT_PHOTO.stickerLayer.getChildAt(i) instanceof MediaScanner)) {
                        if (((MediaScanner) ACT_PHOTO_FRAME_EDIT_PHOTO.stickerLayer.getChildAt(i)).isFocusable() && ((MediaScanner) ACT_PHOTO_FRAME_EDIT_PHOTO.stickerLayer.getChildAt(i)).selected) {
                            MediaScanner stickerItemView = (MediaScanner) ACT_PHOTO_FRAME_EDIT_PHOTO.stickerLayer.getChildAt(i);
                            int parseColor = Color.parseColor(tag);

                            Paint paint = new Paint();
                            // SRC_IN keeps the sticker's alpha and replaces the color of every
                            // visible pixel, so its shape is filled solid with the chosen color.
                            paint.setColorFilter(new PorterDuffColorFilter(parseColor, PorterDuff.Mode.SRC_IN));
                            // Draws the bitmap onto itself, changing it in place; a Canvas over an
                            // immutable bitmap throws, and the catch below swallows it.
                            new Canvas(stickerItemView.bitmap).drawBitmap(stickerItemView.bitmap, 0.0f, 0.0f, paint);
                            stickerItemView.postInvalidate();
                            // Only the first matching sticker is tinted.
                            return;
                        }
                        continue;
                    } else {
                        continue;
                    }
                } catch (Exception e) {
                }
            }
        }
    }
}
