/*
 * Shows a blurred background bitmap under an overlay bitmap, both passed in through static fields,
 * together with an emoji preview, a radius seek bar, a touch listener and a list of emoji
 * previews. onCreate blurs backgroundBitmap, shows a default emoji drawable, wires the listeners
 * and starts LoadStickersTask. setupEmojiList binds the list to PhotoPathStore.previewPaths.
 * loadEmojiImage shows the emoji named by emojiName from a local file, or starts MediaDownloadTask
 * when the file is missing and the network is up. saveCroppedImage trims sourceBitmap to its
 * non-zero pixels and writes a JPEG, returning the path or an empty string.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import store.PhotoPathStore;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.HomeAdAndBlur;
import com.google.android.gms.internal.ads.bq;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_First;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Creation;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.ImageDrawing.EmptyRecyclerView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.handlers.ClickHandler;

import ui.LoadStickersTask;
import app.ui.MediaDownloadTask;

import app.gallery.ImageAdapter;

import listeners.BlurTouchListener;
import listeners.RadiusChangeListener;
import listeners.SetupRunnable;

import androidx.recyclerview.widget.DefaultItemAnimator;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

public class EmojiBackgroundActivity extends Activity {

    /**
     * Both bitmaps must be assigned before the activity starts, since onCreate reads them
     * directly; nothing in this class clears them.
     */
    public static Bitmap backgroundBitmap;
    public static Bitmap overlayBitmap;
    public ImageAdapter emojiAdapter;
    public EmptyRecyclerView emojiList;
    public ProgressDialog progressDialog;
    public int selectedIndex;
    public ProgressDialog loadingDialog;
    public Bitmap sourceBitmap;
    public AppCompatImageView backButton;
    public AppCompatImageView backgroundView;
    public AppCompatImageView touchView;
    public AlertDialog.Builder dialogBuilder;
    public FrameLayout seekContainer;
    public SeekBar radiusSeekBar;
    public TextView radiusLabel;
    public AppCompatImageView emojiPreview;
    public String decodedValue;
    public String savedPath;
    public String emojiName;
    public int screenWidth;

    public float lastTouchX = 0.0f;
    public float lastTouchY = 0.0f;
    /**
     * This starting radius goes to HomeAdAndBlur and the seek bar; the label shows it times 100
     * divided by 25, so 15 reads as 60.
     */
    public int blurRadius = 15;
    public boolean isFirstLoad = true;

    /**
     * Binds the emoji list to the paths held in PhotoPathStore.previewPaths and makes sure the emoji
     * background folder exists.
     */
    public static void setupEmojiList(EmojiBackgroundActivity activity) {
        // The list field is assigned inside the argument to bq.l, so emojiList is already set when
        // the animator and adapter lines below use it.
        bq.l(0, activity.emojiList = (EmptyRecyclerView) activity.findViewById(R.id.emoji_list));
        activity.emojiList.setItemAnimator(new DefaultItemAnimator());
        ImageAdapter emojiAdapter = new ImageAdapter(1);
        // The adapter is given the same list object as PhotoPathStore.previewPaths, not a copy, so
        // changes to that list reach the adapter.
        emojiAdapter.imagePaths = PhotoPathStore.previewPaths;
        emojiAdapter.activity = activity;
        try {
            // Creating the emoji background folder does not block binding: any exception, and a
            // false result from mkdirs, is ignored.
            String resultToString = Global.getEmojiBackgroundDir(activity).getAbsolutePath().toString();
            File resultFile = new File(resultToString);
            if (!resultFile.exists()) {
                resultFile.mkdirs();
            }
        } catch (Exception e) {
        }
        // The adapter is stored on the activity before setAdapter, and the notify call makes the
        // list read the current paths.
        activity.emojiAdapter = emojiAdapter;
        activity.emojiList.setAdapter(activity.emojiAdapter);
        activity.emojiList.invalidate();
        activity.emojiAdapter.notifyDataSetChanged();
    }

    public static String saveCroppedImage(EmojiBackgroundActivity activity) {
        // The JPEG name is built from the public Pictures directory, two string resources and the
        // current time in milliseconds.
        String imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + activity.getString(R.string.all_prefix) + activity.getString(R.string.png_jpg_folder) + System.currentTimeMillis() + ".jpg";
        new File(imagePath).getParentFile().mkdirs();
        try {
            OutputStream fos = new FileOutputStream(imagePath);
            Bitmap croppedBitmap = activity.sourceBitmap;
            // As in the blur screen, top and right hold the column range and left and bottom hold
            // the row range; content only in columns 3 to 7 of row 2 gives a width of 4 and a
            // height of 0, so the whole bitmap is written.
            int top = croppedBitmap.getWidth();
            int left = croppedBitmap.getHeight();
            int bottom = 0;
            int right = 0;
            for (int i = 0; i < croppedBitmap.getWidth(); i++) {
                for (int j = 0; j < croppedBitmap.getHeight(); j++) {
                    // Only a color int of exactly 0, transparent black, counts as empty.
                    if (croppedBitmap.getPixel(i, j) != 0) {
                        if (left > j) {
                            left = j;
                        }
                        if (bottom < j) {
                            bottom = j;
                        }
                        if (top > i) {
                            top = i;
                        }
                        if (right < i) {
                            right = i;
                        }
                    }
                }
            }
            int widthCropped = right - top;
            int heightCropped = bottom - left;
            if (widthCropped <= 0 || heightCropped <= 0) {
                croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } else {
                Bitmap.createBitmap(croppedBitmap, top, left, widthCropped, heightCropped).compress(Bitmap.CompressFormat.JPEG, 100, fos);
            }
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e2) {
            e2.printStackTrace();
            return "";
        }
        // The path is returned only when the stream was opened and written; otherwise "".
        return imagePath;
    }

    /**
     * emojiName must be set before this runs; the file is looked for in the Global.appTag folder
     * under the name Global.getFileName gives for it.
     */
    public final void loadEmojiImage() {
        File emojiDir = new File(Global.appTag);
        if (!emojiDir.exists()) {
            emojiDir.mkdirs();
        }
        String emojiFilePath = Global.appTag + File.separator + Global.getFileName(this.emojiName);
        File emojiFile = new File(emojiFilePath);
        if (!emojiFile.exists()) {
            // A missing file leads to a download only when Global reports a network. The
            // non-cancelable dialog is kept in the progressDialog field, and the method returns
            // without touching emojiPreview.
            if (Global.isNetworkAvailable(this)) {
                this.progressDialog = new ProgressDialog(this);
                this.progressDialog.setMessage("Please Wait....");
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
                new MediaDownloadTask(this, 2).execute(new String[]{this.emojiName});
                return;
            }
            // Offline with no local file, a SetupRunnable created with 1 is queued on the UI
            // thread, and nothing is loaded into the preview.
            runOnUiThread(new SetupRunnable(this, 1));
            return;
        }
        // Both Glide caches are skipped, so a file rewritten at the same path is decoded again
        // instead of being served from cache.
        Glide.with(getApplicationContext()).load(emojiFilePath).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(this.emojiPreview);
    }

    @Override
    public void onBackPressed() {
        // Back starts Act_First and finishes this activity rather than returning to the screen
        // that opened it.
        Intent i = new Intent(this, Act_First.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 1024 is the full-screen window flag, passed as both the value and the mask.
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_emoji_background);
        String str = Global.appTag;
        this.decodedValue = Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==");
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        this.screenWidth = outMetrics.widthPixels;
        this.backButton = (AppCompatImageView) findViewById(R.id.blur_save_button);
        this.backgroundView = (AppCompatImageView) findViewById(R.id.blur_background_view);
        this.emojiPreview = (AppCompatImageView) findViewById(R.id.emoji_image_view);
        this.touchView = (AppCompatImageView) findViewById(R.id.blur_cutout_view);
        // The radius is set before blur is called, so the first blurred background is made after
        // the radius is set to blurRadius.
        HomeAdAndBlur.setBlurRadius(getApplicationContext(), blurRadius);
        this.backgroundView.setImageBitmap(HomeAdAndBlur.blur(backgroundBitmap));
        this.touchView.setImageBitmap(overlayBitmap);
        // Until loadEmojiImage puts a file there, the preview shows emoji_default, also loaded
        // with both Glide caches off.
        Glide.with(getApplicationContext()).load(R.drawable.emoji_default).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(emojiPreview);
        seekContainer = (FrameLayout) findViewById(R.id.save_frame);
        new FrameLayout.LayoutParams(-1, -1).setMargins(25, 25, 25, 25);
        // The SetupRunnable created with 0 runs on a later turn of the UI thread, after onCreate
        // has returned.
        seekContainer.post(new SetupRunnable(this, 0));
        radiusSeekBar = (SeekBar) findViewById(R.id.radius_seek);
        radiusSeekBar.setProgress(blurRadius);
        radiusSeekBar.setOnSeekBarChangeListener(new RadiusChangeListener(this, 1));
        // Integer division comes first: a screen 1080 pixels wide gives 1080/25 = 43, so step is
        // 43.0.
        float step = (float) (screenWidth / 25);
        radiusLabel = (TextView) findViewById(R.id.radius_label);
        radiusLabel.setText("" + ((blurRadius * 100) / 25));
        touchView.setOnTouchListener(new BlurTouchListener(this, step, 1));
        backButton.setOnClickListener(new ClickHandler(this, 19));
        try {
            // permitAll lifts the StrictMode thread checks on the thread running onCreate before
            // LoadStickersTask starts; an exception from either step is ignored.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
            new LoadStickersTask(this, 4).execute(new String[0]);
        } catch (Exception e) {
        }
    }

}
