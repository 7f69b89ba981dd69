/*
 * Runs an editor save off the main thread in two modes that share one shape. onPreExecute prepares
 * the UI on the main thread, doInBackground writes the file and stores its path on the activity,
 * and onPostExecute reads that path back on the main thread. In both modes an empty path means
 * failure, and any other path is handed to MediaScanHelper before the mode's own follow-up.
 */
package app.ui;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import ads.AdsConfigStore;
import app.listener.MediaScanCallback;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Land;

import java.io.File;

/**
 * The Land twin of SaveImageTask. Mode 0 saves the captured composition as JPEG behind a progress
 * dialog, tells the media scanner and hands off to the ad and the share screen. Mode 1 saves the
 * cut-out as PNG and loads it back into the editor as a sticker.
 */
public final class LandSaveTask extends AsyncTask<Void, Void, Void> {
    public final int mode;
    public final Activity_Land activity;

    public LandSaveTask(Activity_Land activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onPreExecute() {
        // Only mode 0 opens a dialog here. Mode 1 later dismisses activity.processingDialog, so
        // that dialog must already be set on the activity before a mode 1 task starts.
        if (mode == 0) {
            activity.loadingDialog = new ProgressDialog(activity);
            activity.loadingDialog.setMessage("Please wait ...");
            activity.loadingDialog.setCanceledOnTouchOutside(false);
            activity.loadingDialog.show();
        }
    }

    @Override
    public Void doInBackground(Void... voids) {
        // The result travels through activity fields rather than the return value; AsyncTask runs
        // onPostExecute after this returns, so the path is set by the time it is read.
        if (mode == 0) {
            activity.savedPath = Activity_Land.saveJpeg(activity);
        } else {
            activity.outputPath = Activity_Land.savePng(activity);
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        if (mode == 0) {
            if (activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }
            if (activity.savedPath.equals("")) {
                Toast.makeText(activity, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
            } else {
                new MediaScanHelper(activity.getApplicationContext(), new File(activity.savedPath), 2);
                // The callback is stored in the shared static before showAd is called, so it is
                // already in place when the ad step runs.
                AdsConfigStore.pendingCallback = new MediaScanCallback(this, 7);
                AdsConfigStore.showAd(activity);
            }
            return;
        }
        if (activity.processingDialog.isShowing()) {
            activity.processingDialog.dismiss();
        }
        if (activity.outputPath.equals("")) {
            Toast.makeText(activity, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
        } else {
            new MediaScanHelper(activity.getApplicationContext(), new File(activity.outputPath), 2);
            // Loaded back only when the path names an existing regular file, and the active
            // sticker leaves edit mode before Glide delivers the bitmap to ImageLoadListener.
            if (new File(activity.outputPath).isFile()) {
                activity.segmentationListener.hideControls();
                Glide.with(activity.getApplicationContext()).asBitmap().load(Uri.fromFile(new File(activity.outputPath))).into(new ImageLoadListener(this, 0));
            }
        }
    }
}
