/*
 * Downloads a remote image into an on-device folder chosen by the type code, fetches a second
 * preview image as well, and then hands the saved image's path to a callback on the adapter. The
 * caller builds the task with an adapter and a type, then executes it with a String array whose
 * first element is the full image URL. doInBackground does all network and file work off the UI
 * thread and records the outcome in the public fields, above all fileName. onPostExecute then runs
 * on the UI thread, closes the adapter's progress dialog and, only when fileName is set, reports
 * the path. The adapter's class must match the type, or the casts in both methods throw.
 */
package app.collage.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.BaseAdapter;

import store.PhotoPathStore;
import app.editor.ImageGridAdapter;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Uses the raw AsyncTask, so parameters arrive as Object[]. Callers must still pass a String[],
 * because every branch casts to it. Every branch of doInBackground returns null, so the result
 * carries no information and the outcome is read from fileName instead.
 */
public final class ImageDownloadTask extends AsyncTask {
    /**
     * Assigned from the first argument at the start of doInBackground. It stays null if that
     * string is missing or is not a valid URL, because new URL throws before the assignment.
     */
    public URL imageUrl;
    public URL previewUrl;
    /**
     * Set only after the connection succeeds and the target folder exists, so it is still null
     * after an early failure. It joins the folder to the name with File.separator.
     */
    public StringBuilder imagePath;
    /**
     * For types 0..3 this points into the matching Show folder. For any other type it points into
     * the same folder as the full image.
     */
    public StringBuilder previewPath;
    /**
     * Written on the background thread in doInBackground and read in onPostExecute. It holds the
     * full image's name, never the preview's, and is null when the full download failed.
     */
    public String fileName;
    // 0..3 use a SavedImageAdapter with a different target folder each, anything else an ImageGridAdapter
    public final int type;
    /**
     * Read on both threads. It supplies the Context, the progress dialog, the callback and, for
     * types 0..3, the b_path that the preview URL is built from.
     */
    public final BaseAdapter adapter;

    /**
     * Stores the two values and does nothing else. The work starts when the caller executes the
     * task with a String[].
     */
    public ImageDownloadTask(BaseAdapter adapter, int type) {
        super();
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final void onPreExecute() {
        // Every branch only calls super, so the type has no effect before the download. The dialog
        // that onPostExecute dismisses is not shown here.
        switch (type) {
            case 0:
                super.onPreExecute();
                return;
            case 1:
                super.onPreExecute();
                return;
            case 2:
                super.onPreExecute();
                return;
            case 3:
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }

    // Downloads the full image, then always tries the matching preview image as well.
    @Override
    public final Object doInBackground(Object[] objectArr) {
        // The type picks the adapter class, the pair of target folders and the source of the
        // preview URL. Each branch downloads the full image inside a try, then fetches the preview
        // inside the finally.
        switch (type) {
            case 0:
                // These casts sit outside the try. A wrong adapter class or a non-String[]
                // argument therefore throws out of doInBackground instead of being logged.
                SavedImageAdapter savedImageAdapter = (SavedImageAdapter) adapter;
                String[] strArr = (String[]) objectArr;
                InputStream inputStream;
                String str;
                File file;
                OutputStream fileOutputStream;
                try {
                    // Only element 0 is used. An empty array throws ArrayIndexOutOfBoundsException
                    // here, which the catch below logs, and fileName stays null.
                    imageUrl = new URL(strArr[0]);
                    URLConnection open = imageUrl.openConnection();
                    // connect() makes network failures such as an unknown host throw here, before
                    // any folder is created. The bytes themselves come from openStream, which
                    // opens its own connection on the same URL.
                    open.connect();
                    inputStream = imageUrl.openStream();
                    // The 8192-byte buffer sits under the reads of 1024 bytes below, so small
                    // reads do not each reach the network.
                    inputStream = new BufferedInputStream(inputStream, 8192);

                    Context context = savedImageAdapter.context;
                    Context context_ = savedImageAdapter.context;
                    str = Global.getCrazyEffectDir(context).toString();
                    file = new File(str);
                    // mkdirs also creates missing parent folders. Its result is ignored, so a
                    // failure only shows when FileOutputStream throws FileNotFoundException, and
                    // the catch handles that.
                    if (!file.exists()) {
                        file.mkdirs();
                    }

                    // For example, a folder path "/d/dir" and a URL name "a.webp" give
                    // "/d/dir/a.webp".
                    imagePath = new StringBuilder().append(Global.getCrazyEffectDir(context_).toString())
                            .append(File.separator).append(Global.getUrlFileName(imageUrl));

                    // fileName is set only after the connection opens and the folder exists. If
                    // the full download fails, the catch clears fileName and onPostExecute then
                    // reports nothing to the listener.
                    this.fileName = Global.getUrlFileName(imageUrl);

                    file = new File(imagePath.toString());
                    // The isFile check removes an earlier download with the same name but leaves a
                    // directory of that name alone. In that case the FileOutputStream below throws
                    // and is caught.
                    if (file.isFile()) {
                        file.delete();
                    }

                    fileOutputStream = new FileOutputStream(file);
                    // read returns up to 1024 bytes, or -1 at end of stream, and only the count
                    // actually read is written. For example, 2500 bytes arrive as 1024, 1024 and
                    // 452, then -1 ends the loop.
                    byte[] bArr = new byte[1024];
                    while (true) {
                        int read = inputStream.read(bArr);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(bArr, 0, read);
                    }
                    // The output is flushed and closed before the input, so the saved file is
                    // complete before the method moves on to the preview.
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    inputStream.close();
                } catch (Exception e) {
                    // A failed full download is logged and clears fileName. The preview step in
                    // finally still runs, and onPostExecute reports no path.
                    Log.e("Error: ", String.valueOf(e.getMessage()));
                    this.fileName = null;
                } finally {

                    // The finally runs after both success and failure of the full download, so the
                    // preview is fetched even when fileName has just been cleared. Its URL comes
                    // from the adapter's b_path, not from the task argument.
                    try {
                        // The preview sits beside the full image: "Use" becomes "Show" and it is a .jpg
                        String previewUrlString = savedImageAdapter.b_path.replace("Use", "Show").replace(".webp", ".jpg");
                        // replace changes every occurrence. For example, "x/Use/a.webp" becomes
                        // "x/Show/a.jpg".
                        previewUrl = new URL(previewUrlString);
                        URLConnection open = previewUrl.openConnection();
                        open.connect();
                        inputStream = previewUrl.openStream();
                        inputStream = new BufferedInputStream(inputStream, 8192);

                        Context context_ = savedImageAdapter.context;
                        // The preview goes to a separate Show folder, created the same way as the
                        // main folder.
                        str = Global.getCrazyEffectShowDir(context_).toString();
                        file = new File(str);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        previewPath = new StringBuilder().append(Global.getCrazyEffectShowDir(context_).toString())
                                .append(File.separator).append(Global.getUrlFileName(previewUrl));

                        file = new File(previewPath.toString());
                        if (file.isFile()) {
                            file.delete();
                        }

                        fileOutputStream = new FileOutputStream(file);
                        byte[] bArr = new byte[1024];
                        while (true) {
                            int read = inputStream.read(bArr);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(bArr, 0, read);
                        }
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        inputStream.close();
                    } catch (Exception e2) {
                        // A preview failure is only logged and leaves fileName as it is. The
                        // callback therefore still receives the full image's path.
                        Log.e("Error: ", String.valueOf(e2.getMessage()));
                    }
                }
                // onPostExecute ignores this value.
                return null;
            case 1:
                // Same steps as type 0, using the PhotoFrame folder pair.
                SavedImageAdapter savedImageAdapter2 = (SavedImageAdapter) adapter;
                String[] strArr2 = (String[]) objectArr;
                FileOutputStream fileOutputStream2;
                try {
                    imageUrl = new URL(strArr2[0]);
                    URLConnection open2 = imageUrl.openConnection();
                    open2.connect();
                    InputStream openStream = imageUrl.openStream();
                    InputStream bufferedInputStream = new BufferedInputStream(openStream, 8192);

                    Context context2 = savedImageAdapter2.context;
                    Context context2_ = savedImageAdapter2.context;
                    String photoFrameDir = Global.getPhotoFrameDir(context2).toString();
                    File file2 = new File(photoFrameDir);
                    if (!file2.exists()) {
                        file2.mkdirs();
                    }

                    imagePath = new StringBuilder().append(Global.getPhotoFrameDir(context2_).toString())
                            .append(File.separator).append(Global.getUrlFileName(imageUrl));


                    // Set before the copy, so a failure partway through the copy is what the
                    // catch's null assignment undoes.
                    this.fileName = Global.getUrlFileName(imageUrl);

                    file2 = new File(imagePath.toString());
                    if (file2.isFile()) {
                        file2.delete();
                    }

                    fileOutputStream2 = new FileOutputStream(file2);
                    byte[] bArr2 = new byte[1024];
                    while (true) {
                        int read2 = bufferedInputStream.read(bArr2);
                        // In this branch the streams are flushed and closed inside the loop, on
                        // the end-of-stream read, just before the break.
                        if (read2 == -1) {
                            fileOutputStream2.flush();
                            fileOutputStream2.close();
                            bufferedInputStream.close();
                            break;
                        } else {
                            fileOutputStream2.write(bArr2, 0, read2);
                        }
                    }
                } catch (Exception e3) {
                    Log.e("Error: ", String.valueOf(e3.getMessage()));
                    this.fileName = null;
                } finally {
                    try {
                        // Only ".png" is swapped here, so "x/Use/a.png" becomes "x/Show/a.jpg". A
                        // ".webp" b_path would keep its extension.
                        String previewUrlString2 = savedImageAdapter2.b_path.replace("Use", "Show").replace(".png", ".jpg");
                        previewUrl = new URL(previewUrlString2);
                        URLConnection open2 = previewUrl.openConnection();
                        open2.connect();
                        InputStream openStream = previewUrl.openStream();
                        InputStream bufferedInputStream2 = new BufferedInputStream(openStream, 8192);

                        Context context3 = savedImageAdapter2.context;
                        // The preview folder is PhotoFrameShow, kept apart from the folder the
                        // callback is told about.
                        String photoFrameShowDir = Global.getPhotoFrameShowDir(context3).toString();
                        File file2 = new File(photoFrameShowDir);
                        if (!file2.exists()) {
                            file2.mkdirs();
                        }

                        previewPath = new StringBuilder().append(Global.getPhotoFrameShowDir(context3).toString())
                                .append(File.separator).append(Global.getUrlFileName(previewUrl));

                        File file3 = new File(previewPath.toString());
                        if (file3.isFile()) {
                            file3.delete();
                        }

                        fileOutputStream2 = new FileOutputStream(file3);
                        byte[] bArr2 = new byte[1024];
                        while (true) {
                            int read2 = bufferedInputStream2.read(bArr2);
                            if (read2 == -1) {
                                break;
                            }
                            fileOutputStream2.write(bArr2, 0, read2);
                        }
                        fileOutputStream2.flush();
                        fileOutputStream2.close();
                        bufferedInputStream2.close();
                    } catch (Exception e4) {
                        // As in type 0, only logged, and the result of the full download stands.
                        Log.e("Error: ", String.valueOf(e4.getMessage()));
                    }
                }
                // The full image's outcome is in fileName for onPostExecute to read.
                return null;
            case 2:
                // Same steps again, using the PhotoLab folder pair. The preview URL swaps ".webp"
                // as in type 0.
                SavedImageAdapter savedImageAdapter3 = (SavedImageAdapter) adapter;
                String[] strArr3 = (String[]) objectArr;
                FileOutputStream fileOutputStream3;
                try {
                    imageUrl = new URL(strArr3[0]);
                    URLConnection open3 = imageUrl.openConnection();
                    open3.connect();
                    InputStream openStream2 = imageUrl.openStream();
                    InputStream bufferedInputStream3 = new BufferedInputStream(openStream2, 8192);

                    Context context4 = savedImageAdapter3.context;
                    Context context4_ = savedImageAdapter3.context;
                    String photoLabDir = Global.getPhotoLabDir(context4).toString();
                    File file4 = new File(photoLabDir);
                    if (!file4.exists()) {
                        file4.mkdirs();
                    }


                    imagePath = new StringBuilder().append(Global.getPhotoLabDir(context4_).toString())
                            .append(File.separator).append(Global.getUrlFileName(imageUrl));

                    // Assigned only after the folder work, so an exception from mkdirs-related
                    // file access or the URL steps leaves it null.
                    this.fileName = Global.getUrlFileName(imageUrl);

                    File file5 = new File(imagePath.toString());
                    if (file5.isFile()) {
                        file5.delete();
                    }

                    fileOutputStream3 = new FileOutputStream(file5);
                    byte[] bArr3 = new byte[1024];
                    while (true) {
                        int read3 = bufferedInputStream3.read(bArr3);
                        if (read3 == -1) {
                            fileOutputStream3.flush();
                            fileOutputStream3.close();
                            bufferedInputStream3.close();
                            break;
                        } else {
                            fileOutputStream3.write(bArr3, 0, read3);
                        }
                    }
                } catch (Exception e5) {
                    Log.e("Error: ", String.valueOf(e5.getMessage()));
                    this.fileName = null;
                } finally {

                    try {
                        String previewUrlString3 = savedImageAdapter3.b_path.replace("Use", "Show").replace(".webp", ".jpg");
                        // The try block's context variables are out of scope in the finally, so
                        // the Context is read from the adapter again.
                        Context context4 = savedImageAdapter3.context;
                        previewUrl = new URL(previewUrlString3);
                        URLConnection open3 = previewUrl.openConnection();
                        open3.connect();
                        InputStream openStream2 = previewUrl.openStream();
                        InputStream bufferedInputStream4 = new BufferedInputStream(openStream2, 8192);


                        // The PhotoLabShow folder is created if missing, before the preview path
                        // is built inside it.
                        String photoLabShowDir = Global.getPhotoLabShowDir(context4).toString();
                        File file6 = new File(photoLabShowDir);
                        if (!file6.exists()) {
                            file6.mkdirs();
                        }

                        previewPath = new StringBuilder().append(Global.getPhotoLabShowDir(context4).toString())
                                .append(File.separator).append(Global.getUrlFileName(previewUrl));

                        File file7 = new File(previewPath.toString());
                        if (file7.isFile()) {
                            file7.delete();
                        }

                        fileOutputStream3 = new FileOutputStream(file7);
                        byte[] bArr4 = new byte[1024];
                        while (true) {
                            int read4 = bufferedInputStream4.read(bArr4);
                            if (read4 == -1) {
                                break;
                            }
                            fileOutputStream3.write(bArr4, 0, read4);
                        }
                        fileOutputStream3.flush();
                        fileOutputStream3.close();
                        bufferedInputStream4.close();
                    } catch (Exception e6) {
                        // Logged only. No partial-file cleanup happens for either image.
                        Log.e("Error: ", String.valueOf(e6.getMessage()));
                    }

                }
                return null;
            case 3:
                // Same steps with the Typography folder pair and the ".webp" to ".jpg" swap.
                SavedImageAdapter savedImageAdapter4 = (SavedImageAdapter) adapter;
                String[] strArr4 = (String[]) objectArr;
                FileOutputStream fileOutputStream4;
                try {
                    imageUrl = new URL(strArr4[0]);
                    URLConnection open4 = imageUrl.openConnection();
                    open4.connect();
                    InputStream openStream3 = imageUrl.openStream();
                    InputStream bufferedInputStream5 = new BufferedInputStream(openStream3, 8192);

                    Context context5 = savedImageAdapter4.context;
                    Context context5_ = savedImageAdapter4.context;
                    String typographyDir = Global.getTypographyDir(context5).toString();
                    File file8 = new File(typographyDir);
                    if (!file8.exists()) {
                        file8.mkdirs();
                    }


                    imagePath = new StringBuilder().append(Global.getTypographyDir(context5_).toString())
                            .append(File.separator).append(Global.getUrlFileName(imageUrl));

                    // Same name as the last part of imagePath, which is what onPostExecute appends
                    // to the Typography folder path.
                    this.fileName = Global.getUrlFileName(imageUrl);

                    File file9 = new File(imagePath.toString());
                    if (file9.isFile()) {
                        file9.delete();
                    }

                    fileOutputStream4 = new FileOutputStream(file9);
                    byte[] bArr5 = new byte[1024];
                    while (true) {
                        int read5 = bufferedInputStream5.read(bArr5);
                        if (read5 == -1) {
                            fileOutputStream4.flush();
                            fileOutputStream4.close();
                            bufferedInputStream5.close();
                            break;
                        } else {
                            fileOutputStream4.write(bArr5, 0, read5);
                        }
                    }
                } catch (Exception e7) {
                    Log.e("Error: ", String.valueOf(e7.getMessage()));
                    this.fileName = null;
                } finally {

                    try {
                        String previewUrlString4 = savedImageAdapter4.b_path.replace("Use", "Show").replace(".webp", ".jpg");
                        Context context5 = savedImageAdapter4.context;
                        previewUrl = new URL(previewUrlString4);
                        URLConnection open4 = previewUrl.openConnection();
                        open4.connect();
                        InputStream openStream3 = previewUrl.openStream();
                        InputStream bufferedInputStream6 = new BufferedInputStream(openStream3, 8192);

                        // The preview goes to TypographyShow, created on demand.
                        String typographyShowDir = Global.getTypographyShowDir(context5).toString();
                        File file10 = new File(typographyShowDir);
                        if (!file10.exists()) {
                            file10.mkdirs();
                        }


                        previewPath = new StringBuilder().append(Global.getTypographyShowDir(context5).toString())
                                .append(File.separator).append(Global.getUrlFileName(previewUrl));

                        File file11 = new File(previewPath.toString());
                        if (file11.isFile()) {
                            file11.delete();
                        }

                        fileOutputStream4 = new FileOutputStream(file11);
                        byte[] bArr6 = new byte[1024];
                        while (true) {
                            int read6 = bufferedInputStream6.read(bArr6);
                            if (read6 == -1) {
                                break;
                            }
                            fileOutputStream4.write(bArr6, 0, read6);
                        }
                        fileOutputStream4.flush();
                        fileOutputStream4.close();
                        bufferedInputStream6.close();
                    } catch (Exception e8) {
                        // Logged only. The callback still depends solely on fileName.
                        Log.e("Error: ", String.valueOf(e8.getMessage()));
                    }
                }
                return null;
            default:
                // Any type outside 0..3 lands here. It uses an ImageGridAdapter and keeps both the
                // full image and the preview in the EcchoMirror folder.
                ImageGridAdapter imageGridAdapter = (ImageGridAdapter) adapter;
                String[] strArr5 = (String[]) objectArr;
                String ecchoMirrorDir2;
                File file12;
                OutputStream fileOutputStream5;
                try {
                    imageUrl = new URL(strArr5[0]);
                    URLConnection open5 = imageUrl.openConnection();
                    open5.connect();
                    InputStream openStream4 = imageUrl.openStream();
                    InputStream bufferedInputStream7 = new BufferedInputStream(openStream4, 8192);

                    Context context6 = imageGridAdapter.context;
                    Context context6_ = imageGridAdapter.context;
                    String ecchoMirrorDir1 = Global.getEcchoMirrorDir(context6).toString();
                    file12 = new File(ecchoMirrorDir1);
                    if (!file12.exists()) {
                        file12.mkdirs();
                    }

                    imagePath = new StringBuilder().append(Global.getEcchoMirrorDir(context6_).toString())
                            .append(File.separator).append(Global.getUrlFileName(imageUrl));
                    // Taken from the same URL as imagePath, so the name in imagePath and the
                    // reported name agree.
                    this.fileName = Global.getUrlFileName(imageUrl);
                    file12 = new File(imagePath.toString());
                    if (file12.isFile()) {
                        file12.delete();
                    }
                    fileOutputStream5 = new FileOutputStream(file12);
                    byte[] bArr7 = new byte[1024];
                    while (true) {
                        int read7 = bufferedInputStream7.read(bArr7);
                        // On end of stream this branch returns from inside the loop. Java still
                        // runs the finally before the return completes, so the preview step runs
                        // after a success too.
                        if (read7 != -1) {
                            fileOutputStream5.write(bArr7, 0, read7);
                        } else {
                            fileOutputStream5.flush();
                            fileOutputStream5.close();
                            bufferedInputStream7.close();
                            return null;
                        }
                    }
                } catch (Exception e9) {
                    Log.e("Error: ", String.valueOf(e9.getMessage()));
                    this.fileName = null;
                } finally {

                    try {
                        // The preview URL is the entry of PhotoPathStore.photoPaths at
                        // imageGridAdapter.pageSize, turned into a string. A failed lookup or a
                        // null entry throws inside this try and is only logged.
                        String previewUrlString5 = PhotoPathStore.photoPaths.get(imageGridAdapter.pageSize).toString();
                        Context context7 = imageGridAdapter.context;
                        previewUrl = new URL(previewUrlString5);
                        URLConnection open5 = previewUrl.openConnection();
                        open5.connect();
                        InputStream openStream4 = previewUrl.openStream();
                        InputStream bufferedInputStream8 = new BufferedInputStream(openStream4, 8192);

                        // Unlike types 0..3, the preview is saved in the full image's folder
                        // rather than a separate Show folder.
                        ecchoMirrorDir2 = Global.getEcchoMirrorDir(context7).toString();
                        file12 = new File(ecchoMirrorDir2);
                        if (!file12.exists()) {
                            file12.mkdirs();
                        }

                        previewPath = new StringBuilder().append(Global.getEcchoMirrorDir(context7).toString())
                                .append(File.separator).append(Global.getUrlFileName(previewUrl));
                        File file13 = new File(previewPath.toString());
                        if (file13.isFile()) {
                            file13.delete();
                        }
                        // A preview file with the same name is deleted first, then rewritten in
                        // chunks of 1024 bytes, as in the full download.
                        fileOutputStream5 = new FileOutputStream(file13);
                        byte[] bArr8 = new byte[1024];
                        while (true) {
                            int read8 = bufferedInputStream8.read(bArr8);
                            if (read8 == -1) {
                                break;
                            }
                            fileOutputStream5.write(bArr8, 0, read8);
                        }
                        fileOutputStream5.flush();
                        fileOutputStream5.close();
                        bufferedInputStream8.close();
                    } catch (Exception e10) {
                        Log.e("Error: ", String.valueOf(e10.getMessage()));
                    }
                }
                // Reached only when the full download threw, because a successful copy returns
                // from inside the loop above.
                return null;
        }
    }

    /**
     * Runs on the UI thread after doInBackground. The null result in obj is not used, and the
     * outcome comes from fileName.
     */
    @Override
    public final void onPostExecute(Object obj) {
        // Each branch casts the adapter the same way doInBackground did, then does two steps:
        // close the dialog, then report the path if there is one.
        switch (type) {
            case 0:
                SavedImageAdapter savedImageAdapter = (SavedImageAdapter) adapter;
                // The isShowing check means a dialog that is already closed is not dismissed
                // again.
                if (savedImageAdapter.t_progress.isShowing())
                    savedImageAdapter.t_progress.dismiss();
                // The path is rebuilt from the folder and fileName with "/", not taken from
                // imagePath. Nothing is reported when the full download failed.
                if (this.fileName != null)
                    savedImageAdapter.listener.onSelected(Global.getCrazyEffectDir(savedImageAdapter.context).getAbsolutePath() + "/" + this.fileName);
                return;
            case 1:
                SavedImageAdapter savedImageAdapter2 = (SavedImageAdapter) adapter;
                if (savedImageAdapter2.t_progress.isShowing())
                    savedImageAdapter2.t_progress.dismiss();
                // For example, a PhotoFrame folder at "/d/dir" and a fileName of "f.png" give
                // "/d/dir/f.png".
                if (this.fileName != null)
                    savedImageAdapter2.listener.onSelected(Global.getPhotoFrameDir(savedImageAdapter2.context).getAbsolutePath() + "/" + this.fileName);
                return;
            case 2:
                SavedImageAdapter savedImageAdapter3 = (SavedImageAdapter) adapter;
                if (savedImageAdapter3.t_progress.isShowing())
                    savedImageAdapter3.t_progress.dismiss();
                // Uses the PhotoLab folder, the same one doInBackground wrote into for type 2.
                if (this.fileName != null)
                    savedImageAdapter3.listener.onSelected(Global.getPhotoLabDir(savedImageAdapter3.context).getAbsolutePath() + "/" + this.fileName);
                return;
            case 3:
                SavedImageAdapter savedImageAdapter4 = (SavedImageAdapter) adapter;
                if (savedImageAdapter4.t_progress.isShowing())
                    savedImageAdapter4.t_progress.dismiss();
                // Uses the Typography folder, matching type 3's download target.
                if (this.fileName != null)
                    savedImageAdapter4.listener.onSelected(Global.getTypographyDir(savedImageAdapter4.context).getAbsolutePath() + "/" + this.fileName);
                return;
            default:
                // This adapter exposes progressDialog and itemSource in place of t_progress and
                // listener.
                ImageGridAdapter imageGridAdapter = (ImageGridAdapter) adapter;
                if (imageGridAdapter.progressDialog.isShowing())
                    imageGridAdapter.progressDialog.dismiss();
                // When fileName is null, nothing is reported, and the dialog is closed with no
                // callback.
                if (this.fileName != null)
                    imageGridAdapter.itemSource.onSelected(Global.getEcchoMirrorDir(imageGridAdapter.context).getAbsolutePath() + "/" + this.fileName);
                return;
        }
    }
}
