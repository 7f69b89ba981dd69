/*
 * Click handler where mode 1 takes the static current sticker out of edit mode if there is one,
 * and mode 0 or any other mode does nothing.
 */
package app.sticker;

import android.view.View;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.TextviewSticker.Activity_Text;

public final class SimpleClickListener implements View.OnClickListener {

    public final int mode;

    public SimpleClickListener(int mode) {
        this.mode = mode;
    }

    public final void onClick(View view) {
        switch(this.mode) {
            case 0:
                break;
            case 1:
                StickerView sticker = Activity_Text.currentSticker;
                // The static field can be null, so it is checked before use.
                if (sticker != null) {
                    sticker.setInEdit(false);
                }
                break;
        }

    }

}
