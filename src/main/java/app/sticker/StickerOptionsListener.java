/*
 * Click handler for the text-sticker screen; the action code fixed at construction picks share, a
 * color dialog, an alignment dialog, save, a shadow color dialog, a gallery pick or a camera
 * capture. Share and save both capture the activity's captureView into a bitmap and run ShareTask
 * with a different shareAfter flag. Color choices go through AmbilWarnaDialog with callbacks into
 * the activity. Picked or captured images come back through startActivityForResult.
 */
package app.sticker;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import callback.TargetCallback;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.TextviewSticker.Activity_Text;

import listener.ModeCallback;
import yuku.ambilwarna.AmbilWarnaDialog;
import store.AppListStore;

import java.io.File;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

public final class StickerOptionsListener implements View.OnClickListener {

    public final int action;
    public final Activity_Text activity;

    public StickerOptionsListener(Activity_Text activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final void onClick(View view) {
        switch(action) {
            case 0:
                Activity_Text shareActivity = this.activity;
                StickerView sticker = Activity_Text.currentSticker;
                // The current sticker leaves edit mode before the view is captured; the save
                // action (3) does not do this step.
                if (sticker != null) {
                    sticker.setInEdit(false);
                }

                (new ShareTask(shareActivity, Activity_Text.captureBitmap(shareActivity.captureView), true)).execute(new Void[0]);
                break;
            case 1:
                Activity_Text colorActivity = this.activity;
                (new AmbilWarnaDialog(colorActivity, colorActivity.pickerColor, true, new ModeCallback(colorActivity, 3))).show();
                break;
            case 2:
                // Each button gets a GravityClickListener whose option number, not the button id,
                // decides the alignment.
                AlertDialog gravityDialog = (new AlertDialog.Builder(this.activity, R.style.AlertDialogTheme)).create();
                gravityDialog.setTitle("Gravity Position");
                // -1, -2 and -3 are the positive, negative and neutral button ids
                gravityDialog.setButton(DialogInterface.BUTTON_POSITIVE, "RIGHT", new GravityClickListener(this, 0));
                gravityDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "CENTER", new GravityClickListener(this, 1));
                gravityDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "LEFT", new GravityClickListener(this, 2));
                gravityDialog.show();
                break;
            case 3:
                Activity_Text saveActivity = this.activity;
                (new ShareTask(saveActivity, Activity_Text.captureBitmap(saveActivity.captureView), false)).execute(new Void[0]);
                // The flag is set as soon as the task starts, while the capture may still be
                // running in the background; ShareTask finishes the activity afterwards because
                // shareAfter is false.
                Global.showingAd = true;
                // A boolean flag is saved under a fixed key; apply writes it without blocking this
                // click.
                SharedPreferences.Editor editor = AppListStore.getPreferences(saveActivity).edit();
                editor.putBoolean("com.tai.cutout.bubble_id.true", true);
                editor.apply();
                break;
            case 4:
                Activity_Text shadowActivity = this.activity;
                (new AmbilWarnaDialog(shadowActivity, shadowActivity.pickerColor, false, new TargetCallback(shadowActivity, 5))).show();
                break;
            case 5:
                // Gallery pick with request code 4; the result comes back to the activity's result
                // handler.
                Intent chooser = Intent.createChooser(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "Select Picture");
                this.activity.startActivityForResult(chooser, 4);
                break;
            default:
                Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                // The path is the public Pictures folder, then the all_repath string resource,
                // then "cache", a separator and "image.jpg". The camera writes the photo to the
                // file Uri passed as "output".
                StringBuilder path = new StringBuilder();
                path.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
                path.append(this.activity.getString(R.string.all_repath));
                path.append("cache");
                captureIntent.putExtra("output", Uri.fromFile(new File(path.append(File.separator).append("image.jpg").toString())));
                // Request code 2 marks the camera result; action 6 and any other unknown code also
                // end up in this branch.
                this.activity.startActivityForResult(captureIntent, 2);
                break;
        }

    }

}
