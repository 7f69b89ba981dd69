/*
 * Listens to one sticker on the square editor and keeps the activity's sticker state in step with
 * it. On selection, the previous current sticker leaves edit mode, and the selected one becomes
 * currentSticker, enters edit mode and is raised above its siblings. On removal, the sticker this
 * listener was built for is dropped from the activity's arrayList and from framelay. Every mode
 * runs the same code.
 */
package app.ui;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Square;
import app.sticker.StickerCallback;
import app.sticker.StickerView2;

import java.util.ArrayList;

public final class StickerListener implements StickerCallback {
    public final int mode;
    public final Activity_Square activity;
    public final StickerView2 sticker;

    public StickerListener(Activity_Square activity, StickerView2 sticker, int i) {
        this.mode = i;
        this.activity = activity;
        this.sticker = sticker;
    }

    @Override
    public final void onStickerSelected(StickerView2 selected) {
        switch (this.mode) {
            case 0: {
                Activity_Square square = this.activity;
                // currentSticker must already be set when this runs, since a null value makes this
                // call throw a NullPointerException.
                square.currentSticker.setInEdit(false);
                square.currentSticker = selected;
                // The old sticker leaves edit mode before currentSticker is reassigned.
                // Reselecting the same sticker turns it off, then on, so it ends in edit mode.
                selected.setInEdit(true);
                square.currentSticker.bringToFront();
                return;
            }
            case 1: {
                Activity_Square square = this.activity;
                square.currentSticker.setInEdit(false);
                square.currentSticker = selected;
                selected.setInEdit(true);
                square.currentSticker.bringToFront();
                return;
            }
            default: {
                Activity_Square square = this.activity;
                square.currentSticker.setInEdit(false);
                square.currentSticker = selected;
                selected.setInEdit(true);
                square.currentSticker.bringToFront();
                return;
            }
        }
    }

    @Override
    public final void onStickerRemoved() {
        switch (this.mode) {
            case 0: {
                Activity_Square square = this.activity;
                ArrayList list = square.arrayList;
                // The view removed is the sticker given to the constructor. list.remove drops its
                // first occurrence and leaves the list unchanged if it is absent.
                StickerView2 removed = this.sticker;
                list.remove(removed);
                square.framelay.removeView(removed);
                return;
            }
            case 1: {
                Activity_Square square = this.activity;
                ArrayList list = square.arrayList;
                StickerView2 removed = this.sticker;
                list.remove(removed);
                square.framelay.removeView(removed);
                return;
            }
            default: {
                Activity_Square square = this.activity;
                ArrayList list = square.arrayList;
                StickerView2 removed = this.sticker;
                list.remove(removed);
                square.framelay.removeView(removed);
                return;
            }
        }
    }
}
