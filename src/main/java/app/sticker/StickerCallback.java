/*
 * Declares two notifications: a sticker was removed, or a StickerView2 was selected.
 */
package app.sticker;

public interface StickerCallback {
    void onStickerRemoved();
    void onStickerSelected(StickerView2 sticker);
}
