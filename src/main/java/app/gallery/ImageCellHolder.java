package app.gallery;

import android.view.View;
import android.widget.ImageView;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

public final class ImageCellHolder extends r0.U_2 {
    public final View container;
    public final ImageView photo;
    public final ImageView badge;

    /**
     * Resolves its three views from the row at construction, so the fields are final. The row must
     * contain all three ids, or the missing field is null.
     */
    public ImageCellHolder(View view) {
        super(view);
        container = view.findViewById(R.id.grid_item_container);
        photo = (ImageView) view.findViewById(R.id.grid_item_image);
        badge = (ImageView) view.findViewById(R.id.grid_overlay);
    }
}
