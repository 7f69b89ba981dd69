/*
 * Dispatches taps on the mirror editor's controls by a fixed action code, all acting on one editor
 * activity. Code 0 opens the system image picker only when a network is available. Codes 1 and 4
 * toggle the bottom bar and the scroll panel against each other. Code 2 shows either the
 * saved-creations dialog or an empty-gallery prompt, code 3 mirrors both working bitmaps and
 * redraws the thumbnails, and any other code asks for confirmation before saving. The bitmaps,
 * panels, dialog builder and request code all live on the activity, so the listener keeps no state
 * beyond the code and the activity.
 */
package app.editor;

import app.ads.ActionClickListener;
import app.ads.CodedClickListener;
import app.sticker.SimpleClickListener;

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

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.EchoMirrorEffect.PCPE_ACT_41;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import java.io.File;
import java.util.ArrayList;

public final class EditorClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 to 4 have their own branches, and every other value falls to the
     * save prompt.
     */
    public final int action;
    public final PCPE_ACT_41 activity;

    public EditorClickListener(PCPE_ACT_41 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                PCPE_ACT_41 activity = this.activity;
                // Picking requires connectivity; without it a long toast is shown and no picker
                // starts.
                if (Global.isNetworkAvailable(activity.getApplicationContext())) {
                    // The activity's pickRequestCode is passed so that its result handler can
                    // recognise the returned image.
                    int i = activity.pickRequestCode;
                    Intent intent = new Intent("android.intent.action.PICK", null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    activity.startActivityForResult(intent, i);
                    return;
                }
                Toast.makeText(activity.getApplicationContext(), "Please Check Internet Connection!", 1).show();
                return;
            case 1:
                PCPE_ACT_41 editorActivity = this.activity;
                // The panels are kept apart: the scroll panel is hidden first (4 is INVISIBLE),
                // then the bottom bar flips between INVISIBLE and VISIBLE (0).
                editorActivity.scrollView.setVisibility(4);
                if (editorActivity.bottomBar.getVisibility() == 4) {
                    editorActivity.bottomBar.setVisibility(0);
                } else {
                    editorActivity.bottomBar.setVisibility(4);
                }
                return;
            case 2:
                PCPE_ACT_41 galleryActivity = this.activity;
                try {
                    ArrayList arrayList = new ArrayList();
                    try {
                        // Lists the app temp folder under the gallery directory inside public
                        // Pictures; if the folder is absent, listFiles yields null, the loop
                        // throws, the exception is caught and the list stays empty.
                        for (File file : new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + galleryActivity.getResources().getString(R.string.GALLERY_DIRECTORY_NAME), galleryActivity.getResources().getString(R.string.APP_TEMP_FOLDER) + "/").listFiles()) {
                            arrayList.add(file.getAbsolutePath());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Any file found means there are saved items to show; an empty list falls
                    // through to the prompt dialog.
                    if (arrayList.size() != 0) {
                        galleryActivity.showCutImagesDialog();
                        return;
                    }
                    // The prompt is fullscreen, untitled and transparent, and an outside tap does
                    // not dismiss it, so the user must press its button.
                    final Dialog dialog = new Dialog(galleryActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView((int) R.layout.custom_dialog_confirm_exit);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCanceledOnTouchOutside(false);
                    ((Button) dialog.findViewById(R.id.button_yes_add_photo)).setOnClickListener(new SimpleClickListener(6));
                    dialog.show();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 3:
                PCPE_ACT_41 scaledActivity = this.activity;
                // Both bitmaps are flipped together, so the scaled image and its inverted copy
                // stay mirror images of each other.
                scaledActivity.scaledBitmap = PCPE_ACT_41.mirrorBitmap(scaledActivity.scaledBitmap);
                PCPE_ACT_41 mirroredActivity = this.activity;
                mirroredActivity.invertedBitmap = PCPE_ACT_41.mirrorBitmap(mirroredActivity.invertedBitmap);
                this.activity.setThumbnails();
                return;
            case 4:
                PCPE_ACT_41 panelActivity = this.activity;
                // The reverse of case 1: the bottom bar is hidden and the scroll panel is toggled.
                panelActivity.bottomBar.setVisibility(4);
                if (panelActivity.scrollView.getVisibility() == 4) {
                    panelActivity.scrollView.setVisibility(0);
                    return;
                } else {
                    panelActivity.scrollView.setVisibility(4);
                    return;
                }
            default:
                PCPE_ACT_41 saveActivity = this.activity;
                // The builder is kept on the activity. Yes hands this listener to
                // ActionClickListener with code 18, No uses CodedClickListener with code 17, and
                // the dialog is cancelable so back dismisses it without saving.
                saveActivity.dialogBuilder = new AlertDialog.Builder(saveActivity, R.style.AlertDialogTheme);
                saveActivity.dialogBuilder.setMessage("Are you sure want to save?");
                saveActivity.dialogBuilder.setCancelable(true);
                saveActivity.dialogBuilder.setPositiveButton("Yes", new ActionClickListener(this, 18));
                saveActivity.dialogBuilder.setNegativeButton("No", new CodedClickListener(17));
                saveActivity.dialogBuilder.create().show();
                return;
        }
    }
}
