package app.sticker;

/**
 * What a StickerView reports its delete and bring-to-front actions to.
 */
public interface StickerOperationListener {
}
