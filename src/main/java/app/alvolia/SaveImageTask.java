package app.alvolia;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import app.listener.MediaScanCallback;
import app.ui.MediaScanHelper;
import ads.AdsConfigStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.DripPhotoEffect.AlvoLiaActivity;

import java.io.File;

/**
 * AsyncTask that saves the current image in the background.
 * Type 0 shows a progress dialog, saves the image, scans the file and runs the
 * pending action; any other type saves the foreground, scans the file and
 * loads the result into the preview.
 */
public final class SaveImageTask extends AsyncTask<Void, Void, Void> {

    public final int type;
    public final AlvoLiaActivity activity;

    public SaveImageTask(AlvoLiaActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onPreExecute() {
        // Only type 0 shows loadingDialog. Type 1 instead dismisses progressDialog, a separate
        // field not shown by this task.
        if (type == 0) {
            activity.loadingDialog = new ProgressDialog(activity);
            activity.loadingDialog.setMessage("Please wait ...");
            activity.loadingDialog.setCanceledOnTouchOutside(false);
            activity.loadingDialog.show();
            super.onPreExecute();

        } else {
            super.onPreExecute();
        }
    }

    @Override
    public final Void doInBackground(Void... unused) {
        if (type != 0) {
            // Runs off the UI thread. An empty returned path is read in onPostExecute as a failed
            // save; a null path would throw there.
            activity.savedFilePath = AlvoLiaActivity.saveBitmap(activity);
            return null;
        }
        activity.savedPath = AlvoLiaActivity.saveCutoutJpeg(activity);
        return null;
    }

    @Override
    public final void onPostExecute(Void unused) {
        if (type != 0) {
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
            // An empty path means the save failed. Nothing is scanned and the preview keeps its
            // old image.
            if (activity.savedFilePath.equals("")) {
                Toast.makeText(activity, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(activity, " save photo ", Toast.LENGTH_SHORT).show();

                // The helper is built only for its side effect, with code 6; the instance is not
                // kept.
                new MediaScanHelper(activity.getApplicationContext(), new File(activity.savedFilePath), 6);
                // str_image and cutDisabled are updated before the saved foreground is loaded
                // into imageView with DiskCacheStrategy.NONE.
                activity.str_image = activity.savedFilePath;
                activity.cutDisabled = Boolean.TRUE;
                Glide.with(activity.getApplicationContext()).load(activity.str_image).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(activity.imageView);

            }
            super.onPostExecute(unused);

        } else {
            if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }

            if (activity.savedPath.equals("")) {
                Toast.makeText(activity, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
            } else {
                new MediaScanHelper(activity.getApplicationContext(), new File(activity.savedPath), 6);
                // pendingCallback must be set before showAd, which is called with the activity.
                AdsConfigStore.pendingCallback = new MediaScanCallback(this, 18);
                AdsConfigStore.showAd(activity);
            }
            super.onPostExecute(unused);

        }
    }
}
