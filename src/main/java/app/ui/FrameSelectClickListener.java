/*
 * Dispatches taps on the frame selection screen by an action fixed at construction. Action 0
 * stores a Yes/No dialog builder on the activity and shows it. Every other action sets
 * Global.loaded to true and starts a document picker for openable images, wrapped in a chooser
 * titled "Select Picture". These picker branches differ only in the activity's request code they
 * pass (frameRequestCode, typoRequestCode, crazyEffectRequestCode or photoLabRequestCode), which
 * is the code the picker's result returns with.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.ads.ActionClickListener;
import app.ads.CodedClickListener;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_SelectPhotoFrame;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

/**
 * Click handler of the frame selection screen: action 0 offers more apps,
 * the others open the image picker with their own request code.
 */
public final class FrameSelectClickListener implements View.OnClickListener {
	public final int action;

	public final Act_SelectPhotoFrame frame;

	public FrameSelectClickListener(Act_SelectPhotoFrame act_SelectPhotoFrame, int i) {
		this.action = i;
		this.frame = act_SelectPhotoFrame;
	}

	@Override
	public final void onClick(View view) {
		Act_SelectPhotoFrame bActivity;
		switch (this.action){
			case 0 :
				bActivity = this.frame;
				try {
					bActivity.builder = new AlertDialog.Builder(bActivity, R.style.AlertDialogTheme);
					bActivity.builder.setMessage("Go to View Our More Apps in Playstore?");
					bActivity.builder.setCancelable(true);
					// The Yes handler receives this listener with code 6 and the No handler code
					// 4. setCancelable(true) lets back dismiss the dialog.
					bActivity.builder.setPositiveButton("Yes", new ActionClickListener(this,6));
					bActivity.builder.setNegativeButton("No", new CodedClickListener(4));
					bActivity.builder.create().show();
				} catch (Exception unused) {
				}
				break;
			case 1 :
				bActivity = this.frame;
				try {
					   // loaded is set before the picker starts, so it stays true even if the user
					   // cancels or the launch throws.
					   Global.loaded=true;
					   Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
					   intent.addCategory("android.intent.category.OPENABLE");
					   intent.setType("image/*");
					   bActivity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), bActivity.frameRequestCode);
					  // This break leaves the switch from inside the try. The break after the
					  // catch is reached only when an exception was swallowed.
					  break;
				  } catch (Exception unused2) {
				  }
				break;
			case 2 :
				bActivity = this.frame;
				try {
					Global.loaded=true;
					Intent intent2 = new Intent("android.intent.action.OPEN_DOCUMENT");
					intent2.addCategory("android.intent.category.OPENABLE");
					intent2.setType("image/*");
					bActivity.startActivityForResult(Intent.createChooser(intent2, "Select Picture"), bActivity.typoRequestCode);
				}catch (Exception e){
				}
				break;
			case 3 :
				bActivity = this.frame;
				try {
					Global.loaded=true;
					Intent intent2 = new Intent("android.intent.action.OPEN_DOCUMENT");
					intent2.addCategory("android.intent.category.OPENABLE");
					intent2.setType("image/*");
					bActivity.startActivityForResult(Intent.createChooser(intent2, "Select Picture"), bActivity.crazyEffectRequestCode);
				}catch (Exception e){
				}
				break;
			default :
				bActivity = this.frame;
				try {
					Global.loaded=true;
					Intent intent2 = new Intent("android.intent.action.OPEN_DOCUMENT");
					intent2.addCategory("android.intent.category.OPENABLE");
					intent2.setType("image/*");
					// Any action other than 0 to 3 uses photoLabRequestCode.
					bActivity.startActivityForResult(Intent.createChooser(intent2, "Select Picture"), bActivity.photoLabRequestCode);
				}catch (Exception e){
				}
				break;
		}
	}
}
