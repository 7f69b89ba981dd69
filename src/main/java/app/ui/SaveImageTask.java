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
 * Mode 0 saves through saveImage behind a progress dialog and then hands off to AdsConfigStore.
 * Any other mode saves through saveBitmap and loads the result back into the editor.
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
                    // onPostExecute to read. On interruption, the earlier value stays.
                    this.activity.savedPath = Activity_Square.saveImage(this.activity);
                    return null;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return null;
                }
            default:
                try {
                    this.activity.saveBitmapPath = Activity_Square.saveBitmap(this.activity);
                    return null;
                } catch (InterruptedException e2) {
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
                // savedPath must be non-null by now. An empty string marks a failed save.
                if (this.activity.savedPath.equals("")) {
                    Toast.makeText(this.activity, "Couldn't save photo, error", 0).show();
                } else {
                    new MediaScanner(this.activity.getApplicationContext(), new File(this.activity.savedPath), 2);
                    // The callback is assigned before show is called.
                    AdsConfigStore.callback = new MediaScanCallback(this, 10);
                    AdsConfigStore.show(this.activity);
                }
                super.onPostExecute(result);
                return;
            default:
                // This mode shows no progress dialog of its own. Only saveDialog is dismissed, and
                // only when it is showing.
                if (this.activity.saveDialog != null && this.activity.saveDialog.isShowing()) {
                    this.activity.saveDialog.dismiss();
                }
                if (this.activity.saveBitmapPath.equals("")) {
                    Toast.makeText(this.activity, "Couldn't save photo, error", 0).show();
                } else {
                    new MediaScanner(this.activity.getApplicationContext(), new File(this.activity.saveBitmapPath), 2);
                    Log.e("path ", "strSaveBitmapPath " + this.activity.saveBitmapPath);
                    try {
                        // Loads only when the saved file exists. Any error while building the
                        // request is swallowed.
                        if (!(this.activity.saveBitmapPath == null || !new File(this.activity.saveBitmapPath).isFile())) {
                            this.activity.editorCallback.clearEdit();
                            com.bumptech.glide.j_2 request = com.bumptech.glide.b_2.d(this.activity.getApplicationContext()).i().G(Uri.fromFile(new File(this.activity.saveBitmapPath)));
                            request.F(new ImageLoadListener(this, 2), request);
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
