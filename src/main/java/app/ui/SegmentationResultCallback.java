/*
 * Handles a successful image segmentation for the first screen. It takes the result's foreground
 * bitmap as maskBitmap on Act_First, then stores the output of Act_First.trimTransparent as
 * cutoutBitmap. Actions 0 and 1 also copy the mask into a static field of the emoji or blur
 * screen, dismiss the progress dialog, and open that screen while finishing the first one. The
 * default path instead keeps the cut-out as rBitmap and starts AssetCopyTask in mode 1, which
 * saves it off the main thread and then opens the square editor. A null result or a null trimmed
 * bitmap ends in a toast instead.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;

import app.tasks.SuccessCallback;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_First;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.BlurBackgroundActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.EmojiBackgroundActivity;

/**
 * Receives the segmentation result: action 0 opens the emoji screen, 1 the blur screen,
 * anything else saves the cut-out in the background.
 */
public final class SegmentationResultCallback implements SuccessCallback {
	public final int action;

	public final Act_First activity;

	public SegmentationResultCallback(Act_First MainActivity, int i) {
		this.action = i;
		this.activity = MainActivity;
	}

	@Override
	public final void onSuccess(Object obj) {
		Act_First activity;
		MLImageSegmentation mLImageSegmentation;
		switch (this.action){
			case 0 :
				mLImageSegmentation = (MLImageSegmentation) obj;
				activity=this.activity;
				if (mLImageSegmentation !=null){
					activity.maskBitmap=mLImageSegmentation.getForeground();
					// The emoji screen receives the untrimmed foreground through its static field,
					// not the trimmed cut-out.
					EmojiBackgroundActivity.overlayBitmap=activity.maskBitmap;
					activity.cutoutBitmap=Act_First.trimTransparent(activity,activity.maskBitmap);
					if (activity.dialog !=null && activity.dialog.isShowing()){
						activity.dialog.dismiss();
					}
					// The trimmed bitmap only decides whether the screen opens; when it is null,
					// the user stays here with a retry toast.
					if (activity.cutoutBitmap !=null){
						activity.startActivity(new Intent(activity,EmojiBackgroundActivity.class));
						activity.finish();
					}else {
						Toast.makeText(activity.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
					}
				}else {
					Act_First.showFailToast(activity);
				}
				return;
			case 1:
				mLImageSegmentation = (MLImageSegmentation) obj;
				activity = this.activity;
				if (mLImageSegmentation != null) {
					activity.maskBitmap = mLImageSegmentation.getForeground();
					// Same flow as action 0, but the mask goes to
					// BlurBackgroundActivity.maskBitmap.
					BlurBackgroundActivity.maskBitmap = activity.maskBitmap;
					activity.cutoutBitmap = Act_First.trimTransparent(activity, activity.maskBitmap);
					if (activity.dialog != null && activity.dialog.isShowing()) {
						activity.dialog.dismiss();
					}
					if (activity.cutoutBitmap != null) {
						activity.startActivity(new Intent(activity, BlurBackgroundActivity.class));
						activity.finish();
					} else {
						Toast.makeText(activity.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
					}
				} else {
					Act_First.showFailToast(activity);
				}
				return;
			default:
				// This branch leaves the progress dialog showing while saving. AssetCopyTask mode 1
				// dismisses it when the save finishes.
				mLImageSegmentation = (MLImageSegmentation) obj;
				activity = this.activity;
				if (mLImageSegmentation != null) {
					Bitmap foreground = mLImageSegmentation.getForeground();
					activity.maskBitmap = foreground;
					activity.cutoutBitmap = Act_First.trimTransparent(activity, foreground);
					if (activity.cutoutBitmap != null) {
						// rBitmap is set before execute, so it is in place before the background
						// save begins.
						activity.rBitmap = activity.cutoutBitmap;
						// The empty Void array matches the Void[] cast in AssetCopyTask's default
						// branch of doInBackground.
						new AssetCopyTask(activity,1).execute(new Void[0]);
					} else {
						if (activity.dialog != null && activity.dialog.isShowing()) {
							activity.dialog.dismiss();
						}
						Toast.makeText(activity.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
					}
				} else {
					Act_First.showFailToast(activity);
				}
		}
	}
}
