/*
 * Handles taps in the drip-effect editor, with one instance per button and the constructor's type
 * choosing the branch in onClick. Every branch works on the same AlvoLiaActivity. It either starts
 * activities whose results come back to that activity under its request codes, builds the
 * activity's shared AlertDialog builder, or checks the saved-creations folder before showing the
 * activity's saved list or a fallback dialog.
 */
package app.alvolia;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import app.ads.ActionClickListener;
import app.ads.CodedClickListener;
import app.sticker.SimpleClickListener;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.DripPhotoEffect.Act_Cat_Dripart;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.DripPhotoEffect.AlvoLiaActivity;

import java.io.File;
import java.util.ArrayList;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

/**
 * Click handler for the drip-effect editor. The type picks the action:
 * 0 picks a photo, 1 asks before saving, 2 opens the category list, any
 * other type shows the saved creations or a dialog when there are none.
 */
public final class EffectClickHandler implements View.OnClickListener {

    public final int type;
    public final AlvoLiaActivity activity;

    public EffectClickHandler(AlvoLiaActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AlvoLiaActivity activity = this.activity;
        switch (type) {
            case 0:

                // The picker starts only when Global.isNetworkAvailable returns true for the
                // application context; otherwise a short toast is shown and nothing is launched.
                if (Global.isNetworkAvailable(activity.getApplicationContext())) {
                    Intent photoPickerIntent = new Intent("android.intent.action.PICK", null);
                    photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    // The picked image comes back to the activity under requestCodeCut.
                    activity.startActivityForResult(photoPickerIntent, activity.requestCodeCut);
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Please check your internet connection !!!", Toast.LENGTH_SHORT).show();
                }
                return;
            case 1:
                // The builder is stored on the activity rather than kept local, so each tap
                // replaces the previous one. The positive button gets this handler with code 17
                // and the negative button a CodedClickListener with code 16.
                activity.builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
                activity.builder.setMessage("Are you sure want to save?");
                activity.builder.setCancelable(true);
                activity.builder.setPositiveButton("Yes", new ActionClickListener(this, 17));
                activity.builder.setNegativeButton("No", new CodedClickListener(16));
                activity.builder.create().show();
                return;
            case 2:
                // Global.ready is set before the category screen starts. Its choice returns under
                // requestCodePick.
                Global.ready = Boolean.TRUE;
                activity.startActivityForResult(new Intent(activity, Act_Cat_Dripart.class), activity.requestCodePick);
                return;
            default:
                try {
                    ArrayList<String> medialist = new ArrayList<>();
                    try {
                        // The folder is the public Pictures directory plus the all_repath string,
                        // with the deep_cutfolder string and a slash as the child path; both
                        // strings come from resources.
                        String imagesz = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + activity.getResources().getString(R.string.all_repath);
                        String imageszz = activity.getResources().getString(R.string.deep_cutfolder) + "/";
                        // listFiles returns null when the folder is missing or unreadable. The
                        // resulting NullPointerException is caught below, which leaves medialist
                        // empty, so the no-creations dialog is shown instead of the tap failing.
                        for (File file : new File(imagesz, imageszz).listFiles()) {
                            medialist.add(file.getAbsolutePath());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Only whether files exist matters here; the paths themselves are not passed
                    // to showSavedDialog.
                    if (medialist.size() != 0) {
                        activity.showSavedDialog();
                        return;
                    }
                    // This runs when no saved files were found. It shows a full-screen, untitled
                    // dialog with a transparent window background that a touch outside cannot
                    // dismiss; its yes button gets SimpleClickListener with code 5.
                    Dialog mydialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    mydialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    mydialog.setContentView(R.layout.custom_dialog_confirm_exit);
                    mydialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    mydialog.setCanceledOnTouchOutside(false);
                    ((Button) mydialog.findViewById(R.id.button_yes_add_photo)).setOnClickListener(new SimpleClickListener(5));
                    mydialog.show();
                    return;
                } catch (Exception e2) {
                    return;
                }
        }
    }
}
