/*
 * Row holder that looks up its container, thumbnail and download-badge views once, at
 * construction, from one shared cell layout.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

public final class ThumbnailHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final View container;
    public final ImageView thumbnail;
    public final ImageView downloadIcon;

    /**
     * Because the fields are final and filled here, the inflated view must contain item_layout,
     * img and img_download.
     */
    public ThumbnailHolder(View view) {
        super(view);
        this.container = view.findViewById(R.id.item_layout);
        this.thumbnail = (ImageView) view.findViewById(R.id.img);
        this.downloadIcon = (ImageView) view.findViewById(R.id.img_download);
    }
}
