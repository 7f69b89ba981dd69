/*
 * The constructor runs findViewById three times on the given row and keeps the results as
 * clickTarget, thumbnail and badge; nothing else is held, so all row state lives in those views.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

/**
 * Row of the square or portrait offline grid (main_layout, img_view, img_select).
 */
public final class ItemThreeHolder extends RecyclerView.ViewHolder {
    public final View clickTarget;
    public final ImageView thumbnail;
    public final ImageView badge;

    public ItemThreeHolder(View v) {
        super(v);
        clickTarget = v.findViewById(R.id.main_layout);
        thumbnail = v.findViewById(R.id.img_view);
        badge = v.findViewById(R.id.img_select);
    }
}
