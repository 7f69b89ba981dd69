/*
 * Glide target that stores each delivered bitmap in a static field of another screen, chosen by
 * type. Type 0 writes EmojiBackgroundActivity.backgroundBitmap, and any other value writes
 * BlurBackgroundActivity.inputBitmap.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.BlurBackgroundActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.EmojiBackgroundActivity;

/**
 * Hands a loaded bitmap to the emoji (type 0) or blur background screen.
 */
public final class BitmapHolderCallback extends CustomTarget<Bitmap> {
	public final int type;

	public BitmapHolderCallback(
			int type
	) {
		this.type = type;
	}

	@Override
	public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
		switch (this.type){
			case 0 :
				// Only the reference is stored, so a later load with the same type replaces it.
				EmojiBackgroundActivity.backgroundBitmap = (Bitmap) obj;
				break;
			default :
				BlurBackgroundActivity.inputBitmap = (Bitmap) obj;
				break;
		}
	}

	@Override
	public final void onLoadCleared(Drawable placeholder) {
	}
}
