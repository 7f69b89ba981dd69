/*
 * View holder that looks up its overlay, photo and circle views by id once at construction and
 * keeps them in final fields; a missing id leaves that field null.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

public  final class ItemHolderI extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

  public final ImageView badgeView;
  public final ImageView iconView;

  public final View overlayView;

  public ItemHolderI(View itemView)
  {
    super(itemView);
    overlayView = itemView.findViewById(R.id.iv_image_selected);
    iconView = (ImageView) itemView.findViewById(R.id.iv_photo);
    badgeView = (ImageView) itemView.findViewById(R.id.iv_circle);
  }
}
