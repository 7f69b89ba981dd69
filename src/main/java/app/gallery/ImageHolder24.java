/*
 * Caches a grid cell's container, photo and badge views, found by id once in the constructor; a
 * layout lacking one of those ids leaves that final field null.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

public final class ImageHolder24 extends RecyclerView.ViewHolder
{

    public final ImageView badge, thumbnail;

    public final View clickTarget;


    public ImageHolder24(View v)
    {
        super(v);


        clickTarget = v.findViewById(R.id.container);


        thumbnail = v.findViewById(R.id.photo);

        badge = v.findViewById(R.id.badge);

    }


}
