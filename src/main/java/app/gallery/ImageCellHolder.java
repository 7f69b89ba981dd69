package app.gallery;

import android.view.View;
import android.widget.ImageView;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

public final class ImageCellHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final View container;
    public final ImageView photo;
    public final ImageView badge;

    /**
     * Resolves its three views from the row at construction, so the fields are final. It is made
     * from the square or portrait offline row, so it looks up that row's ids.
     */
    public ImageCellHolder(View view) {
        super(view);
        container = view.findViewById(R.id.main_layout);
        photo = (ImageView) view.findViewById(R.id.img_view);
        badge = (ImageView) view.findViewById(R.id.img_select);
    }
}
