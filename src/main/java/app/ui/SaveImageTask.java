package app.ui;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import ads.AdsConfigStore;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Square;
import app.listener.MediaScanCallback;

import java.io.File;

/**
 * Mode 0 saves through saveJpg behind a progress dialog and then hands off to AdsConfigStore.
 * Any other mode saves through savePng and loads the result back into the editor.
 */
public final class SaveImageTask extends AsyncTask {
    public final int mode;
    public final Activity_Square activity;

    public SaveImageTask(Activity_Square activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (this.mode) {
            case 0:
                try {
                    // Runs off the UI thread. The result is stored on the activity for
                    // onPostExecute to read. On an exception, the earlier value stays.
                    this.activity.outputPath = Activity_Square.saveJpg(this.activity);
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            default:
                try {
                    this.activity.resultPath = Activity_Square.savePng(this.activity);
                    return null;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return null;
                }
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        Void result = (Void) obj;
        switch (this.mode) {
            case 0:
                if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
                    this.activity.progressDialog.dismiss();
                }
                // outputPath must be non-null by now. An empty string marks a failed save.
                if (this.activity.outputPath.equals("")) {
                    Toast.makeText(this.activity, "Couldn't save photo, error", 0).show();
                } else {
                    new MediaScanHelper(this.activity.getApplicationContext(), new File(this.activity.outputPath), 2);
                    // The callback is assigned before show is called.
                    AdsConfigStore.pendingCallback = new MediaScanCallback(this, 10);
                    AdsConfigStore.showAd(this.activity);
                }
                super.onPostExecute(result);
                return;
            default:
                // This mode shows no progress dialog of its own. Only the cut-out progressDialog is dismissed, and
                // only when it is showing.
                if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
                    this.activity.progressDialog.dismiss();
                }
                if (this.activity.resultPath.equals("")) {
                    Toast.makeText(this.activity, "Couldn't save photo, error", 0).show();
                } else {
                    new MediaScanHelper(this.activity.getApplicationContext(), new File(this.activity.resultPath), 2);
                    Log.e("path ", "strSaveBitmapPath " + this.activity.resultPath);
                    try {
                        // Loads only when the saved file exists. Any error while building the
                        // request is swallowed.
                        if (!(this.activity.resultPath == null || !new File(this.activity.resultPath).isFile())) {
                            this.activity.squareCallback.deselectSticker();
                            com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> request = com.bumptech.glide.Glide.with(this.activity.getApplicationContext()).asBitmap().load(Uri.fromFile(new File(this.activity.resultPath)));
                            request.into(new ImageLoadListener(this, 2));
                        }
                    } catch (Exception e) {
                    }
                }
                super.onPostExecute(result);
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0:
                // Shown before doInBackground starts and not closable by an outside touch.
                // onPostExecute dismisses it.
                this.activity.progressDialog = new ProgressDialog(this.activity);
                this.activity.progressDialog.setMessage("Please wait ...");
                this.activity.progressDialog.setCanceledOnTouchOutside(false);
                this.activity.progressDialog.show();
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }
}
