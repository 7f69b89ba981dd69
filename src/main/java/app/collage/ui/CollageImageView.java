/*
 * An AppCompatImageView carrying public references to the editing activity and its CollageParams,
 * both assigned from outside; setImage only forwards the bitmap to setImageBitmap.
 */
package app.collage.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_PHOTO_FRAME_EDIT_PHOTO;

/**
 * The user's photo under the frame; moved and zoomed by its touch listener.
 */
public final class CollageImageView extends AppCompatImageView {
    public ACT_PHOTO_FRAME_EDIT_PHOTO activity;
    /**
     * Stays null until assigned.
     */
    public CollageParams params;

    public CollageImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setImage(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }
}
