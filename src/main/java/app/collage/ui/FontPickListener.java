/*
 * Carries a reference to the editor activity and is set as an adapter listener; it defines no
 * methods of its own.
 */
package app.collage.ui;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_PHOTO_FRAME_EDIT_PHOTO;

public final class FontPickListener {
    public final ACT_PHOTO_FRAME_EDIT_PHOTO activity;

    public FontPickListener(ACT_PHOTO_FRAME_EDIT_PHOTO activity) {
        this.activity = activity;
    }
}
