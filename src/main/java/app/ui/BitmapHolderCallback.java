package app.ui;

import android.graphics.Bitmap;

import app.load.LoadTarget;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.BlurBackgroundActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.EmojiBackgroundActivity;

/**
 * Hands a loaded bitmap to the emoji (type 0) or blur background screen.
 */
public final class BitmapHolderCallback extends LoadTarget {
	public final int type;

	public BitmapHolderCallback(
			int type
	) {
		this.type = type;
	}

	/**
	 * obj must be a Bitmap or null, otherwise the cast throws. Each load overwrites the static
	 * field, so the latest load wins.
	 */
	@Override
	public final void onLoaded(Object obj) {
		switch (this.type){
			case 0 :
				EmojiBackgroundActivity.loadedBitmap = (Bitmap) obj;
				break;
			default :
				BlurBackgroundActivity.loadedBitmap = (Bitmap) obj;
				break;
		}
	}
}
