/*
 * Downloads one URL to a file in the Global.appTag directory on AsyncTask's background thread,
 * then updates one of five host screens on the main thread. The constructor's mode picks the
 * branch in each callback and also the type the activity is cast to, so a mode must be paired with
 * the matching activity or onPostExecute throws a ClassCastException. doInBackground records its
 * outcome in the path field, with null meaning failure, and returns null, so onPostExecute reads
 * path rather than its argument. After a success the host gets the path back as its result, shows
 * an ad with a pending MediaScanCallback, previews the image with Glide, or has a downloaded zip
 * unpacked before moving on.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import ads.AdsConfigStore;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_Cat_Land;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_Cat_Port;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.EmojiBackgroundActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.DripPhotoEffect.Act_Cat_Dripart;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.DripPhotoEffect.AlvoLiaActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.EchoMirrorEffect.PCPE_ACT_41;
import app.listener.MediaScanCallback;
import store.PhotoPathStore;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Uses the raw AsyncTask type, so parameters, progress and result are all Object: doInBackground
 * casts its arguments itself, and every branch returns null.
 */
public final class MediaDownloadTask extends AsyncTask {
    /**
     * Set from the first argument at the start of doInBackground; it stays null if that argument
     * never parses as a URL.
     */
    public URL url;
    /**
     * Holds the saved file's location for onPostExecute. It is null if the URL fails to parse
     * or the download fails at any point.
     */
    public StringBuilder path;
    /**
     * Selects the branch in doInBackground, onPostExecute and onPreExecute: 0 is Act_Cat_Land, 1
     * is Act_Cat_Port, 2 is EmojiBackgroundActivity, 3 is Act_Cat_Dripart, and any other value is
     * PCPE_ACT_41.
     */
    public final int mode;
    /**
     * Host screen, held for the task's whole run; onPostExecute casts it by mode and uses its
     * progressDialog, adapters and image views on completion.
     */
    public final Activity activity;

    /**
     * Stores the host and mode only; nothing is read from the activity until onPostExecute.
     */
    public MediaDownloadTask(Activity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object doInBackground(Object[] os) {
        // All five branches run the same download, and only onPostExecute differs by mode. Only
        // urls[0] is used; any further arguments are ignored.
        switch (mode) {
            case 0: {
                // The arguments must arrive as a String[]. This cast sits outside the try, so a
                // mismatch throws instead of being logged.
                String[] urls = (String[]) os;
                try {
                    // A malformed URL, or an empty argument array, throws inside the try, so path
                    // stays null and onPostExecute treats the run as failed.
                    this.url = new URL(urls[0]);
                    URLConnection connection = this.url.openConnection();
                    // If connect() throws, the request has failed before the directory or the
                    // output file is created.
                    connection.connect();
                    // The bytes come from url.openStream(), wrapped in an 8192-byte buffer.
                    BufferedInputStream input = new BufferedInputStream(this.url.openStream(), 8192);
                    File directory = new File(Global.appTag);
                    // mkdirs also creates any missing parent folders. Its result is not checked,
                    // so a failure shows up later when the FileOutputStream throws.
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }
                    // path is built only after the stream is open. For example, with Global.appTag
                    // "/x" and a URL file name "y.zip", it becomes "/x/y.zip" on Android, where
                    // File.separator is "/".
                    this.path = new StringBuilder();
                    this.path.append(Global.appTag);
                    this.path.append(File.separator);
                    this.path.append(Global.getUrlFileName(this.url));
                    File outputFile = new File(this.path.toString());
                    // An earlier download with the same name is removed first. A directory at that
                    // path is not deleted, so opening the stream then fails and path is reset to
                    // null.
                    if (outputFile.isFile()) {
                        outputFile.delete();
                    }
                    FileOutputStream output = new FileOutputStream(outputFile);
                    byte[] buffer = new byte[1024];
                    int read;
                    // read returns -1 at end of stream, and each chunk writes only the bytes
                    // actually read, at most 1024.
                    while ((read = input.read(buffer)) != -1) {
                        output.write(buffer, 0, read);
                    }
                    output.flush();
                    output.close();
                    input.close();
                    // Success also returns null; the saved location is left in path for
                    // onPostExecute.
                    return null;
                }
                catch (Exception e) {
                    Log.e("Error: ", String.valueOf(e.getMessage()));
                    // Any failure, including one partway through the copy, clears path. A partly
                    // written file then stays on disk but is never handed to a screen.
                    this.path = null;
                }
                return null;
            }
            case 1: {
                // Same download as mode 0; only the Act_Cat_Port handling in onPostExecute
                // differs.
                String[] urls = (String[]) os;
                try {
                    this.url = new URL(urls[0]);
                    URLConnection connection = this.url.openConnection();
                    connection.connect();
                    BufferedInputStream input = new BufferedInputStream(this.url.openStream(), 8192);
                    File directory = new File(Global.appTag);
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }
                    this.path = new StringBuilder();
                    this.path.append(Global.appTag);
                    this.path.append(File.separator);
                    this.path.append(Global.getUrlFileName(this.url));
                    File outputFile = new File(this.path.toString());
                    if (outputFile.isFile()) {
                        outputFile.delete();
                    }
                    FileOutputStream output = new FileOutputStream(outputFile);
                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = input.read(buffer)) != -1) {
                        output.write(buffer, 0, read);
                    }
                    output.flush();
                    output.close();
                    input.close();
                    return null;
                }
                catch (Exception e) {
                    Log.e("Error: ", String.valueOf(e.getMessage()));
                    this.path = null;
                }
                return null;
            }
            case 2: {
                // Same download as mode 0; onPostExecute loads the result as the emoji preview.
                String[] urls = (String[]) os;
                try {
                    this.url = new URL(urls[0]);
                    URLConnection connection = this.url.openConnection();
                    connection.connect();
                    BufferedInputStream input = new BufferedInputStream(this.url.openStream(), 8192);
                    File directory = new File(Global.appTag);
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }
                    this.path = new StringBuilder();
                    this.path.append(Global.appTag);
                    this.path.append(File.separator);
                    this.path.append(Global.getUrlFileName(this.url));
                    File outputFile = new File(this.path.toString());
                    if (outputFile.isFile()) {
                        outputFile.delete();
                    }
                    FileOutputStream output = new FileOutputStream(outputFile);
                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = input.read(buffer)) != -1) {
                        output.write(buffer, 0, read);
                    }
                    output.flush();
                    output.close();
                    input.close();
                    return null;
                }
                catch (Exception e) {
                    Log.e("Error: ", String.valueOf(e.getMessage()));
                    this.path = null;
                }
                return null;
            }
            case 3: {
                // Same download as mode 0; here the file is expected to be a zip archive, which
                // onPostExecute unpacks.
                String[] urls = (String[]) os;
                try {
                    this.url = new URL(urls[0]);
                    URLConnection connection = this.url.openConnection();
                    connection.connect();
                    BufferedInputStream input = new BufferedInputStream(this.url.openStream(), 8192);
                    File directory = new File(Global.appTag);
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }
                    this.path = new StringBuilder();
                    this.path.append(Global.appTag);
                    this.path.append(File.separator);
                    this.path.append(Global.getUrlFileName(this.url));
                    File outputFile = new File(this.path.toString());
                    if (outputFile.isFile()) {
                        outputFile.delete();
                    }
                    FileOutputStream output = new FileOutputStream(outputFile);
                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = input.read(buffer)) != -1) {
                        output.write(buffer, 0, read);
                    }
                    output.flush();
                    output.close();
                    input.close();
                    return null;
                }
                catch (Exception e) {
                    Log.e("Error: ", String.valueOf(e.getMessage()));
                    this.path = null;
                }
                return null;
            }
            default: {
                // Same download as mode 0; onPostExecute loads the result into PCPE_ACT_41's
                // frame.
                String[] urls = (String[]) os;
                try {
                    this.url = new URL(urls[0]);
                    URLConnection connection = this.url.openConnection();
                    connection.connect();
                    BufferedInputStream input = new BufferedInputStream(this.url.openStream(), 8192);
                    File directory = new File(Global.appTag);
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }
                    this.path = new StringBuilder();
                    this.path.append(Global.appTag);
                    this.path.append(File.separator);
                    this.path.append(Global.getUrlFileName(this.url));
                    File outputFile = new File(this.path.toString());
                    if (outputFile.isFile()) {
                        outputFile.delete();
                    }
                    FileOutputStream output = new FileOutputStream(outputFile);
                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = input.read(buffer)) != -1) {
                        output.write(buffer, 0, read);
                    }
                    output.flush();
                    output.close();
                    input.close();
                    return null;
                }
                catch (Exception e) {
                    Log.e("Error: ", String.valueOf(e.getMessage()));
                    this.path = null;
                }
                return null;
            }

        }
    }

    @Override
    public final void onPostExecute(Object o) {
        // Runs on the main thread after doInBackground. Its argument o is always null, so success
        // is judged from path.
        switch (mode) {
            case 0: {
                String string = (String) o;
                Act_Cat_Land landActivity = (Act_Cat_Land) this.activity;
                // The dialog is dismissed only if it is still showing, so a dialog that was
                // already closed causes no error.
                if (landActivity.progressDialog.isShowing()) {
                    landActivity.progressDialog.dismiss();
                }
                // All the listed adapters are refreshed before the failure check, so the lists
                // redraw whether or not the download succeeded.
                landActivity.listAdapter1.notifyDataSetChanged();
                landActivity.listAdapter9.notifyDataSetChanged();
                landActivity.listAdapter14.notifyDataSetChanged();
                landActivity.listAdapter0.notifyDataSetChanged();
                landActivity.listAdapter2.notifyDataSetChanged();
                landActivity.listAdapter3.notifyDataSetChanged();
                landActivity.listAdapter4.notifyDataSetChanged();
                landActivity.listAdapter5.notifyDataSetChanged();
                landActivity.listAdapter6.notifyDataSetChanged();
                landActivity.listAdapter7.notifyDataSetChanged();
                landActivity.listAdapter10.notifyDataSetChanged();
                landActivity.listAdapter11.notifyDataSetChanged();
                landActivity.listAdapter12.notifyDataSetChanged();
                landActivity.listAdapter13.notifyDataSetChanged();
                landActivity.listAdapter15.notifyDataSetChanged();
                // A failed fetch leaves no path: nothing was saved, so no editor opens.
                if (this.path == null) return;
                // When Global.ready is set, the saved path goes back to the caller as RESULT_OK
                // and the activity closes. Only this landscape branch also sets
                // Global.counter to 2.
                if (Global.ready) {
                    Global.counter = 2;
                    Intent intent = new Intent();
                    intent.putExtra("path", this.path.toString());
                    landActivity.setResult(Activity.RESULT_OK, intent);
                    landActivity.finish();
                    return;
                }
                // The callback is stored before showAd is called, so it is already set when showAd
                // runs. This branch passes 4 and the portrait branch passes 5.
                AdsConfigStore.pendingCallback = new MediaScanCallback(this, 4);
                AdsConfigStore.showAd(landActivity);
                return;
            }
            case 1: {
                String string = (String) o;
                Act_Cat_Port portActivity = (Act_Cat_Port) this.activity;
                if (portActivity.progressDialog.isShowing()) {
                    portActivity.progressDialog.dismiss();
                }
                // The portrait screen refreshes its grid adapters, again before the failure check.
                portActivity.gridAdapter8.notifyDataSetChanged();
                portActivity.gridAdapter1.notifyDataSetChanged();
                portActivity.gridAdapter9.notifyDataSetChanged();
                portActivity.gridAdapter14.notifyDataSetChanged();
                portActivity.gridAdapter0.notifyDataSetChanged();
                portActivity.gridAdapter2.notifyDataSetChanged();
                portActivity.gridAdapter3.notifyDataSetChanged();
                portActivity.gridAdapter4.notifyDataSetChanged();
                portActivity.gridAdapter5.notifyDataSetChanged();
                portActivity.gridAdapter6.notifyDataSetChanged();
                portActivity.gridAdapter7.notifyDataSetChanged();
                portActivity.gridAdapter10.notifyDataSetChanged();
                portActivity.gridAdapter11.notifyDataSetChanged();
                portActivity.gridAdapter12.notifyDataSetChanged();
                portActivity.gridAdapter13.notifyDataSetChanged();
                portActivity.gridAdapter15.notifyDataSetChanged();
                if (this.path == null) return;
                if (Global.ready) {
                    Intent intent = new Intent();
                    intent.putExtra("path", this.path.toString());
                    portActivity.setResult(Activity.RESULT_OK, intent);
                    portActivity.finish();
                    return;
                }
                // Same ad hand-off as the landscape branch, registered with 5 instead of 4.
                AdsConfigStore.pendingCallback = new MediaScanCallback(this, 5);
                AdsConfigStore.showAd(portActivity);
                return;
            }
            case 2: {
                String string = (String) o;
                EmojiBackgroundActivity emojiActivity = (EmojiBackgroundActivity) this.activity;
                if (emojiActivity.progressDialog.isShowing()) {
                    emojiActivity.progressDialog.dismiss();
                }
                // A failed fetch leaves no path: nothing was saved, so nothing is shown.
                if (this.path == null) return;
                // Only this branch refreshes its adapter after the failure check, so a failed
                // download leaves the emoji list untouched.
                emojiActivity.emojiAdapter.notifyDataSetChanged();
                // Glide's disk and memory caches are both skipped because a new download replaces
                // the file at the same path, and a cached copy would show the older image. The
                // application context ties the load to the app rather than to this activity's
                // lifecycle.
                com.bumptech.glide.Glide.with(emojiActivity.getApplicationContext())
                        .load(this.path.toString()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).skipMemoryCache(true).into(emojiActivity.emojiPreview);
                return;
            }
            case 3: {
                String string = (String) o;
                Act_Cat_Dripart dripActivity = (Act_Cat_Dripart) this.activity;
                if (dripActivity.progressDialog.isShowing()) {
                    dripActivity.progressDialog.dismiss();
                }
                // The six category adapters are refreshed before the failure check.
                dripActivity.adapterOne.notifyDataSetChanged();
                dripActivity.adapterTwo.notifyDataSetChanged();
                dripActivity.adapterThree.notifyDataSetChanged();
                dripActivity.adapterFour.notifyDataSetChanged();
                dripActivity.adapterFive.notifyDataSetChanged();
                dripActivity.adapterSix.notifyDataSetChanged();
                // A failed fetch leaves no path: nothing to unpack, the list stays open.
                if (this.path == null) return;
                // Extract the downloaded archive into a folder of the same name, then remove the archive
                String extractDir = this.path.toString().replace(".zip", "") + "/";
                // Unpacking happens only when every entry resolves inside extractDir; otherwise
                // nothing is extracted.
                if (entriesWithin(this.path.toString(), extractDir)) {
                    PhotoPathStore.unzip(this.path.toString(), extractDir);
                }
                // The archive is deleted in both cases, before either hand-off below.
                new File(this.path.toString()).delete();
                // The result path and the AlvoLiaActivity extra both name the folder without
                // ".zip" and without the trailing slash.
                if (Global.ready) {
                    Intent intent = new Intent();
                    intent.putExtra("path", this.path.toString().replace(".zip", ""));
                    dripActivity.setResult(Activity.RESULT_OK, intent);
                    dripActivity.finish();
                    return;
                }
                // Without Global.ready the drip screen is not finished; it stays beneath
                // AlvoLiaActivity.
                Intent intent = new Intent(dripActivity, AlvoLiaActivity.class);
                intent.putExtra("path", this.path.toString().replace(".zip", ""));
                // The data URI is set alongside the path extra for AlvoLiaActivity to read.
                intent.setData(Uri.parse("not"));
                dripActivity.startActivity(intent);
                return;
            }
            default: {
                String string = (String) o;
                PCPE_ACT_41 mirrorActivity = (PCPE_ACT_41) this.activity;
                if (mirrorActivity.progressDialog.isShowing()) {
                    mirrorActivity.progressDialog.dismiss();
                }
                // The adapter is refreshed before the failure check, as in most other branches.
                mirrorActivity.imageAdapter.notifyDataSetChanged();
                // A failed fetch leaves no path: the background stays as it was.
                if (this.path == null) return;
                // Uses the same cache settings as the emoji branch, loading into frameImage.
                com.bumptech.glide.Glide.with(mirrorActivity.getApplicationContext())
                        .load(this.path.toString()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).skipMemoryCache(true).into(mirrorActivity.frameImage);
                return;
            }

        }
    }

    /**
     * Returns true only if every entry name, joined to targetDir and made canonical, equals
     * targetDir or lies below it. With base "/x/pack", "a/b.png" gives "/x/pack/a/b.png" and
     * passes, while "../c.png" gives "/x/c.png" and fails. Appending the separator before
     * startsWith keeps a sibling such as "/x/pack2/c.png" from matching.
     */
    private static boolean entriesWithin(String zipPath, String targetDir) {
        try (ZipFile zipFile = new ZipFile(zipPath)) {
            // getCanonicalPath resolves ".." and symbolic links on both sides, so the base and
            // each target compare in the same form.
            String base = new File(targetDir).getCanonicalPath();
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                String target = new File(targetDir, entries.nextElement().getName()).getCanonicalPath();
                if (!target.equals(base) && !target.startsWith(base + File.separator)) {
                    return false;
                }
            }
            // An archive with no entries passes the check.
            return true;
        } catch (IOException e) {
            Log.e("Error: ", String.valueOf(e.getMessage()));
            return false;
        }
    }

    @Override
    public final void onPreExecute() {
        // Every mode only calls AsyncTask's own onPreExecute, which does nothing, so this task
        // opens no dialog before the download starts.
        switch (mode) {
            case 0: {
                super.onPreExecute();
                return;
            }
            case 1: {
                super.onPreExecute();
                return;
            }
            case 2: {
                super.onPreExecute();
                return;
            }
            case 3: {
                super.onPreExecute();
                return;
            }
            default: {
                super.onPreExecute();
                return;
            }

        }
    }
}
