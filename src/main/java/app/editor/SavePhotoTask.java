/*
 * Saves the edited image on a background thread and reports the outcome on the UI thread. Action 0
 * writes a JPEG and every other code writes a PNG, both through static methods on the editor
 * activity, which return a path that is stored on the activity as savedPath or filePath.
 * onPostExecute treats an empty path as failure and shows a toast; otherwise it starts a media
 * scan of the file. After a JPEG save it registers a MediaScanCallback and shows an ad, and after
 * a PNG save it reloads the file as a bitmap through Glide into an ImageLoadListener. Only action
 * 0 opens a loading dialog in onPreExecute.
 */
package app.editor;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.EchoMirrorEffect.PCPE_ACT_41;

import java.io.File;

import app.ui.ImageLoadListener;
import app.ui.MediaScanHelper;
import app.listener.MediaScanCallback;
import ads.AdsConfigStore;

public final class SavePhotoTask extends AsyncTask {
    /**
     * Fixed for the task's life; onPreExecute, doInBackground and onPostExecute each switch on it,
     * so all three take matching branches.
     */
    public final int action;
    public final PCPE_ACT_41 activity;

    public SavePhotoTask(PCPE_ACT_41 activity, int i) {
        super();
        this.action = i;
        this.activity = activity;
    }

    @Override
    public void onPostExecute(Object obj) {
        switch (action) {
            case 0:
                Void saveResult = (Void) obj;
                PCPE_ACT_41 activity = this.activity;
                Dialog dialog = activity.loadingDialog;
                // Guarded so that a dialog that was never created or is already closed is not
                // dismissed.
                if (dialog != null && dialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                }
                if (activity.savedPath.equals("")) {
                    Toast.makeText(activity, "Couldn't save photo, error", 0).show();
                } else {
                    new MediaScanHelper(activity.getApplicationContext(), new File(activity.savedPath), 7);
                    // The callback is stored in a static field of AdsConfigStore so it is in place
                    // before showAd runs.
                    AdsConfigStore.pendingCallback = new MediaScanCallback(this, 20);
                    AdsConfigStore.showAd(activity);
                }
                super.onPostExecute(saveResult);
                return;
            default:
                Void copyResult = (Void) obj;
                PCPE_ACT_41 copyActivity = this.activity;
                Dialog copyDialog = copyActivity.progressDialog;
                if (copyDialog != null && copyDialog.isShowing()) {
                    copyActivity.progressDialog.dismiss();
                }
                // Applies the same empty-path rule as the JPEG branch, here to filePath from
                // saveCutPng.
                if (copyActivity.filePath.equals("")) {
                    Toast.makeText(copyActivity, "Couldn't save photo, error", 0).show();
                } else {
                    new MediaScanHelper(copyActivity.getApplicationContext(), new File(copyActivity.filePath), 7);
                    Log.e("path ", "strSaveBitmapPath " + copyActivity.filePath);
                    try {
                        if (copyActivity.filePath != null) {
                            // Only an existing regular file is reloaded, and exceptions from the
                            // Glide setup are swallowed so the task still finishes.
                            if (new File(copyActivity.filePath).isFile()) {
                                // Load the saved file back through Glide into the image target
                                RequestBuilder request = Glide.with(copyActivity.getApplicationContext()).asBitmap();
                                RequestBuilder fileRequest = request.load(Uri.fromFile(new File(copyActivity.filePath)));
                                // The file is decoded as a Bitmap and delivered to
                                // ImageLoadListener with code 4 rather than into a view.
                                fileRequest.into(new ImageLoadListener(this, 4));
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                super.onPostExecute(copyResult);
                return;
        }
    }

    @Override
    public void onPreExecute() {
        switch (action) {
            case 0:
                PCPE_ACT_41 activity = this.activity;
                // A new dialog is created on each run and kept on the activity, so onPostExecute
                // can dismiss the same instance.
                activity.loadingDialog = new ProgressDialog(activity);
                activity.loadingDialog.setMessage("Please wait ...");
                activity.loadingDialog.setCanceledOnTouchOutside(false);
                activity.loadingDialog.show();
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }

    @Override
    public Object doInBackground(Object[] objArr) {
        switch (action) {
            case 0:
                Void[] saveParams = (Void[]) objArr;
                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    PCPE_ACT_41 activity = this.activity;
                    // Runs off the UI thread; the result reaches onPostExecute through the
                    // activity field, not through the return value, which is always null.
                    activity.savedPath = PCPE_ACT_41.saveCutJpeg(activity);
                    return null;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return null;
                }
            default:
                Void[] copyParams = (Void[]) objArr;
                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    PCPE_ACT_41 copyActivity = this.activity;
                    copyActivity.filePath = PCPE_ACT_41.saveCutPng(copyActivity);
                    return null;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return null;
                }
        }
    }
}
