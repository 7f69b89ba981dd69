/*
 * Composes a photo from stacked layers: a white base, a background image and a neon overlay inside
 * a masked frame, plus a draggable cut-out image. It starts from bundled drawables. A result with
 * request code 1000 carries a pack folder in its "path" extra, the same extra Act_Cat_Dripart
 * returns, and the layers are reloaded from that folder. A result with request code 2020 carries a
 * photo, which is scaled to twice its container's size and passed to the HMS ML Kit image
 * segmentation analyzer; SegmentationCallback and MediaScanCallback receive the outcome. The
 * static helpers at the end trim transparent borders and write cutoutBitmap as JPEG or
 * sourceBitmap as PNG under the public Pictures directory.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.DripPhotoEffect;

import D3.TouchGestureDetector;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import catalog.ImageCatalog;

import tasks.PendingTask;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.ads.bq;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_First;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import pl.bclogic.pulsator4droid.library.PulsatorLayout;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.listener.MediaScanCallback;

import app.ui.DispatchTask;
import app.ui.ImageLoadListener;
import app.ui.MediaGridAdapter;


import app.alvolia.EffectClickHandler;
import app.alvolia.GestureTouchListener;
import app.alvolia.SegmentationCallback;
import app.alvolia.Transform;

public class AlvoLiaActivity extends Activity {

    public PulsatorLayout pulsator;
    public FrameLayout imageListContainer, topContainer;
    /**
     * imageView (id cutImage) receives the scaled photo for segmentation, while cutImage (id
     * cutImage222) is the draggable cut-out layer.
     */
    public AppCompatImageView imageView, whiteBackground, backgroundImage, neonImage, cutImage, buttonOne, buttonTwo, buttonThree;
    public MaskableFrameLayout _scrollingPaperLayout;
    public Dialog dialog;
    /**
     * These are Integer so that null can mean the container has not been measured yet.
     * onActivityResult measures it once and reuses the first size for every later photo.
     */
    public Integer viewHeight, viewWidth;
    public MediaGridAdapter adapter;
    public AlertDialog.Builder builder;
    public ProgressDialog progressDialog, loadingDialog;
    public TextView text;
    public GridView list;
    public int currentIndex;
    /**
     * Being static, cutUri is shared by every instance and outlives the activity. It is also
     * written to the saved state.
     */
    public static Uri cutUri;
    public final int requestCodeCut = 2020;
    /**
     * When true, onActivityResult skips reloading cut.webp, so the current cut-out stays in place.
     */
    public Boolean cutDisabled = false;
    public String folderPath, str_animation, str_image;
    // The saved cut-out chosen in the creations dialog.
    public String selectedPath;

    public final int requestCodePick = 1000;

    /**
     * Back always starts Act_First and finishes this screen, rather than returning to whatever
     * screen opened it.
     */
    @Override
    public final void onBackPressed() {
        startActivity(new Intent(AlvoLiaActivity.this, Act_First.class));
        finish();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_alvolia);
        imageView = findViewById(R.id.cutImage);
        folderPath = Global.getAlvoLiaDir(this).getAbsolutePath().toString();


        try {
            pulsator = findViewById(R.id.pulsator);
            pulsator.start();
        } catch (Exception m) {

        }

        // EffectClickHandler kinds 0 to 3 separate the pulsator from the three buttons.
        pulsator.setOnClickListener(new EffectClickHandler(this, 0));
        buttonOne = findViewById(R.id.buttonOne);
        buttonThree = findViewById(R.id.buttonThree);
        buttonTwo = findViewById(R.id.buttonTwo);
        whiteBackground = findViewById(R.id.backgroundColor);
        backgroundImage = findViewById(R.id.backgroundImage);
        neonImage = findViewById(R.id.coloredAnim);
        cutImage = findViewById(R.id.cutImage222);
        whiteBackground.setBackgroundColor(Color.WHITE);


        buttonOne.setOnClickListener(new EffectClickHandler(this, 1));

        buttonTwo.setOnClickListener(new EffectClickHandler(this, 2));
        buttonThree.setOnClickListener(new EffectClickHandler(this, 3));


        topContainer = findViewById(R.id.topContainer);
        imageListContainer = findViewById(R.id.imageListContainer);
        _scrollingPaperLayout = findViewById(R.id.imageListContainer30);
        _scrollingPaperLayout.setMask(R.drawable.emo);
        // The default layers load from disk through Glide with the memory cache skipped, so these
        // large images are not kept in Glide's memory cache.
        RequestBuilder<Drawable> request = Glide.with(getApplicationContext()).load(R.drawable.stars);
        DiskCacheStrategy strategy = DiskCacheStrategy.AUTOMATIC;
        request.diskCacheStrategy(strategy).skipMemoryCache(true).into(backgroundImage);
        Glide.with(getApplicationContext()).load(R.drawable.nl_dr).diskCacheStrategy(strategy).skipMemoryCache(true).into(neonImage);
        Glide.with(getApplicationContext()).load(R.drawable.female).diskCacheStrategy(strategy).skipMemoryCache(true).into(cutImage);


        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(25, 25, 25, 25);

        // Touch handling is cleared on both views, then a gesture listener is installed only on
        // cutImage. Its pointer id starts at -1 before any touch arrives, and its detector wraps a
        // Transform built around the same listener.
        imageListContainer.setOnTouchListener(null);
        cutImage.setOnTouchListener(null);

        GestureTouchListener touchListener = new GestureTouchListener();
        touchListener.activePointerId = -1;
        touchListener.gestureDetector = new TouchGestureDetector(new Transform(touchListener));
        cutImage.setOnTouchListener(touchListener);

        // post queues DispatchTask kind 14 on the UI thread, so it runs after onCreate has
        // returned.
        topContainer.post(new DispatchTask(this, 14));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("KEY_CUTCUT_URI", cutUri);

        // Width and height are saved only once measured, because putInt takes an int and unboxing
        // a null Integer would throw.
        if (viewWidth != null) {
            outState.putInt("KEY_CUTCUT_MAX_WIDTH", viewWidth);
        }

        if (viewHeight != null) {
            outState.putInt("KEY_CUTCUT_MAX_HEIGHT", viewHeight);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each layer reloads from the returned pack folder. Global.ready is
        // cleared so Act_Cat_Dripart behaves normally next time.
        if (requestCode == requestCodePick && resultCode == RESULT_OK && data != null) {
            Global.ready = false;
            // getExtras must be non-null, because a result with no extras throws here.
            folderPath = data.getExtras().getString("path");

            // zmask.webp is loaded as a Bitmap and delivered to ImageLoadListener kind 3, while
            // the other three files go straight into their views.
            RequestBuilder<Bitmap> maskRequest = Glide.with(getApplicationContext()).asBitmap().load(Uri.fromFile(new File(bq.j(new StringBuilder(), folderPath, "/zmask.webp"))));
            maskRequest.into(new ImageLoadListener(this, 3));
            RequestBuilder<Drawable> bgRequest = Glide.with(getApplicationContext()).load(folderPath + "/bg.webp");
            DiskCacheStrategy strategy = DiskCacheStrategy.AUTOMATIC;
            bgRequest.diskCacheStrategy(strategy).skipMemoryCache(true).into(backgroundImage);
            Glide.with(getApplicationContext()).load(folderPath + "/neon.webp").diskCacheStrategy(strategy).skipMemoryCache(true).into(neonImage);

            if (!cutDisabled) {
                Glide.with(getApplicationContext()).load(folderPath + "/cut.webp").diskCacheStrategy(strategy).skipMemoryCache(true).into(cutImage);
            }

        } else if (requestCode == requestCodeCut && resultCode == RESULT_OK && data != null) {
            // This dialog cannot be cancelled. Within this method it is dismissed only when the
            // scaled bitmap is null.
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("Do not Close or Back!");
            progressDialog.setMessage("Please Wait, Cut out photo speed depend on your smartphone!");
            progressDialog.setCancelable(false);
            progressDialog.show();

            cutUri = data.getData();
            if (cutUri != null) {
                if (viewWidth == null) {
                    viewWidth = ((View) imageView.getParent()).getWidth();
                }
                final Integer imgMaxWidth = viewWidth;

                if (viewHeight == null) {
                    viewHeight = ((View) imageView.getParent()).getHeight();
                }
                final Integer imgMaxHeight = viewHeight;

                Log.i("CaptureImage", "height " + imgMaxHeight + ", width " + imgMaxWidth);
                Pair<Integer, Integer> resicompressPair = new Pair<>(imgMaxWidth, imgMaxHeight);
                // Both limits are doubled: a 540x960 parent gives a 1080x1920 limit for
                // decodeScaledBitmap.
                int maxWidth = resicompressPair.first * 2;
                int maxHeight = resicompressPair.second * 2;
                this.scaledBitmap = ImageCatalog.decodeScaledBitmap(this, cutUri, maxWidth, maxHeight);

                if (this.scaledBitmap != null) Log.i("CaptureImage", "width " + this.scaledBitmap.getWidth() + ", height " + this.scaledBitmap.getHeight());

                this.imageView.setImageBitmap(this.scaledBitmap);
            }

            // A new analyzer is created for each photo result, with exact segmentation enabled.
            MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory().setAnalyzerType(0).setExact(true).create();
            this.segmentationAnalyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);

            // If cutUri is null, scaledBitmap keeps its value from an earlier photo and that
            // bitmap is analysed again. Only a null bitmap stops processing here.
            if (this.scaledBitmap == null) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), R.string.unable_load_image, Toast.LENGTH_SHORT).show();
                return;
            }
            MLFrame frame = new MLFrame.Creator().setBitmap(this.scaledBitmap).create();
            // Analysis runs asynchronously, and the dialog stays up until one of the two listeners
            // handles the outcome.
            PendingTask analyzeTask = this.segmentationAnalyzer.asyncAnalyseFrame(frame);
            analyzeTask.addOnSuccessListener(new SegmentationCallback(this, 0));
            analyzeTask.addOnFailureListener(new MediaScanCallback(this, 17));
        }

    }

    public MLImageSegmentationAnalyzer segmentationAnalyzer;
    public Bitmap sourceBitmap, cutoutBitmap, scaledBitmap;

    /**
     * Shows a fullscreen, cancellable dialog of saved cut-outs. The existence check builds its
     * path from all_prefix, but the listing uses all_repath, so both resources must resolve to the
     * same directory for the grid to fill. If the folder is missing, the dialog opens with no
     * adapter.
     */
    public final void showSavedDialog() {
        dialog = new Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_list_layout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        text = dialog.findViewById(R.id.toolbartitle);
        list = dialog.findViewById(R.id.imagesList);
        text.setText("Cut Images");
        String strFolderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + getResources().getString(R.string.all_prefix) + getString(R.string.deep_cutfolder);

        if ((new File(strFolderPath)).exists()) {
            this.adapter = new MediaGridAdapter(this, this);
            this.list.setAdapter(this.adapter);

            try {
                // listFiles returns null when the path is not a directory. The resulting exception
                // is caught, leaving the list empty, and adapter.items must be an ArrayList for
                // the cast to work.
                for (File i : (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + this.getResources().getString(R.string.all_repath), this.getResources().getString(R.string.deep_cutfolder) + "/")).listFiles()) {
                    ((ArrayList) this.adapter.items).add(i.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        dialog.show();
    }


    /*List for saving images to gallery================================================*/
    /*Bitmap trim and save to disk.......*/

    public String savedPath, savedFilePath;

    // Crops the bitmap to the bounding box of its non-transparent pixels
    public static Bitmap trimTransparent(Bitmap bitmap) {

        // Checks every pixel with getPixel and treats any value other than Color.TRANSPARENT (0)
        // as content. The crop size is max minus min. With opaque columns 2 to 5 and rows 3 to 7,
        // the crop starts at (2,3) with size 3x4, leaving out column 5 and row 7. A fully
        // transparent bitmap, or content only one column or row wide, gives a width or height of
        // at most 0, so the original is returned.
        int maxWidth = 0;
        int minWidth = bitmap.getWidth();
        int maxHeight = 0;
        int minHeight = bitmap.getHeight();
        for (int w = 0; w < bitmap.getWidth(); w++) {
            for (int h = 0; h < bitmap.getHeight(); h++) {
                if (bitmap.getPixel(w, h) != Color.TRANSPARENT) {
                    if (minWidth > w) {
                        minWidth = w;
                    }
                    if (maxWidth < w) {
                        maxWidth = w;
                    }
                    if (minHeight > h) {
                        minHeight = h;
                    }
                    if (maxHeight < h) {
                        maxHeight = h;
                    }
                }
            }
        }
        int width = maxWidth - minWidth;
        int height = maxHeight - minHeight;
        if (width > 0 && height > 0)
            return Bitmap.createBitmap(bitmap, minWidth, minHeight, width, height);
        else
            return bitmap;
    }

    public static String saveCutoutJpeg(AlvoLiaActivity activity) {
        // The folder resource and the millisecond file name are joined with no separator, so
        // png_jpg_folder must end with one. An example result is ROOT_PATH + "123456789.jpg".
        String ROOT_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + activity.getString(R.string.all_prefix) + activity.getString(R.string.png_jpg_folder);
        String fileTitle = Long.toString(System.currentTimeMillis()) + ".jpg";
        String file_path = ROOT_PATH + fileTitle;
        File dir = new File(file_path);
        // The mkdirs result is not checked, so a missing folder only shows up as a
        // FileNotFoundException below, which returns "".
        dir.getParentFile().mkdirs();
        FileOutputStream fOut;
        try {
            fOut = new FileOutputStream(dir);
            trimTransparent(activity.cutoutBitmap).compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        // Returned only when the write succeeded; a failure gives "" above.
        return file_path;
    }

    public static String saveBitmap(AlvoLiaActivity activity) {
        // The file goes to deep_cutfolder under all_prefix, the folder showSavedDialog checks for.
        // The name follows the same millisecond pattern with ".png", and "" is returned on any
        // write failure.
        String ROOT_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + activity.getString(R.string.all_prefix) + activity.getString(R.string.deep_cutfolder);
        String fileTitle = Long.toString(System.currentTimeMillis()) + ".png";
        String file_path = ROOT_PATH + fileTitle;
        File dir = new File(file_path);
        dir.getParentFile().mkdirs();
        FileOutputStream fOut;
        try {
            fOut = new FileOutputStream(dir);
            trimTransparent(activity.sourceBitmap).compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return file_path;
    }

    /*End list for saving images to gallery================================================*/

}
