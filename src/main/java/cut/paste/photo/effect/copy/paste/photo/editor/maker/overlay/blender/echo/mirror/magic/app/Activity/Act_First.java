/*
 * Act_First is the home screen. onCreate wires its buttons to FirstScreenClickListener codes,
 * starts background asset copying and ad loading, and publishes itself in the static instance
 * field. A picked gallery image comes back through onActivityResult, which keeps its Uri in the
 * static selectedUri and decodes a view-sized copy into scaledBitmap with loadScaledBitmap. That
 * copy goes to an asynchronous segmentation analyzer, whose callbacks receive this activity and a
 * branch index and work on the shared fields. onDestroy stops the analyzer and recycles the
 * bitmaps that were not handed to another screen. The static helpers take the activity as a
 * parameter, so code outside the class can call them.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity;

import app.ads.ActionClickListener;
import app.ads.CodedClickListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import catalog.ImageCatalog;

import b3.d_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.BlurBackgroundActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.EmojiBackgroundActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;
import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.ui.AdLoadTask;
import app.ui.AssetCopyTask;
import app.ui.BitmapHolderCallback;
import app.ui.DismissDialogListener;
import app.ui.FirstScreenClickListener;
import app.ui.FirstScreenResetCallback;
import app.ui.PermissionDialogListener;
import app.ui.SegmentationResultCallback;

public class Act_First extends Activity {
    /**
     * Set in onCreate, so it always refers to the most recently created home screen; nothing here
     * clears it.
     */
    public static Act_First instance = null;
    /**
     * Each gallery request code picks a branch in onActivityResult and the index given to the
     * callbacks: 2040 gives 0, 2030 gives 1 and 2020 gives 2. Only the first two also load the
     * full image through BitmapHolderCallback.
     */
    public final int pickWithAltHolderRequest = 2030;
    public final int pickWithHolderRequest = 2040;
    public final int pickOnlyRequest = 2020;
    public ProgressDialog dialog;
    public PulsatorLayout pulsator;
    /**
     * This is the bitmap that saveBitmap writes, so it must be set before that call or compress is
     * invoked on null.
     */
    public Bitmap rBitmap;

    public AlertDialog.Builder builder;

    public ImageView imageView;
    /**
     * Replaced on every pick in onActivityResult and stopped in onDestroy.
     */
    public MLImageSegmentationAnalyzer ml_anuysis;

    public static void pickImage(Act_First act_First, int i) {
        // Uses the platform pick action on external image content, so the result comes back to
        // onActivityResult with the caller's request code i.
        Intent intent = new Intent("android.intent.action.PICK", null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        act_First.startActivityForResult(intent, i);
    }

    public static String saveBitmap(Act_First act_First) {
        // The path is a plain concatenation of the public Pictures directory, two string resources
        // and the current time in milliseconds, so the resources must supply the separators. The
        // timestamp keeps repeated saves apart unless two fall in the same millisecond.
        String str = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + act_First.getString(R.string.all_prefix) + act_First.getString(R.string.deep_cutfolder) + System.currentTimeMillis() + ".png";
        // The result of mkdirs is not checked; a folder that could not be created shows up as the
        // FileNotFoundException below.
        new File(str).getParentFile().mkdirs();
        try {
            OutputStream fileOutputStream = new FileOutputStream(str);
            // PNG is lossless, so the quality value 100 does not change the output.
            act_First.rBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            return str;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Failure is reported to the caller as an empty string rather than an exception.
            return "";
        } catch (IOException e2) {
            e2.printStackTrace();
            return "";
        }
    }

    public static void showFailToast(Act_First act_First) {
        Toast.makeText(act_First.getApplicationContext(), "Fail", Toast.LENGTH_SHORT).show();
    }

    // Crops the bitmap to the bounds of its non-transparent pixels.
    public static Bitmap trimTransparent(Act_First act_First, Bitmap bitmap) {
        // The minimum bounds start at the full size and the maximum bounds at 0, so the first
        // content pixel replaces all four. Any pixel whose ARGB value is not exactly 0 counts as
        // content, including a fully transparent pixel with non-zero colour bits.
        int minX = bitmap.getWidth();
        int minY = bitmap.getHeight();
        int maxX = 0;
        int maxY = 0;
        // getPixel is called once per pixel, so the cost grows with width times height: 5,000,000
        // calls for a 2000 by 2500 bitmap.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != 0) {
                    if (minY > y) {
                        minY = y;
                    }
                    if (maxY < y) {
                        maxY = y;
                    }
                    if (minX > x) {
                        minX = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                }
            }
        }
        // The size is the difference between the extreme indices. A fully transparent 100 by 50
        // bitmap leaves minX at 100 and maxX at 0, giving -100; content in a single row or column
        // gives 0. Both cases fall through and return the input bitmap itself, not a copy.
        int cropWidth = maxX - minX;
        int cropHeight = maxY - minY;
        if (cropWidth > 0 && cropHeight > 0) {
            return Bitmap.createBitmap(bitmap, minX, minY, cropWidth, cropHeight);
        }
        return bitmap;
    }

    /**
     * Extracts every entry of the archive file into the directory file2, creating folders as
     * needed, then deletes the archive.
     */
    public static void unzip(File file, File file2) throws IOException {
        ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(file)));
        try {
            byte[] bArr = new byte[8192];
            // Resolved once so each entry's canonical path can be compared with it; "..", symbolic
            // links and repeated separators are all resolved before the comparison.
            String targetPath = file2.getCanonicalPath();
            while (true) {
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry == null) {
                    return;
                }
                File file4 = new File(file2, nextEntry.getName());
                // refuse entries that would be written outside the target directory
                String entryPath = file4.getCanonicalPath();
                // The added separator stops a sibling folder from matching by prefix. With target
                // /data/out, an entry that resolves to /data/out2/a is rejected, while /data/out/a
                // passes.
                if (!entryPath.equals(targetPath) && !entryPath.startsWith(targetPath + File.separator)) {
                    throw new IOException("Zip entry outside target directory: " + nextEntry.getName());
                }
                File parentFile;
                if (nextEntry.isDirectory()) {
                    parentFile = file4;
                } else {
                    parentFile = file4.getParentFile();
                }
                // A directory entry creates itself and a file entry creates its parent, so
                // archives without explicit directory entries still extract.
                if (!parentFile.isDirectory() && !parentFile.mkdirs()) {
                    throw new FileNotFoundException("Failed to ensure directory: " + parentFile.getAbsolutePath());
                }
                if (nextEntry.isDirectory()) {
                    continue;
                }
                OutputStream fileOutputStream = new FileOutputStream(file4);
                try {
                    while (true) {
                        // read returns -1 at the end of the current entry, so this loop copies one
                        // entry in chunks of up to 8192 bytes before getNextEntry moves on.
                        int read = zipInputStream.read(bArr);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(bArr, 0, read);
                    }
                } finally {
                    fileOutputStream.close();
                }
            }
        } finally {
            zipInputStream.close();
            // Runs on success and on failure, so the archive is deleted even when extraction stops
            // part way.
            if (file.isFile()) {
                file.delete();
            }
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // The three branches repeat the same sequence and differ only in the callback index and in
        // whether Glide also loads the image.
        if (i == this.pickWithHolderRequest && i2 == RESULT_OK) {
            if (intent != null) {
                ProgressDialog progressDialog = new ProgressDialog(this);
                this.dialog = progressDialog;
                progressDialog.setTitle("Do not Close or Back!");
                this.dialog.setMessage("Please Wait, Cut out photo speed depend on your smartphone!");
                // The user cannot cancel the dialog. It is dismissed here when decoding fails;
                // otherwise it stays up while the callbacks, which receive this activity, run.
                this.dialog.setCancelable(false);
                this.dialog.show();

                // Kept in the static field because loadScaledBitmap reads it from there and
                // onSaveInstanceState saves it.
                selectedUri = intent.getData();

                RequestBuilder<Bitmap> parm = Glide.with(getApplicationContext()).asBitmap().load(selectedUri);
                // Starts a full-size load at the same time as the scaled decode below, with holder
                // index 0; the second branch uses 1.
                parm.into(new BitmapHolderCallback(0));

                loadScaledBitmap();

                MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory().setAnalyzerType(0).setExact(true).create();
                // Requests analyzer type 0 in exact mode. The analyzer is created before the null
                // check, so it exists, and is stopped in onDestroy, even when decoding fails.
                ml_anuysis = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);

                // loadScaledBitmap leaves scaledBitmap null when decoding fails, and analysis is
                // then not attempted.
                if (scaledBitmap == null) {
                    this.dialog.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.image_load_failed, Toast.LENGTH_SHORT).show();
                    return;
                }

                MLImageSegmentationAnalyzer analyzer = ml_anuysis;
                MLFrame frame = new MLFrame.Creator().setBitmap(scaledBitmap).create();
                // The analysis runs asynchronously. Both callbacks registered on the returned task
                // get this activity and the branch index.
                d_2 task = analyzer.asyncAnalyseFrame(frame);
                task.b(new SegmentationResultCallback(this, 0));
                task.a(new FirstScreenResetCallback(this, 0));

            }
        }
        if (i == this.pickWithAltHolderRequest && i2 == RESULT_OK) {
            if (intent != null) {
                ProgressDialog progressDialog = new ProgressDialog(this);
                this.dialog = progressDialog;
                progressDialog.setTitle("Do not Close or Back!");
                this.dialog.setMessage("Please Wait, Cut out photo speed depend on your smartphone!");
                this.dialog.setCancelable(false);
                this.dialog.show();

                selectedUri = intent.getData();

                RequestBuilder<Bitmap> parm = Glide.with(getApplicationContext()).asBitmap().load(selectedUri);
                parm.into(new BitmapHolderCallback(1));

                loadScaledBitmap();

                MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory().setAnalyzerType(0).setExact(true).create();
                ml_anuysis = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);

                if (scaledBitmap == null) {
                    this.dialog.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.image_load_failed, Toast.LENGTH_SHORT).show();
                    return;
                }

                MLImageSegmentationAnalyzer analyzer = ml_anuysis;
                MLFrame frame = new MLFrame.Creator().setBitmap(scaledBitmap).create();
                d_2 task = analyzer.asyncAnalyseFrame(frame);
                task.b(new SegmentationResultCallback(this, 1));
                task.a(new FirstScreenResetCallback(this, 1));
            }
        }
        if (i == this.pickOnlyRequest && i2 == RESULT_OK) {
            if (intent != null) {
                ProgressDialog progressDialog = new ProgressDialog(this);
                this.dialog = progressDialog;
                progressDialog.setTitle("Do not Close or Back!");
                this.dialog.setMessage("Please Wait, Cut out photo speed depend on your smartphone!");
                this.dialog.setCancelable(false);
                this.dialog.show();

                selectedUri = intent.getData();

                // Unlike the other two branches, no full-size load is started here; the callbacks
                // get index 2.
                loadScaledBitmap();

                MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory().setAnalyzerType(0).setExact(true).create();
                ml_anuysis = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);

                if (scaledBitmap == null) {
                    this.dialog.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.image_load_failed, Toast.LENGTH_SHORT).show();
                    return;
                }

                MLImageSegmentationAnalyzer analyzer = ml_anuysis;
                MLFrame frame = new MLFrame.Creator().setBitmap(scaledBitmap).create();
                d_2 task = analyzer.asyncAnalyseFrame(frame);
                task.b(new SegmentationResultCallback(this, 2));
                task.a(new FirstScreenResetCallback(this, 2));
            }
        }

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.act_first);

        imageView = findViewById(R.id.imgCutPreview);
        try {
            // Checks for a marker file in the offline directory. If it is missing, the asset copy
            // task runs, so copying happens on first launch and again whenever that file is
            // removed. Any exception, including one from Global.getOfflineDir, is swallowed.
            if (!new File(Global.getOfflineDir(this).getAbsolutePath() + "/squarbg/1.jpg").isFile()) {
                new AssetCopyTask(this, 0).execute(new String[]{""});
            }
        } catch (Exception ignored) {
        }
        try {
            // Published before the ad task starts, inside the same try.
            instance = this;
            AdLoadTask AsyncLoad = new AdLoadTask(1);
            AsyncLoad.applications = null;
            AsyncLoad.execute();
        } catch (Exception ignored) {
        }

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        try {
            // Each button gets the same listener class with its own code, which selects the
            // action. A missing view throws and skips every later assignment in this block.
            findViewById(R.id.moreApps).setOnClickListener(new FirstScreenClickListener(this, 7));

            findViewById(R.id.btnRateMenu).setOnClickListener(new FirstScreenClickListener(this, 8));

            findViewById(R.id.btnPrivacy).setOnClickListener(new FirstScreenClickListener(this, 9));

            findViewById(R.id.btnShareApp).setOnClickListener(new FirstScreenClickListener(this, 10));

            findViewById(R.id.btnSquare).setOnClickListener(new FirstScreenClickListener(this, 11));

            findViewById(R.id.btnLand).setOnClickListener(new FirstScreenClickListener(this, 12));

            findViewById(R.id.btnPort).setOnClickListener(new FirstScreenClickListener(this, 13));

            findViewById(R.id.btnDripFinish).setOnClickListener(new FirstScreenClickListener(this, 14));

            findViewById(R.id.btnEcho).setOnClickListener(new FirstScreenClickListener(this, 15));

            findViewById(R.id.btnEmojiCut).setOnClickListener(new FirstScreenClickListener(this, 0));

            findViewById(R.id.btnBlurCut).setOnClickListener(new FirstScreenClickListener(this, 1));

            findViewById(R.id.btnPhotoFrame).setOnClickListener(new FirstScreenClickListener(this, 2));
        } catch (Exception ignored) {
        }

        try {
            pulsator = (PulsatorLayout) findViewById(R.id.pulsator);
            pulsator.start();
        } catch (Exception ignored) {
        }
        this.pulsator.setOnClickListener(new FirstScreenClickListener(this, 3));
        this.findViewById(R.id.btnCreation).setOnClickListener(new FirstScreenClickListener(this, 4));
        findViewById(R.id.btnRate).setOnClickListener(new FirstScreenClickListener(this, 5));

        try {
            this.findViewById(R.id.btnDrip).setOnClickListener(new FirstScreenClickListener(this, 6));
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The analyzer only exists after a pick, so it is null when no image was chosen.
        if (ml_anuysis != null) {
            try {
                ml_anuysis.stop();
            } catch (IOException e) {
                Log.e("CaptureImage", "Stop analyzer failed: " + e.getMessage());
            }
        }
        // selectedUri is static and would otherwise outlive this activity.
        selectedUri = null;
        for (Bitmap bitmap : new Bitmap[]{scaledBitmap, maskBitmap, cutoutBitmap}) {
            // Bitmaps handed on to the emoji or blur screen stay alive for that screen.
            if (!(bitmap == null || bitmap.isRecycled() || bitmap == EmojiBackgroundActivity.overlayBitmap || bitmap == BlurBackgroundActivity.maskBitmap)) {
                bitmap.recycle();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            // super is never called, so the screen is left only through the positive button's
            // ActionClickListener; any failure while building the dialog is swallowed and the back
            // press then does nothing.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            this.builder = builder;
            builder.setMessage("Are you sure want to exit this application?");
            this.builder.setCancelable(true);
            builder.setPositiveButton("Yes", new ActionClickListener(this, 5));

            builder.setNegativeButton("No", new CodedClickListener(3));

            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Reacts only to request 123. An empty result array, or a first result other than 0
        // (granted), shows the explanation dialog.
        if (i == 123 && (iArr.length <= 0 || iArr[0] != 0)) {
            Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_confirmation);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);

            Button button = dialog.findViewById(R.id.btnClose);
            Button button2 = dialog.findViewById(R.id.btnAskAgain);
            // Close dismisses the dialog; Ask Again passes the dialog and this activity to
            // PermissionDialogListener with code 1.
            button.setOnClickListener(new DismissDialogListener(dialog, 1));
            button2.setOnClickListener(new PermissionDialogListener(this, dialog, 1));
            dialog.show();

        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The sizes are written only once they have been measured, because unboxing a null Integer
        // would throw.
        bundle.putParcelable("KEY_CUTCUT_URI", selectedUri);
        if (viewWidth != null) {
            bundle.putInt("KEY_CUTCUT_MAX_WIDTH", viewWidth);
        }
        if (viewHeight != null) {
            bundle.putInt("KEY_CUTCUT_MAX_HEIGHT", viewHeight);
        }
    }

    public final void loadScaledBitmap() {
        Uri uri = selectedUri;
        if (uri != null) {
            // The parent's size is measured on the first call and cached, so later picks reuse it
            // even if the layout changes.
            if (viewWidth == null) {
                viewWidth = ((View) imageView.getParent()).getWidth();
            }
            Integer num = viewWidth;
            if (viewHeight == null) {
                viewHeight = ((View) imageView.getParent()).getHeight();
            }
            Integer num2 = viewHeight;
            Log.i("CaptureImage", "height " + num2 + ", width " + num);
            Pair pair = new Pair(num, num2);
            // Asks for a decode at twice the parent's size, for example 1080 by 1920 for a 540 by
            // 960 parent; ImageCatalog.decodeScaledBitmap does the actual scaling.
            scaledBitmap = ImageCatalog.decodeScaledBitmap(this, uri, (((Integer) pair.first).intValue() * 2), (((Integer) pair.second).intValue() * 2));
            // A failed decode leaves scaledBitmap null; the caller reports that.
            if (scaledBitmap != null) {
                Log.i("CaptureImage", "width " + scaledBitmap.getWidth() + ", height " + scaledBitmap.getHeight());
            }
            // Runs even when decoding failed, in which case the preview is cleared.
            imageView.setImageBitmap(scaledBitmap);
        }
    }

    /**
     * The decoded preview that goes to the analyzer. It is recycled in onDestroy together with
     * maskBitmap and cutoutBitmap unless it was shared with the emoji or blur screen.
     */
    public Bitmap scaledBitmap;
    public static Uri selectedUri = null;
    public Bitmap cutoutBitmap;
    public Bitmap maskBitmap;
    public String outputPath;
    /**
     * Boxed so that null means not yet measured; loadScaledBitmap and onSaveInstanceState both
     * rely on that.
     */
    public Integer viewHeight;
    public Integer viewWidth;
}
