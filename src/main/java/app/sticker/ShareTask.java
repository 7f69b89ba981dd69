package app.sticker;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.TextviewSticker.Activity_Text;

import java.io.File;

public final class ShareTask extends AsyncTask {

    public final Activity_Text activity;
    public final Bitmap bitmap;
    public final boolean shareAfter;

    /**
     * Shows the progress dialog in the constructor, so the task must be created on the UI thread.
     */
    public ShareTask(Activity_Text activity, Bitmap bitmap, boolean shareAfter) {
        super();
        this.activity = activity;
        this.bitmap = bitmap;
        this.shareAfter = shareAfter;
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("Loading..");
        activity.progressDialog.show();
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // The only background work is publishing the bitmap through a static field.
        Global.cachedOverlay = bitmap;
        return (Void)null;
    }

    @Override
    public final void onPostExecute(Object result) {
        super.onPostExecute((Void)result);
        Activity_Text owner = this.activity;
        owner.progressDialog.dismiss();
        String path = owner.savedPath;
        // savedPath must be non-null. It is not set here. When it is empty, or sharing was not
        // requested, the activity finishes instead.
        if (!path.equals("") && shareAfter) {
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("image/*");
            shareIntent.putExtra("android.intent.extra.SUBJECT", "Subject Here");
            shareIntent.putExtra("android.intent.extra.TEXT", "Here is the share content body");
            shareIntent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(path)));
            owner.startActivity(Intent.createChooser(shareIntent, "Share via"));
        } else {
            owner.finish();
        }

    }

}
