/*
 * Runs one of several jobs chosen by kind, split across the three AsyncTask phases. onPreExecute
 * shows a progress dialog for the save jobs. doInBackground lists category files into a shared
 * static list, saves an image, builds an ad page URL, or downloads an archive. onPostExecute hands
 * the outcome back on the UI thread. target is cast to a different type for each kind, so the kind
 * and target given to the constructor must agree, or a ClassCastException follows. Results pass
 * through the returned value for kind 5, and otherwise through static stores and fields written on
 * the target activity, which the post-execute step reads.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.bq;
import com.google.android.gms.internal.ads.d5;
import com.google.android.gms.internal.ads.e5;
import com.google.android.gms.internal.ads.f8;

import adquery.AdQuery;
import ads.AdsConfigStore;
import adweb.AdQueryWebView;
import app.listener.MediaScanCallback;
import loader.DelegatingHandler;
import logging.AdLogger;
import store.PhotoPathStore;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_Cat_Land;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_Cat_Port;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.BlurBackgroundActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.EmojiBackgroundActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_PHOTO_FRAME_EDIT_PHOTO;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Runs one of several background jobs, chosen by {@code kind}: listing category files,
 * saving an edited photo, building an ad page URL, or downloading the HomeAd archive.
 */
public final class BackgroundTask extends AsyncTask<Object, Object, Object> {

    /**
     * Chooses the job in every phase. 0 and 1 list category files for the landscape and portrait
     * screens, 2 to 4 save an image from three editor screens, 5 builds an ad page URL, and 6 or
     * any other value downloads the archive.
     */
    public final int kind;
    /**
     * The object the job works on, cast differently for each kind. The download job overwrites it
     * in doInBackground with the URL being fetched.
     */
    public Object target;

    /**
     * The no-argument form selects the download job, which needs no target because its URL comes
     * from the execute arguments.
     */
    public BackgroundTask() { this.kind = 6; }
    public BackgroundTask(Object target, int kind) { this.kind = kind; this.target = target; }

    @Override
    public void onPreExecute() {
        // Only kinds 2 to 4 show a dialog. It is stored on the activity so that onPostExecute can
        // find it and dismiss it.
        switch (kind) {
            case 0:
            case 1:
                break;
            case 2: {
                BlurBackgroundActivity a = (BlurBackgroundActivity) target;
                a.progressDialog = new ProgressDialog(a);
                a.progressDialog.setMessage("Please wait ...");
                // Touches outside the dialog do not close it, so it stays up until onPostExecute
                // dismisses it.
                a.progressDialog.setCanceledOnTouchOutside(false);
                a.progressDialog.show();
                super.onPreExecute();
                break;
            }
            case 3: {
                EmojiBackgroundActivity a = (EmojiBackgroundActivity) target;
                a.loadingDialog = new ProgressDialog(a);
                a.loadingDialog.setMessage("Please wait ...");
                a.loadingDialog.setCanceledOnTouchOutside(false);
                a.loadingDialog.show();
                super.onPreExecute();
                break;
            }
            case 4: {
                ACT_PHOTO_FRAME_EDIT_PHOTO a = (ACT_PHOTO_FRAME_EDIT_PHOTO) target;
                a.progressDialog = new ProgressDialog(a);
                a.progressDialog.setMessage("Save Image ...");
                a.progressDialog.setCanceledOnTouchOutside(false);
                a.progressDialog.show();
                break;
            }
            default:
                super.onPreExecute();
        }
    }

    @Override
    public final Object doInBackground(Object... params) {
        // Each case catches its own exceptions and returns normally. A failure therefore shows up
        // as an empty or unchanged result field, never as an exception reaching onPostExecute.
        switch (kind) {
        case 0: {
            try {
                Act_Cat_Land a = (Act_Cat_Land) target;
                // The shared list is replaced before the scan starts. A failed listing leaves it
                // empty or partly filled rather than holding the previous category.
                AdsConfigStore.categoryPaths8 = new ArrayList<String>();
                File f = new File(Global.getLandBgDir(a) + "/");
                // listFiles returns null for a missing or unreadable folder. The
                // NullPointerException that follows is caught below and the list stays empty. A
                // folder holding three files yields three absolute paths.
                for (File f2 : f.listFiles()) {
                    AdsConfigStore.categoryPaths8.add(f2.getAbsolutePath());
                }
            } catch (Exception e) {
                try { e.printStackTrace(); } catch (Exception ignored) {}
            }
            return null;
        }
        case 1: {
            try {
                AdsConfigStore.categoryPaths8 = new ArrayList<String>();
                // Global.counter chooses the source folder: 1 reads the square backgrounds, and
                // any other value reads the portrait backgrounds.
                int z = Global.counter;
                try {
                    Act_Cat_Port portrait = (Act_Cat_Port) target;
                    if (z == 1) {
                        File[] f = new File(Global.getSquareBgDir(portrait) + "/").listFiles();
                        for (File f2 : f) {
                            AdsConfigStore.categoryPaths8.add(f2.getAbsolutePath());
                        }
                    } else {
                        File[] f = new File(Global.getPortBgDir(portrait) + "/").listFiles();
                        for (File f2 : f) {
                            AdsConfigStore.categoryPaths8.add(f2.getAbsolutePath());
                        }
                    }
                } catch (Exception e) {
                    try { e.printStackTrace(); } catch (Exception ignored) {}
                }
            } catch (Exception ee) {
                try { ee.printStackTrace(); } catch (Exception ignored) {}
            }
            return null;
        }
        case 2: {
            try {
                BlurBackgroundActivity a = (BlurBackgroundActivity) target;
                // The save runs off the UI thread. onPostExecute reads the stored path, and an
                // empty string there is treated as a failed save.
                a.imagePath = BlurBackgroundActivity.saveCroppedImage(a);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        case 3: {
            try {
                EmojiBackgroundActivity a = (EmojiBackgroundActivity) target;
                a.savedPath = EmojiBackgroundActivity.saveCroppedImage(a);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        case 4: {
            try {
                ACT_PHOTO_FRAME_EDIT_PHOTO a = (ACT_PHOTO_FRAME_EDIT_PHOTO) target;
                a.savedPath = ACT_PHOTO_FRAME_EDIT_PHOTO.saveImage(a);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns an empty string rather than null. onPostExecute reads the saved path from
            // the activity and does not use this value.
            return "";
        }
        case 5: {
            AdQueryWebView task = (AdQueryWebView) target;
            try {
                // Waits at most one second for the ad data. On timeout, interruption or failure
                // the error is logged and adData keeps its earlier value, so the URL is built
                // without ad data when that value is null.
                task.adData = (d5) task.adDataFuture.get(1000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException | ExecutionException e) {
                AdLogger.logError(e, "");
            } catch (TimeoutException e) {
                AdLogger.logError(e, "");
            }
            // The query holds the three AdQuery fields followed by every extra parameter. TreeMap
            // iteration appends the extra keys in sorted order, so keys b and a are added as a,
            // then b.
            Uri.Builder co = new Uri.Builder();
            co.scheme("https://").appendEncodedPath((String) f8.d.p());
            AdQuery query = task.adQuery;
            co.appendQueryParameter("query", (String) query.query);
            co.appendQueryParameter("pubId", (String) query.pubId);
            co.appendQueryParameter("mappver", (String) query.mappVersion);
            TreeMap extraParams = (TreeMap) query.extraParams;
            for (String key : (Set<String>) extraParams.keySet()) {
                co.appendQueryParameter(key, (String) extraParams.get(key));
            }

            Uri uri = co.build();
            d5 adData = task.adData;
            // Ad data is optional. A failure while applying it is logged and the plain URI is
            // kept.
            if (adData != null) {
                try {
                    Context context = task.context;
                    uri = d5.d(uri, adData.b.c(context));
                } catch (e5 e) {
                    AdLogger.logError(e, "Unable to process ad data");
                }
            }

            // Only the encoded query of the built URI is passed on here, together with the base
            // URL and a #. The returned string is what onPostExecute loads into the WebView.
            return bq.h(task.baseUrl(), "#", uri.getEncodedQuery());
        }
        case 6:
        default: {
            try {
                // The first execute argument must arrive as a String array holding the URL. The
                // URL is also kept in target for the stream opened next.
                URL url = new URL(((String[]) params)[0]);
                target = url;
                url.openConnection().connect();
                InputStream input = new BufferedInputStream(((URL) target).openStream(), 8 * 1024);

                // The archive goes under the public Pictures folder. The path is kept in a shared
                // static field, which onPostExecute sets again the same way.
                com.bumptech.glide.manager.HomeAdAndBlur.picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File tempDir = new File(com.bumptech.glide.manager.HomeAdAndBlur.picturesDir + "/" + ".HomeAd" + "/" + "HomeAd");

                if (tempDir.isAbsolute()) {
                    tempDir.delete();
                }
                // mkdirs returns false when the .HomeAd folder already exists, and the download
                // continues either way.
                File folder = new File(com.bumptech.glide.manager.HomeAdAndBlur.picturesDir + "/" + ".HomeAd");
                try {
                    if (folder.mkdirs()) {
                        System.out.println("Directory created");
                    } else {
                        System.out.println("Directory is not created");
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                // The archive is written to .HomeAd/HomeAd.zip, the same path that onPostExecute
                // unzips and then deletes.
                File file = new File(tempDir.getAbsolutePath() + ".zip");

                OutputStream output = new FileOutputStream(file);


                // Copies 1 KB at a time until read returns -1 at the end of the stream. The input
                // itself is buffered in 8 KB blocks.
                byte data[] = new byte[1024];
                int count;
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                // Any network or file failure ends here with only a log entry. onPostExecute still
                // runs its unzip step afterwards.
                Log.e("Error: ", String.valueOf(e.getMessage()));
            }
            return null;
        }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        // Runs on the UI thread after doInBackground and reads what that step left in static lists
        // or activity fields.
        switch (kind) {
        case 0: {
            String s = (String) result;
            try {
                // Hands control back to the landscape screen once the shared category list has
                // been refilled. Any failure is silently dropped.
                Act_Cat_Land.populateList8((Act_Cat_Land) target);
            } catch (Exception ignored) {}
            break;
        }
        case 1: {
            String s = (String) result;
            try {
                // The portrait screen is told to rebuild its gallery from the list that was just
                // refilled. Exceptions are swallowed in the same way.
                Act_Cat_Port.setupGallery8((Act_Cat_Port) target);
            } catch (Exception ignored) {}
            break;
        }
        case 2: {
            Void s = (Void) result;
            BlurBackgroundActivity a = (BlurBackgroundActivity) target;
            // The dialog from onPreExecute is dismissed only while it is still showing, so a
            // dialog that was already closed is left alone.
            if (a.progressDialog != null && a.progressDialog.isShowing()) {
                a.progressDialog.dismiss();
            }
            // An empty path marks a failed save and produces only a toast. Any other path is
            // scanned into the media store and an ad is shown.
            if (a.imagePath.equals("")) {
                Toast.makeText(a, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
            } else {
                Context applicationContext = a.getApplicationContext();
                File file = new File(a.imagePath);
                // The helper acts as the connection's client and holds both the path and the
                // connection, all set before connect is called.
                MediaScanHelper client = new MediaScanHelper(3);
                client.path = file.getAbsolutePath();
                (client.scanner = new MediaScannerConnection(applicationContext, client)).connect();
                // The callback wraps this task and is stored in the shared field before showAd
                // runs, so the ad step finds it already set.
                AdsConfigStore.pendingCallback = new MediaScanCallback(this, 11);
                AdsConfigStore.showAd(a);
            }
            super.onPostExecute(s);
            break;
        }
        case 3: {
            Void s = (Void) result;
            EmojiBackgroundActivity a = (EmojiBackgroundActivity) target;
            if (a.loadingDialog != null && a.loadingDialog.isShowing()) {
                a.loadingDialog.dismiss();
            }
            if (a.savedPath.equals("")) {
                Toast.makeText(a, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
            } else {
                Context applicationContext = a.getApplicationContext();
                File file = new File(a.savedPath);
                // Same flow as kind 2, using a different helper kind and a DelegatingHandler as
                // the pending callback.
                MediaScanHelper client = new MediaScanHelper(4);
                client.path = file.getAbsolutePath();
                (client.scanner = new MediaScannerConnection(applicationContext, client)).connect();
                AdsConfigStore.pendingCallback = new DelegatingHandler(this, 22);
                AdsConfigStore.showAd(a);
            }
            super.onPostExecute(s);
            break;
        }
        case 4: {
            String s = (String) result;
            ACT_PHOTO_FRAME_EDIT_PHOTO a = (ACT_PHOTO_FRAME_EDIT_PHOTO) target;
            if (a.progressDialog != null && a.progressDialog.isShowing()) {
                a.progressDialog.dismiss();
            }
            if (a.savedPath.equals("")) {
                Toast.makeText(a, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
            } else {
                Context applicationContext = a.getApplicationContext();
                File file = new File(a.savedPath);
                // Same flow again for the photo-frame editor, using helper kind 5 and handler 27.
                MediaScanHelper client = new MediaScanHelper(5);
                client.path = file.getAbsolutePath();
                (client.scanner = new MediaScannerConnection(applicationContext, client)).connect();
                AdsConfigStore.pendingCallback = new DelegatingHandler(this, 27);
                AdsConfigStore.showAd(a);
            }
            break;
        }
        case 5: {
            String s = (String) result;
            AdQueryWebView task = (AdQueryWebView) target;
            WebView w = task.webView;
            // Loads only when both the view and the built URL exist. A view that has been cleared
            // in the meantime is skipped.
            if (w != null && s != null) {
                w.loadUrl(s);
            }
            break;
        }
        default: {
            String s = (String) result;
            try {
                // Works out the Pictures path again here instead of relying on the value set
                // during the download.
                com.bumptech.glide.manager.HomeAdAndBlur.picturesDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES);

                // Create a directory
                String path = com.bumptech.glide.manager.HomeAdAndBlur.picturesDir + "/" + ".HomeAd";
                File wallpaperDirectory = new File(path);
                // Creates the folder if it is missing, so the extraction target exists even when
                // the download failed early.
                if (!wallpaperDirectory.exists()) {
                    wallpaperDirectory.mkdirs();
                }

                String zipPath = wallpaperDirectory.getAbsolutePath() + "/HomeAd.zip";

                // Extracts into the .HomeAd folder itself, with a trailing slash added to its
                // path.
                PhotoPathStore.unzip(zipPath, wallpaperDirectory.getAbsolutePath() + "/");

                String sourceFilePath = wallpaperDirectory.getAbsolutePath() + "/HomeAd.zip";
                File sourceFile = new File(sourceFilePath);
                // Removes the archive after extraction so that only the unpacked files remain.
                // delete returns false, and that result is ignored, when no file is present.
                sourceFile.delete();
            } catch (Error e) {
                Log.e("IOEXCEPTION: ", e.toString());
            }
            break;
        }
        }
    }
}
