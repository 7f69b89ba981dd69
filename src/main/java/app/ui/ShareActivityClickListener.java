/*
 * Handles a click on the share screen, with an action code fixed at construction choosing one of
 * four behaviours. These are a delete confirmation dialog, a more-apps confirmation dialog, a call
 * passing the primary colour, or a system share chooser for the saved image. Both dialogs are
 * built into the activity's chooserBuilder field and then shown, with their buttons handled by
 * separate listener classes keyed by their own codes.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.ActionClickListener;
import app.ads.CodedClickListener;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Share;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import java.io.File;

public final class ShareActivityClickListener implements View.OnClickListener
{
    /**
     * Codes 0 and 1 open dialogs, 2 makes the colour call, and every other value shares the image.
     */
    public final int action;
    public final Activity_Share shareActivity;

    public ShareActivityClickListener(Activity_Share shareActivity, int action) {
        this.action = action;
        this.shareActivity = shareActivity;
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.action)
        {
            case 0:
                Activity_Share shareActivity = this.shareActivity;
                // A fresh builder replaces any earlier one on the activity on each click. Setting
                // it cancelable lets a back press dismiss the dialog.
                shareActivity.chooserBuilder = new AlertDialog.Builder(shareActivity, R.style.MyAlertDialogStyle);
                shareActivity.chooserBuilder.setMessage("Are you sure want to Delete ?");
                shareActivity.chooserBuilder.setCancelable(true);
                shareActivity.chooserBuilder.setPositiveButton("Yes", new ActionClickListener(this, 9));
                shareActivity.chooserBuilder.setNegativeButton("No", new CodedClickListener(7));
                shareActivity.chooserBuilder.create().show();
                return;
            case 1:
                Activity_Share shareActivity2 = this.shareActivity;
                shareActivity2.chooserBuilder = new AlertDialog.Builder(shareActivity2, R.style.MyAlertDialogStyle);
                shareActivity2.chooserBuilder.setMessage("View Our More Apps on Google Play?");
                shareActivity2.chooserBuilder.setCancelable(true);
                shareActivity2.chooserBuilder.setPositiveButton("Yes", new ActionClickListener(this, 10));
                shareActivity2.chooserBuilder.setNegativeButton("No", new CodedClickListener(8));
                shareActivity2.chooserBuilder.create().show();
                return;
            case 2:
                Activity_Share shareActivity3 = this.shareActivity;
                try {
                    // Only ActivityNotFoundException is caught here, and it becomes a long toast
                    // (duration 1).
                    com.bumptech.glide.d_2.a(shareActivity3, shareActivity3.getResources().getColor(R.color.colorPrimary));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(shareActivity3, "You don't have Google Play installed", 1).show();
                }
                return;
            default:
                Activity_Share shareActivity4 = this.shareActivity;
                try {
                    // The stream extra carries a content URI built from imagePath, and the text
                    // extra appends the package name to a store link. Any exception while building
                    // or launching the chooser is ignored.
                    Intent createChooser = Intent.createChooser(new Intent("android.intent.action.SEND").setType("image/*").putExtra("android.intent.extra.STREAM", Activity_Share.getImageContentUri(shareActivity4.getApplicationContext(), new File(shareActivity4.imagePath))).putExtra("android.intent.extra.TEXT", "Create Your Own Photo  https://play.google.com/store/apps/details?id=" + shareActivity4.getPackageName().toString()), "Share");
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                    createChooser.addFlags(268435456);
                    shareActivity4.startActivity(createChooser);
                } catch (Exception ignored) {
                }
                return;
        }
    }
}
