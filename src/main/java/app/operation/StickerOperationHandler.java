/*
 * Only stores the two references and adds no methods; both fields are plain Object, so users must
 * cast them.
 */
package app.operation;

import app.sticker.StickerOperationListener;

/**
 * Ties an image sticker (target) to the text editor screen (owner) that lists it.
 */
public final class StickerOperationHandler implements StickerOperationListener {
    public final Object target;
    public final Object owner;

    public StickerOperationHandler(Object target, Object owner) {
        this.target = target;
        this.owner = owner;
    }
}
