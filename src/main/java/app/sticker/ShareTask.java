package app.sticker;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.core.content.FileProvider;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.TextviewSticker.Activity_Text;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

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
        // Publishes the bitmap through a static field; for a share it is also written to the
        // app's cache, and savedPath points at that file.
        Global.cachedOverlay = bitmap;
        if (shareAfter) {
            File file = new File(activity.getCacheDir(), "text_share.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                activity.savedPath = file.getPath();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return (Void)null;
    }

    @Override
    public final void onPostExecute(Object result) {
        super.onPostExecute((Void)result);
        Activity_Text owner = this.activity;
        owner.progressDialog.dismiss();
        String path = owner.savedPath;
        // savedPath is set in doInBackground for a share. When it is empty (the file could not be
        // written), or sharing was not requested, the activity finishes instead.
        if (!path.equals("") && shareAfter) {
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("image/*");
            shareIntent.putExtra("android.intent.extra.SUBJECT", "Subject Here");
            shareIntent.putExtra("android.intent.extra.TEXT", "Here is the share content body");
            // The cache file is private, so it is handed on as a content Uri with read access.
            Uri uri = FileProvider.getUriForFile(owner, owner.getPackageName() + ".fileprovider", new File(path));
            shareIntent.putExtra("android.intent.extra.STREAM", uri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            owner.startActivity(Intent.createChooser(shareIntent, "Share via"));
        } else {
            owner.finish();
        }

    }

}
