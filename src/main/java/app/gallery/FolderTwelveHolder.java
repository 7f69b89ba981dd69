/*
 * Holds the three views of one gallery row (main_layout container, img_view thumbnail, img_select
 * overlay), looked up once so binding can reuse them.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

public final class FolderTwelveHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final View container;
    public final ImageView thumbnail;
    public final ImageView overlay;

    public FolderTwelveHolder(View v) {
        // Each lookup returns null if the inflated layout lacks that id.
        super(v);
        container = v.findViewById(R.id.main_layout);
        thumbnail = v.findViewById(R.id.img_view);
        overlay = v.findViewById(R.id.img_select);
    }
}
