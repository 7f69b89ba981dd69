/*
 * Ties one sticker to the Land editor's shared state: activity.activeSticker, the
 * activity.stickers list and activity.editorLayer.
 */
package app.ui;

import app.sticker.StickerCallback;
import app.sticker.StickerView2;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Land;

/**
 * Listener bound to one sticker of the Land editor (the Land twin of StickerListener): selecting
 * makes it the one active sticker, deleting takes it out of the list and the layer.
 */
public final class StickerOperationListener implements StickerCallback {
    public final Activity_Land activity;
    public final StickerView2 sticker;

    public StickerOperationListener(Activity_Land activity, StickerView2 sticker, int mode) {
        this.activity = activity;
        this.sticker = sticker;
    }

    @Override
    public void onStickerSelected(StickerView2 selected) {
        // The old active sticker leaves edit mode before the reference moves, so only the selected
        // one shows its controls. activeSticker must be non-null when this runs.
        activity.activeSticker.setInEdit(false);
        activity.activeSticker = selected;
        selected.setInEdit(true);
        activity.activeSticker.bringToFront();
    }

    @Override
    public void onStickerRemoved() {
        // Taken out of both the list and the layer, so neither keeps the deleted sticker.
        activity.stickers.remove(sticker);
        activity.editorLayer.removeView(sticker);
    }
}
