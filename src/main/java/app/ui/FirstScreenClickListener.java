/*
 * Dispatches taps on the first screen by an action number fixed at construction, with every branch
 * working on the same Act_First. Actions 0, 1 and 3 pass one of the activity's request codes to
 * Act_First.pickImage, but only when Global.isNetworkAvailable is true; otherwise they show a
 * toast. Several other branches set the shared Global fields pickMode, counter and loaded before
 * starting another screen, and many of them also finish the first screen. An action without its
 * own case, such as 15, opens ACT_Echo_GRID.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.ActionClickListener;
import app.ads.CodedClickListener;
import com.bumptech.glide.d_2;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_Cat_Land;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_Cat_Land_Offline;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_Cat_Port;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_Cat_Port_Offline;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_First;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_SelectPhotoFrame;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Creation;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.PrivacyPolicy;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.DripPhotoEffect.AlvoLiaActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.EchoMirrorEffect.ACT_Echo_GRID;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

/**
 * Click handler for the buttons of the first screen; {@code action} selects the button.
 */
public final class FirstScreenClickListener implements View.OnClickListener {
	/**
	 * Values 0 to 14 have their own branch, and any other value falls to the default.
	 */
	public final int action;

	public final Act_First activity;

	public FirstScreenClickListener(Act_First activity, int i) {
		this.action = i;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (this.action){
			case 0 :
				Act_First activity=this.activity;
				if (Global.isNetworkAvailable(activity.getApplicationContext())){
					try {
						// Exceptions from the launch are swallowed, so a failed picker start does
						// nothing visible.
						Act_First.pickImage(this.activity,this.activity.pickWithHolderRequest);
					} catch (Exception unused) {
					}
				} else {
					Toast.makeText(activity.getApplicationContext(), "Please Check Internet Connection!", Toast.LENGTH_LONG).show();
				}
				break;
			case 1 :
				activity=this.activity;
				if (Global.isNetworkAvailable(activity.getApplicationContext())){
					try {
						// Same as action 0 but with pickWithAltHolderRequest, so the result comes
						// back under a different request code.
						Act_First.pickImage(this.activity,this.activity.pickWithAltHolderRequest);
					} catch (Exception unused2) {
					}
				} else {
					Toast.makeText(activity.getApplicationContext(), "Please Check Internet Connection!", Toast.LENGTH_LONG).show();
				}
				break;
			case 2 :
				activity=this.activity;
				try{
					activity.startActivity(new Intent(activity.getApplicationContext(),Act_SelectPhotoFrame.class));
					activity.finish();
				}catch (Exception e){
				}
				break;
			case 3 :
				activity=this.activity;
				// loaded is cleared before the network check, so it is reset even when no picker
				// opens.
				Global.loaded=false;
				if (Global.isNetworkAvailable(activity.getApplicationContext())){
					try {
						Act_First.pickImage(this.activity,this.activity.pickOnlyRequest);
					} catch (Exception unused4) {
					}
				} else {
					Toast.makeText(activity.getApplicationContext(), "Please Check Internet Connection!", Toast.LENGTH_LONG).show();
				}
				break;
			case 4 :
				activity=this.activity;
				try{
					activity.startActivity(new Intent(activity.getApplicationContext(),Activity_Creation.class));
					activity.finish();
				}catch (Exception e){
				}
				break;
			case 5:
				activity=this.activity;
				// Only ActivityNotFoundException is caught, which shows the toast; any other
				// exception from this call leaves onClick.
				try {
					d_2.a(activity, activity.getResources().getColor(R.color.colorPrimary));
				} catch (ActivityNotFoundException e) {
					Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
				}
				break;
			case 6 :
				activity=this.activity;
				try{
					// Sets the same Global values as action 14, but this branch leaves the first
					// screen open.
					Global.pickMode=1;
					Global.counter=1;
					Global.loaded=false;
					activity.startActivity(new Intent(activity.getApplicationContext(),AlvoLiaActivity.class));
				}catch (Exception e){
				}
				break;
			case 7 :
				activity=this.activity;
				try {
					// The builder is kept on the activity. The Yes handler gets this listener with
					// code 4, and the No handler gets code 2.
					activity.builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
					activity.builder.setMessage("Go to View Our More Apps in Playstore?");
					activity.builder.setCancelable(true);
					activity.builder.setPositiveButton("Yes", new ActionClickListener(this,4));
					activity.builder.setNegativeButton("No", new CodedClickListener(2));
					activity.builder.create().show();
				} catch (Exception unused5) {
				}
				break;
			case 8 :
				activity=this.activity;
				try {
					// Identical to action 5, including the caught exception and toast.
					d_2.a(activity, activity.getResources().getColor(R.color.colorPrimary));
				} catch (ActivityNotFoundException e) {
					Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
				}
				break;
			case 9 :
				activity=this.activity;
				// This branch has no try, unlike its neighbours, so an exception from starting
				// PrivacyPolicy propagates.
				activity.startActivity(new Intent(activity,PrivacyPolicy.class));
				activity.finish();
				break;
			case 10 :
				activity=this.activity;
				try {
					Intent intent = new Intent("android.intent.action.SEND");
					intent.setFlags(268435456);
					intent.setType("text/plain");
					StringBuilder stringBuilder = new StringBuilder();
					// The share text ends with a store address built from this app's own package
					// name.
					stringBuilder.append("Download this Auto Cut Out : Photo Cut Paste Background Removal App to Create your own Photo.\nhttps://play.google.com/store/apps/details?id=");
					stringBuilder.append(activity.getPackageName());
					intent.putExtra("android.intent.extra.TEXT", stringBuilder.toString());
					activity.startActivity(intent);
				} catch (Exception e2) {
					// Any exception while building or starting the share intent shows the retry
					// toast.
					Toast.makeText(activity.getApplicationContext(), "Error , Please try Again", 0).show();
				}
				break;
			case 11 :
				activity=this.activity;

				try {
					// With a network the online category screen opens, otherwise the offline one.
					// Unlike branch 13, which opens the same screens, this branch sets counter back
					// to 1 (the square folders and layout) and loaded to false; pickMode stays unchanged.
					Global.counter=1;
					Global.loaded=false;
					if (Global.isNetworkAvailable(activity)) {
						activity.startActivity(new Intent(activity.getApplicationContext(), Act_Cat_Port.class));
						activity.finish();
					} else {
						activity.startActivity(new Intent(activity.getApplicationContext(), Act_Cat_Port_Offline.class));
						activity.finish();
					}

				} catch (Exception unused9) {
				}
				break;
			case 12 :
				activity=this.activity;
				try {
					// pickMode becomes 3 and counter is left as it was; the network state then
					// chooses between Act_Cat_Land and Act_Cat_Land_Offline.
					Global.pickMode=3;
					Global.loaded=false;
					if (Global.isNetworkAvailable(activity)) {
						activity.startActivity(new Intent(activity.getApplicationContext(), Act_Cat_Land.class));
						activity.finish();
					} else {
						activity.startActivity(new Intent(activity.getApplicationContext(), Act_Cat_Land_Offline.class));
						activity.finish();
					}
				}catch (Exception unused10){
				}
				break;
			case 13 :
				activity=this.activity;
				try {

					// Opens the same screens as action 11, but pickMode and counter both become 2.
					Global.pickMode=2;
					Global.counter=2;
					Global.loaded=false;
					if (Global.isNetworkAvailable(activity)) {
						activity.startActivity(new Intent(activity.getApplicationContext(), Act_Cat_Port.class));
						activity.finish();
					} else {
						activity.startActivity(new Intent(activity.getApplicationContext(), Act_Cat_Port_Offline.class));
						activity.finish();
					}

				} catch (Exception unused11) {
				}
				break;
			case 14 :
				activity=this.activity;
				try {

					Global.pickMode=1;
					Global.counter=1;
					Global.loaded=false;
					// Same Global values as action 6, but this branch also finishes the first
					// screen.
					activity.startActivity(new Intent(activity, AlvoLiaActivity.class));

					activity.finish();
				} catch (Exception unused9) {
				}
				break;
			default :
				activity=this.activity;
				try{
					// Every action value without a case above lands here.
					activity.startActivity(new Intent(activity.getApplicationContext(),ACT_Echo_GRID.class));
					activity.finish();
				}catch (Exception e){
				}
				break;
		}
	}
}
