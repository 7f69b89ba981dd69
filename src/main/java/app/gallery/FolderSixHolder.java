/*
 * Looks up the row's three child views once at creation into overlayView, iconView and badgeView,
 * so binding reads fields instead of searching the row; each id must exist in the inflated row or
 * findViewById gives null.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

/**
 * Row of the square or portrait offline grid (main_layout, img_view, img_select).
 */
public final class FolderSixHolder extends RecyclerView.ViewHolder {
    public final View overlayView;
    public final ImageView iconView;
    public final ImageView badgeView;

    public FolderSixHolder(View v) {
        super(v);
        overlayView = v.findViewById(R.id.main_layout);
        iconView = v.findViewById(R.id.img_view);
        badgeView = v.findViewById(R.id.img_select);
    }
}
