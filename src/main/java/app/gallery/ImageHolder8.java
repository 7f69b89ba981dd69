/*
 * Holds a row's clickTarget, thumbnail and badge views, all null until the creator assigns them.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageHolder8 extends RecyclerView.ViewHolder
{

    public View clickTarget;

    public ImageView thumbnail,badge;

    public ImageHolder8(View view)
    {
        super(view);

    }
}
