/*
 * Runs the cut-and-paste editor: it shows the image named by the "path" extra, decodes a picked
 * photo, runs on-device image segmentation on it, and places bitmaps as StickerView2 stickers on
 * editorLayer. Results arrive through onActivityResult: request 2020 tries segmentation, 1000
 * reloads the shown image, 1008 sends the picked photo through UCrop, and a UCrop output fills
 * imgOriginal. Stickers come from onTextSubmitted, which decodes a file path, and from onResume,
 * which takes Global.cachedOverlay when Global.showingAd is set. selectSticker keeps one sticker
 * in edit mode. The static savers write trimmed copies of cutoutBitmap and resultBitmap under the
 * public Pictures directory.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity;

import app.ads.ActionClickListener;
import app.ads.CodedClickListener;

import app.sticker.TextCallback;
import app.sticker.StickerView2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.d_2;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;
import com.yalantis.ucrop.UCrop;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;
import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import app.listener.MediaScanCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import app.ui.StickerOperationListener;
import app.ui.SegmentationListener;
import app.ui.LandClickListener;
import app.ui.MediaGridAdapter;

@SuppressLint("UseValueOf")
public class Activity_Land extends Activity implements TextCallback {
    public Dialog progressDialog;
    public StickerView2 activeSticker;
    public String lastPath;
    public String savedPath;

    public ArrayList stickers;
    /**
     * This field is static, so the last picked Uri is shared by every instance and lasts as long
     * as the process; onSaveInstanceState also stores it.
     */
    public static Uri selectedImageUri;
    public TextView galleryTitle, emptyText;
    public Bitmap segmentedBitmap;
    public FrameLayout stickerContainer;
    public MediaGridAdapter savedImagesAdapter;
    public ImageView shareImageView;
    public ImageView toolImageViewU, toolImageViewV, toolImageViewW, toolImageViewX, toolImageViewY;
    /**
     * This is the request code for the photo pick that leads to segmentation; the cropRequestCode
     * result is the one read for a "path" extra.
     */
    public final int captureRequestCode = 2020;
    public final int cropRequestCode = 1000;
    public AlertDialog.Builder exitDialogBuilder;
    /**
     * These stay null until the preview's parent is first measured in onActivityResult, and later
     * picks reuse those first sizes.
     */
    public Integer cachedWidth, cachedHeight;
    public FrameLayout editorLayer;
    public ProgressDialog processingDialog;
    public MLImageSegmentationAnalyzer segmentationAnalyzer;
    public Dialog galleryDialog;
    public GridView galleryGrid, stickerGridView;

    public ImageView editorImageView;
    public PulsatorLayout pulsatorLayout;

    public ProgressDialog loadingDialog;
    public int containerWidth;
    public String outputPath;
    public int containerHeight;


    public final SegmentationListener segmentationListener = new SegmentationListener(this);


    /**
     * saveJpeg writes this bitmap, while savePng writes resultBitmap below.
     */
    public Bitmap cutoutBitmap;
    public final Boolean trueFlag = true;
    public Bitmap resultBitmap;
    public ImageView previewImageView;

    /**
     * Called for each 2020 result, so every segmentation run uses a newly built analyzer stored in
     * segmentationAnalyzer.
     */
    private void initializeSegmentationAnalyzer() {
        MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory().setAnalyzerType(0).setExact(true).create();
        segmentationAnalyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);
    }


    /**
     * Finds the bounding box of non-transparent pixels by testing every pixel with getPixel, so
     * the cost grows with width times height. Only pixels equal to Color.TRANSPARENT, with all
     * channels zero, count as empty. Pixels from x 10 to 60 and y 20 to 80 give a 50 by 60 copy
     * starting at (10, 20). A fully transparent bitmap leaves the maxima below the minima, and a
     * single row or column gives zero size; in both cases the input is returned unchanged.
     */
    public static Bitmap cropTransparentBorders(Bitmap bitmap) {
        int minX = bitmap.getWidth();
        int minY = bitmap.getHeight();
        int maxX = 0;
        int maxY = 0;

        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    if (minY > y) minY = y;
                    if (maxY < y) maxY = y;
                    if (minX > x) minX = x;
                    if (maxX < x) maxX = x;
                }
            }
        }

        int width = maxX - minX;
        int height = maxY - minY;
        return (width > 0 && height > 0) ? Bitmap.createBitmap(bitmap, minX, minY, width, height) : bitmap;
    }


    /**
     * The text is used as an image file path. BitmapFactory.decodeFile returns null for a path it
     * cannot decode, and that null still goes to the sticker. progressDialog must already exist,
     * since it is checked and dismissed here.
     */
    @Override
    public final void onTextSubmitted(String text) {
        StickerView2 sticker = new StickerView2(this);
        Bitmap bitmap = BitmapFactory.decodeFile(text);
        sticker.setImageBitmap(bitmap);
        sticker.setOperationListener(new StickerOperationListener(this, sticker, 0));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(200, 200, Gravity.CENTER);
        sticker.setLayoutParams(params2);
        editorLayer.addView(sticker, params);
        stickers.add(sticker);
        selectSticker(sticker);
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public final void showGalleryDialog() {

        galleryDialog = new Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        galleryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        galleryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        galleryDialog.setContentView(R.layout.dialog_my_gallery_new);
        galleryDialog.setCancelable(true);
        galleryDialog.setCanceledOnTouchOutside(true);
        galleryTitle = galleryDialog.findViewById(R.id.txtHeader);
        stickerGridView = galleryDialog.findViewById(R.id.gridview);
        galleryTitle.setText("Cut Images");
        // The resource strings are joined with no separator, so each one must carry its own
        // slashes.
        File imagesFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + getResources().getString(R.string.save_folder_name) + getString(R.string.deep_cutfolder) + "");

        // When the folder is missing, the grid gets no adapter and the dialog opens empty.
        if (imagesFolder.exists()) {

            savedImagesAdapter = new MediaGridAdapter(this, this);

            stickerGridView.setAdapter(savedImagesAdapter);
            // A failure while listing, such as listFiles returning null for an unreadable folder,
            // is printed and leaves whatever items were already added.
            try {

                for (File file : new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + getResources().getString(R.string.all_repath), getResources().getString(R.string.deep_cutfolder) + "/").listFiles()) {
                    ((ArrayList) savedImagesAdapter.items).add(file.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        galleryDialog.show();
    }

    /**
     * Only the newest selection stays in edit mode: the earlier sticker is switched off first, and
     * the chosen one is raised above its siblings.
     */
    public final void selectSticker(StickerView2 sticker) {
        if (activeSticker != null) {
            activeSticker.setInEdit(false);
        }
        activeSticker = sticker;
        activeSticker.setInEdit(true);
        activeSticker.bringToFront();
    }

    /**
     * Writes cutoutBitmap, trimmed by cropTransparentBorders, as a JPEG at quality 90 to a file
     * named by the current time in milliseconds, and returns that path. mkdirs creates missing
     * parent folders; if the folder still cannot be made, opening the stream fails and "" is
     * returned.
     */
    public static String saveJpeg(Activity_Land land) {
        String outputPath;
        outputPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + land.getString(R.string.save_folder_name) + land.getString(R.string.png_jpg_folder) + System.currentTimeMillis() + ".jpg";
        File imageFile = new File(outputPath);
        imageFile.getParentFile().mkdirs();

        try {
            OutputStream fileOutputStream = new FileOutputStream(outputPath);
            Bitmap croppedBitmap = cropTransparentBorders(land.cutoutBitmap);
            croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        // A failed write returns "" above, which the caller reports as a failed save.
        return outputPath;
    }

    /**
     * Follows the same steps as saveJpeg but for resultBitmap, written as PNG into the cut-images
     * folder that showGalleryDialog checks. PNG keeps transparency and ignores the quality value.
     */
    public static String savePng(Activity_Land land) {
        String outputPath;
        outputPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + land.getString(R.string.save_folder_name) + land.getString(R.string.deep_cutfolder) + System.currentTimeMillis() + ".png";
        File imageFile = new File(outputPath);
        imageFile.getParentFile().mkdirs();

        try {
            OutputStream fileOutputStream = new FileOutputStream(outputPath);
            Bitmap croppedBitmap = cropTransparentBorders(land.resultBitmap);
            croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return outputPath;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The dialog cannot be cancelled and appears before decoding, so it covers both the decode
        // and the start of analysis.
        if (requestCode == captureRequestCode && resultCode == RESULT_OK && data != null) {
            processingDialog = new ProgressDialog(this);
            processingDialog.setTitle("Do not Close or Back!");
            processingDialog.setMessage("Please Wait, Cut out photo speed depend on your smartphone!");
            processingDialog.setCancelable(false);
            processingDialog.show();
            selectedImageUri = data.getData();
            // Without a Uri, segmentedBitmap keeps its earlier value, so the null check below sees
            // either the previous image or null.
            if (selectedImageUri != null) {
                // The parent's size is read only once; if this runs before layout, a width or
                // height of 0 is cached and reused.
                if (cachedWidth == null) {
                    cachedWidth = ((View) previewImageView.getParent()).getWidth();
                }
                Integer scaledWidth = cachedWidth;

                if (cachedHeight == null) {
                    cachedHeight = ((View) previewImageView.getParent()).getHeight();
                }
                Integer scaledHeight = cachedHeight;


                Log.i("CaptureImage", "height " + scaledHeight + ", width " + scaledWidth);

                // The decode bounds are twice the on-screen area, so a 540x720 parent gives
                // 1080x1440.
                scaledWidth = scaledWidth * 2;
                scaledHeight = scaledHeight * 2;
                segmentedBitmap = catalog.ImageCatalog.decodeScaledBitmap(this, selectedImageUri, scaledWidth, scaledHeight);

                if (segmentedBitmap != null) Log.i("CaptureImage", "width " + segmentedBitmap.getWidth() + ", height " + segmentedBitmap.getHeight());
                previewImageView.setImageBitmap(segmentedBitmap);


            }
            initializeSegmentationAnalyzer();
            // A failed decode closes the dialog and shows an error toast; otherwise the dialog
            // stays up here and the frame goes to the analyzer.
            if (segmentedBitmap == null) {
                processingDialog.dismiss();
                Toast.makeText(getApplicationContext(), R.string.image_error, Toast.LENGTH_SHORT).show();
            } else {
                MLFrame frame = new MLFrame.Creator().setBitmap(segmentedBitmap).create();


                // asyncAnalyseFrame is asynchronous: MediaScanCallback with code 6 and a new
                // SegmentationListener are passed to the returned object, and this method goes on
                // without waiting for the result.
                b3.d_2 task = segmentationAnalyzer.asyncAnalyseFrame(frame);

                task.b(new MediaScanCallback(this, 6));

                task.a(new SegmentationListener(this));
            }


        }
        // Crop result: clears Global.ready and loads the returned "path" into
        // shareImageView.
        if (requestCode == cropRequestCode && resultCode == RESULT_OK && data != null) {
            Global.ready = false;
            String s = data.getExtras().getString("path");

            Glide.with(getApplicationContext()).load(s).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(shareImageView);
            return;
        } else if (requestCode == 1008 && resultCode == RESULT_OK && data != null) {
            Uri mPhotoUri = data.getData();
            File cacheDir = getCacheDir();
            String fileName = Global.appTag;

            Uri mDestinationUri = Uri.fromFile(new File(cacheDir, "CropImage.jpg"));
            UCrop uCrop = UCrop.of(mPhotoUri, mDestinationUri).withAspectRatio(16, 9).withMaxResultSize(1440, 1440);
            UCrop.Options options = new UCrop.Options();
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            uCrop.withOptions(options);
            // UCrop's result comes back to this method and is handled by the final block below.
            uCrop.start((Activity) this);
            return;
        }
        // Any result not handled above, including a 2020 pick, reaches this check, but only an
        // intent carrying a UCrop output Uri does anything.
        if (data != null) {
            final Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                ImageView iv = findViewById(R.id.imgOriginal);
                String destinationFile;
                // The file path is read from the DATA column. A null cursor, as for a file Uri in
                // the cache folder, falls back to the Uri's own path.
                Cursor c = getContentResolver().query(resultUri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                if (c == null) {
                    destinationFile = resultUri.getPath();
                } else {
                    c.moveToFirst();
                    destinationFile = c.getString(c.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
                    c.close();
                }

                // The cropped image is stretched to the pixel size of the sticker_bord_body
                // drawable, ignoring its own aspect ratio; the drawable is decoded twice, once for
                // width and once for height.
                iv.setImageBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeFile(destinationFile), BitmapFactory.decodeResource(getResources(), R.drawable.sticker_bord_body).getWidth(), BitmapFactory.decodeResource(getResources(), R.drawable.sticker_bord_body).getHeight(), false));
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back does not call super, so the activity stays open unless one of the dialog buttons'
        // listeners acts.
        exitDialogBuilder = new AlertDialog.Builder(this, R.style.CutPaste_Theme_Light_DialogCustomTheme);
        exitDialogBuilder.setMessage("Are you sure want to back?");
        exitDialogBuilder.setCancelable(true);
        exitDialogBuilder.setPositiveButton("Yes", new ActionClickListener(this, 7));
        exitDialogBuilder.setNegativeButton("No", new CodedClickListener(5));
        exitDialogBuilder.create().show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 1024 is the value of WindowManager.LayoutParams.FLAG_FULLSCREEN.
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_land);
        previewImageView = findViewById(R.id.preview);
        DisplayMetrics mMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(mMetrics);
        stickerContainer = findViewById(R.id.flContainer);
        shareImageView = findViewById(R.id.imgOriginal);
        shareImageView.setOnClickListener(new LandClickListener(this, 0));
        // The starting intent must carry extras with a "path" string; without extras, getString is
        // called on null and onCreate throws.
        String s = getIntent().getExtras().getString("path");
        // Both Glide caches are skipped, so a file rewritten at the same path is read again
        // instead of being served from cache.
        Glide.with(getApplicationContext()).load(s).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(shareImageView);
        // A failure finding or starting the pulsator is ignored, but the click listener below
        // still needs the view to exist.
        try {
            pulsatorLayout = findViewById(R.id.relMain);
            pulsatorLayout.start();
        } catch (Exception e) {
        }
        pulsatorLayout.setOnClickListener(new LandClickListener(this, 1));
        editorLayer = findViewById(R.id.objectLayer);
        stickers = new ArrayList();
        toolImageViewU = findViewById(R.id.ivMore);
        toolImageViewV = findViewById(R.id.ivIcon5);
        toolImageViewW = findViewById(R.id.ivIcon6);
        toolImageViewX = findViewById(R.id.ivIcon3);
        toolImageViewY = findViewById(R.id.ivIcon4);
        // These five icons and the two views above share LandClickListener and are told apart by
        // codes 0 to 6.
        toolImageViewW.setOnClickListener(new LandClickListener(this, 2));
        toolImageViewU.setOnClickListener(new LandClickListener(this, 3));
        toolImageViewV.setOnClickListener(new LandClickListener(this, 4));
        toolImageViewX.setOnClickListener(new LandClickListener(this, 5));
        toolImageViewY.setOnClickListener(new LandClickListener(this, 6));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Global.showingAd is a one-shot hand-off. Clearing it afterwards keeps the same
            // sticker from being added again on the next resume.
            if (Global.showingAd) {
                StickerView2 sticker = new StickerView2(this);
                sticker.setImageBitmap(Global.cachedOverlay);
                sticker.setOperationListener(new StickerOperationListener(this, sticker, 1));
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
                FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(200, 200, Gravity.CENTER);
                sticker.setLayoutParams(params2);
                editorLayer.addView(sticker, params);
                stickers.add(sticker);
                selectSticker(sticker);
            }
            Global.showingAd = false;
        } catch (Exception e) {
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The Uri is stored even when null, while the sizes are stored only once they have been
        // measured.
        outState.putParcelable("KEY_CUTCUT_URI", selectedImageUri);

        Integer scaledWidth = cachedWidth;
        Integer scaledHeight = cachedHeight;
        if (scaledWidth != null) {
            outState.putInt("KEY_CUTCUT_MAX_WIDTH", scaledWidth);
        }
        if (scaledHeight != null) {
            outState.putInt("KEY_CUTCUT_MAX_HEIGHT", scaledHeight);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);

        editorImageView = findViewById(R.id.landCanvasImage);
        stickerContainer = findViewById(R.id.flContainer);
        containerWidth = this.editorImageView.getWidth();
        containerHeight = this.editorImageView.getHeight();
        ViewGroup.LayoutParams params = this.stickerContainer.getLayoutParams();
        params.width = containerWidth;
        params.height = containerHeight;
    }


}
