/*
 * Hosts the editor canvas: a preview image, a working photo loaded from the launching intent, and
 * a frame holding StickerView2 sticker layers. Stickers come from global cached bitmaps or from an
 * image path, and selectSticker moves edit mode to the newest one. onActivityResult handles
 * results from other screens. A picked photo is scaled and sent to HMS image segmentation, and an
 * edited background updates the preview. A chosen picture goes through a UCrop crop, whose result
 * fills the preview at a frame drawable's size. Static helpers save trimmed JPEG or PNG files
 * under Pictures, and the gallery dialog lists the PNG folder.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity;

import app.ads.ActionClickListener;
import app.ads.CodedClickListener;

import app.sticker.TextCallback;
import app.sticker.StickerView2;

import app.ui.SquareClickListener;
import app.ui.StickerListener;
import app.ui.SquareCallback;
import app.ui.MediaGridAdapter;
import app.ui.ImageLoadListener;

import app.listener.MediaScanCallback;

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
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.d_2;
import com.bumptech.glide.RequestBuilder;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;
import com.yalantis.ucrop.UCrop;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import tasks.PendingTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Implementing TextCallback lets another component pass this screen an image file path through
 * onTextSubmitted, which turns it into a sticker.
 */
@SuppressLint("UseValueOf")
public class Activity_Square extends Activity implements TextCallback {
    // Members the helpers use: outputPath = saved JPEG (SaveImageTask 0) and the cut-out tapped in
    // the gallery dialog; resultPath = saved cut-out PNG (SaveImageTask 1); pngBitmap = cut-out to
    // save; jpg = captured composition; builder2 = confirmation dialogs; loadingDialog = sticker
    // dialog, gridView/titleTv/subtitleTv = its grid, title and loading text; d2 = gallery dialog;
    // framelay/arrayList = sticker layer and list; squareCallback.deselectSticker() leaves edit mode;
    // integer = pick request 2020, editRequestCode = background request 1000.
    public ImageView tool7;
    public ImageView tool8;
    public ProgressDialog progressDialog;
    public Bitmap pngBitmap;
    public ProgressDialog progressDialog2;
    public ImageView tool5;
    public ImageView canvasView12;
    public GridView gridView;
    public ImageView previewView;
    public FrameLayout framelay;
    public Bitmap sourceBitmap;
    /**
     * Static, so it outlives this instance. It holds the last picked photo's URI, is set in
     * onActivityResult, and is written to the saved-state bundle, possibly as null.
     */
    public static Uri selectedUri;
    /**
     * Null means not yet measured. onActivityResult fills each value once from the parent of
     * imageView and reuses it on later picks, and onSaveInstanceState stores only non-null values.
     */
    public Integer maxWidth;
    public Integer maxHeight;
    public MLImageSegmentationAnalyzer analyzer;
    public FrameLayout frameLayout;
    public final int integer = 2020;

    public AlertDialog.Builder builder2;


    /**
     * Both start as the absolute path taken from the launching intent's data URI.
     */
    public String imagePath,originalPath;
    public ImageView imageView;
    public PulsatorLayout pulsator;
    /**
     * Copied from canvasView12 each time window focus changes.
     */
    public int previewWidth, previewHeight;
    public String outputPath;

    public Bitmap jpg;

    public Dialog loadingDialog;
    public ArrayList arrayList;
    public StickerView2 currentSticker;
    public MediaGridAdapter mediaGridAdapter;
    public Dialog d2;
    public TextView titleTv;
    public TextView subtitleTv;
    public GridView grid;
    public String resultPath;

    public final int editRequestCode = 1000;
    public final SquareCallback squareCallback = new SquareCallback(this);
    public final Boolean show_anim = Boolean.valueOf(true);

    public ImageView tool3, tool4, tool6;


    /**
     * The name carries the current millisecond, so successive saves get distinct files. On an I/O
     * error the trace is printed and "" is returned, which the caller reports as a failed save.
     */
    public static String saveJpg(Activity_Square square) {
        // The folder strings are joined to the Pictures path by plain concatenation, so they must
        // carry their own separators.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                + square.getString(R.string.save_folder_name) + square.getString(R.string.png_jpg_folder) + System.currentTimeMillis() + ".jpg";
        // The result of mkdirs is ignored. If the folders cannot be made, opening the stream
        // throws and the method returns the empty string.
        new File(path).getParentFile().mkdirs();
        try {
            OutputStream stream = new FileOutputStream(path);
            trimBitmap(square.jpg).compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            stream.close();
            return path;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Works like saveJpg, but PNG output keeps transparency, and the folder is the one
     * showGalleryDialog lists. Returns the path, or the empty string after an I/O error.
     */
    public static String savePng(Activity_Square square) {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                + square.getString(R.string.CREATION_NAME) + square.getString(R.string.SQUARE_PHOTO_FOLDER) + System.currentTimeMillis() + ".png";
        new File(path).getParentFile().mkdirs();
        try {
            OutputStream stream = new FileOutputStream(path);
            trimBitmap(square.pngBitmap).compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
            return path;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    // Crops the bitmap to the area of its non-transparent pixels
    public static Bitmap trimBitmap(Bitmap bitmap) {
        int minX = bitmap.getWidth();
        int minY = bitmap.getHeight();
        int maxX = 0;
        int maxY = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Only the value 0, fully transparent black, counts as empty; opaque black is
                // nonzero and is kept.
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
        int cropWidth = maxX - minX;
        int cropHeight = maxY - minY;
        // Returns the input itself when either size is 0 or less. An all-transparent bitmap leaves
        // minX at the width and maxX at 0, so cropWidth is negative; content in a single row or
        // column gives 0.
        return cropWidth > 0 && cropHeight > 0 ? Bitmap.createBitmap(bitmap, minX, minY, cropWidth, cropHeight) : bitmap;
    }


    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Stored even when null; the width and height keys are written only once they have been
        // measured.
        bundle.putParcelable("KEY_CUTCUT_URI", selectedUri);
        if (maxWidth != null) {
            bundle.putInt("KEY_CUTCUT_MAX_WIDTH", maxWidth);
        }
        if (maxHeight != null) {
            bundle.putInt("KEY_CUTCUT_MAX_HEIGHT", maxHeight);
        }
    }

    @Override

    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(1024, 1024);
        // Global.counter 1 picks the square layout and any other value the rectangular one. The
        // same test later picks the crop ratio and the frame drawable.
        if (Global.counter == 1) {

            setContentView(R.layout.activity_square);

        } else {

            setContentView(R.layout.activity_square_rect);

        }

        imageView=findViewById(R.id.imageViewCenter);

        frameLayout=findViewById(R.id.introLayout);

       previewView= findViewById(R.id.previewImage);
       previewView.setOnClickListener(new  SquareClickListener(this,1));

        // The launching intent must carry an extras bundle and a data URI. The path extra is only
        // shown in the preview, while the file behind the data URI becomes the working image.
        String data123 = getIntent().getExtras().getString("path");

        String path =   (new File(getIntent().getData().getPath())).getAbsolutePath();

        imagePath=path;

        originalPath = path;


        // With disk and memory caches off, each load reads the file anew, so a file rewritten at
        // the same path shows its new content.
        Glide
                .with(getApplicationContext())
                .load(data123)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(previewView);


        framelay=(FrameLayout)findViewById(R.id.frameLayout);
        arrayList = new ArrayList();
        tool5 = (ImageView) findViewById(R.id.tool5);
        tool6 = (ImageView) findViewById(R.id.tool6);
        tool3 = (ImageView) findViewById(R.id.tool3);
        tool4 = (ImageView) findViewById(R.id.tool4);
        tool7 = (ImageView) findViewById(R.id.tool7);
        tool8 = (ImageView) findViewById(R.id.tool8);
        // A failure to find or start the pulsator is ignored here.
        try {
            pulsator = (PulsatorLayout) findViewById(R.id.pulsator);
            pulsator.start();
        } catch (Exception e) {
        }


        pulsator.setOnClickListener(new SquareClickListener(this,2));

        // Each control gets its own SquareClickListener, told apart by a code from 1 to 8, and the
        // listener receives this activity.
        tool3.setOnClickListener(new SquareClickListener(this,3));

       tool4.setOnClickListener(new SquareClickListener(this,4));

       tool5.setOnClickListener(new SquareClickListener(this,5));

       tool6.setOnClickListener(new SquareClickListener(this,6));

        tool7.setOnClickListener(new SquareClickListener(this,7));

        tool8.setOnClickListener(new SquareClickListener(this,8));


        if (Global.loaded) {


            StickerView2 product = new StickerView2(Activity_Square.this);
            product.setImageBitmap(Global.cachedBitmap);
            product.setOperationListener(new StickerListener(this, product, 2));
            // The params passed to addView replace the 200 by 200 ones set on the view, so the
            // sticker fills the frame. The same holds in onResume and onTextSubmitted.
            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            product.setLayoutParams(
                    new FrameLayout.LayoutParams(200,200, Gravity.CENTER));

            framelay.addView(product, params);
            arrayList.add(product);
            selectSticker(product);
        }


        try {

            // Loads only when the path names an existing regular file. The loading state is shown
            // first, and the decoded bitmap goes to ImageLoadListener. Any exception from this
            // setup is dropped.
            if (imagePath!= null && new File(imagePath).isFile()) {

                squareCallback.showLoading();
                RequestBuilder<Bitmap> load = Glide.with(getApplicationContext()).asBitmap().load(Uri.fromFile(new File(this.imagePath)));
                load.into(new ImageLoadListener(this,1));

            }
        } catch (Exception e2) {
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }


    /**
     * Lists the folder that savePng writes to. If that folder does not exist, the grid gets no
     * adapter and only the title shows.
     */
    public final void showGalleryDialog() {
        d2 = new Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        d2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d2.setContentView(R.layout.dialog_edit_saved_photos);
        d2.setCancelable(true);
        d2.setCanceledOnTouchOutside(true);


        titleTv = (TextView) d2.findViewById(R.id.et);
        grid = (GridView) d2.findViewById(R.id.grid);


        titleTv.setText("Cut Images");

        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES) + getResources().getString(R.string.CREATION_NAME) + getString(R.string.SQUARE_PHOTO_FOLDER));

        if (file.exists()) {
            mediaGridAdapter = new MediaGridAdapter(this, this);
            grid.setAdapter(mediaGridAdapter);
            try {
                // Built from parent and child strings, this names the same folder checked above.
                // listFiles gives null on an I/O error or when the path is not a directory, and
                // the loop's failure is then caught and printed. Entries are added in listFiles
                // order, subfolders included.
                File[] files = new File(
                        Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES) + getResources().getString(R.string.CREATION_NAME), getResources().getString(R.string.SQUARE_PHOTO_FOLDER) + "/").listFiles();
                for (File file2 : files) {
                    ((ArrayList) mediaGridAdapter.items).add(file2.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        d2.show();
    }

    /**
     * Clears edit mode on the previous sticker before giving it to the new one, then raises the
     * new one to the top of its parent's drawing order. The first call has no previous sticker to
     * clear.
     */
    public final void selectSticker(StickerView2 stickerView) {
        if (currentSticker != null) {

            currentSticker.setInEdit(false);

        }
        currentSticker = stickerView;

        currentSticker.setInEdit(true);

        currentSticker.bringToFront();
    }


    @Override
    public final void onResume() {
        super.onResume();

        try {
            // Adds the cached overlay as a sticker with listener code 1 only when the flag is set.
            // The flag is then cleared on every resume, so the overlay is added once. Any
            // exception is ignored.
            if (Global.showingAd)
            {
                StickerView2 product = new StickerView2(Activity_Square.this);
                product.setImageBitmap(Global.cachedOverlay);
                product.setOperationListener(new StickerListener(this, product, 1));
                FrameLayout.LayoutParams params =
                        new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
                product.setLayoutParams(
                        new FrameLayout.LayoutParams(200,200, Gravity.CENTER));

                framelay.addView(product, params);
                arrayList.add(product);
                selectSticker(product);
            }
            Global.showingAd = false;
        } catch (Exception unused) {
        }

    }


    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        canvasView12 = (ImageView) findViewById(R.id.canvasView12);
        frameLayout = (FrameLayout) findViewById(R.id.introLayout);
        this.previewWidth = canvasView12.getWidth();
        this.previewHeight = canvasView12.getHeight();
        frameLayout.getLayoutParams().width = previewWidth;
        frameLayout.getLayoutParams().height = previewHeight;

    }

    @Override
    public final void onTextSubmitted(String path)
    {

        StickerView2 product = new StickerView2(Activity_Square.this);
        // BitmapFactory decodes the whole file at full size. The new sticker uses listener code 0
        // and becomes the one being edited.
        product.setImageBitmap(BitmapFactory.decodeFile(path));
        product.setOperationListener(new StickerListener(this, product, 0));
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        product.setLayoutParams(
                new FrameLayout.LayoutParams(200,200, Gravity.CENTER));

        framelay.addView(product, params);
        arrayList.add(product);
        selectSticker(product);

                // loadingDialog must have been created before this callback arrives; it is closed
                // only if still showing.
                if (loadingDialog.isShowing()) {

                    loadingDialog.dismiss();

                }

    }


    @Override
    public final void onBackPressed() {
        // Back never closes the screen directly, because super is not called. Yes and No go to
        // listeners with codes 11 and 9.
        builder2 = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStye);
        builder2.setMessage("Are you sure want to back?");
        builder2.setCancelable(true);
        builder2.setPositiveButton("Yes", new ActionClickListener(this,11));
        builder2.setNegativeButton("No", new CodedClickListener(9));
        builder2.create().show();
    }


    @Override

    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {

            super.onActivityResult(requestCode, resultCode, intent);

            if (requestCode == integer && resultCode == RESULT_OK && intent != null) {
                // Shown before decoding and not cancelable; this method dismisses it only when no
                // bitmap could be decoded.
                progressDialog = new ProgressDialog(this);
                progressDialog.setTitle("Do not Close or Back!");
                progressDialog.setMessage("Please Wait, Cut out photo speed depend on your smartphone!");
                progressDialog.setCancelable(false);
                progressDialog.show();
                // If the result has no data URI, sourceBitmap keeps its earlier value and that
                // bitmap is segmented again. If there is no earlier bitmap, the retry toast shows.
                if ((selectedUri = intent.getData()) != null) {

                    // Measured only once. Example: a parent of 540 by 720 passes 1080 and 1440 to
                    // decodeScaledBitmap, twice the view size.
                    if (this.maxWidth == null) {
                        this.maxWidth = ((View) imageView.getParent()).getWidth();
                    }
                    if (this.maxHeight == null) {
                        this.maxHeight = ((View) imageView.getParent()).getHeight();
                    }


                    Log.i("CaptureImage", "height " + this.maxHeight + ", width " + this.maxWidth);
                    Pair<Integer, Integer> calculate = new Pair<>(this.maxWidth, this.maxHeight);

                    this.sourceBitmap = catalog.ImageCatalog.decodeScaledBitmap(this, selectedUri, ((Integer) calculate.first).intValue() * 2, ((Integer) calculate.second).intValue() * 2);
                    if (this.sourceBitmap != null) Log.i("CaptureImage", "width " + this.sourceBitmap.getWidth() + ", height " + this.sourceBitmap.getHeight());
                   imageView.setImageBitmap(this.sourceBitmap);
                }

                // A new analyzer is built for each pick and replaces the field's previous
                // reference.
                MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory().setAnalyzerType(0).setExact(true).create();
                this.analyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);

                if (sourceBitmap == null) {
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.set_image_retry, Toast.LENGTH_SHORT).show();
                } else {
                    MLFrame frame = new MLFrame.Creator().setBitmap(sourceBitmap).create();

                    // Segmentation runs asynchronously. Success goes to MediaScanCallback with
                    // code 9, and failure goes to a fresh SquareCallback, not the squareCallback
                    // field.
                    PendingTask task = this.analyzer.asyncAnalyseFrame(frame);
                    task.addOnSuccessListener(new MediaScanCallback(this,9));
                    task.addOnFailureListener(new SquareCallback(this));
                }
            }


            if (requestCode == editRequestCode && resultCode == RESULT_OK && intent != null) {


                // Global.ready is cleared before the returned path is shown in the preview.
                Global.ready = Boolean.FALSE;

                Bundle extras = intent.getExtras();

                String Overlay_Path = extras.getString("path");

                Glide
                        .with(getApplicationContext())
                        .load(Overlay_Path)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(previewView);

                // Returning here keeps this result out of the crop branches below.
                return;
            }


            // The picked image is cropped into CropImage.jpg in the cache folder, 1:1 when
            // Global.counter is 1 and 3:5 otherwise, capped at 1440 pixels per side. UCrop returns
            // its result to this method under its own request code, which lands in the else
            // branch.
            if (requestCode == 1008 && resultCode == Activity.RESULT_OK && intent != null) {
                Uri data = intent.getData();
                File cacheDir = getCacheDir();
                String appTag = Global.appTag;
                UCrop u = UCrop.of(data, Uri.fromFile(new File(cacheDir,"CropImage.jpg")));

                if (Global.counter == 1) {

                    u= u.withAspectRatio(1, 1).withMaxResultSize(1440, 1440);
                }else {
                    u= u.withAspectRatio(3, 5).withMaxResultSize(1440, 1440);
                }

                UCrop.Options UCropOptions = new UCrop.Options();

                UCropOptions.setCompressionFormat(Bitmap.CompressFormat.JPEG);

                u.withOptions(UCropOptions).start(this);
            }else {
                // Runs for every request except 1008 that did not return above, including 2020. It
                // acts only when the intent holds a UCrop output URI.
                if (intent!=null){
                    final Uri resultUri =   UCrop.getOutput(intent);
                    if (resultUri!=null){

                        ImageView canvasView = findViewById(R.id.previewImage);


                        String path = "";
                        // The file path comes from the DATA column when the resolver returns a
                        // cursor, and from the URI's own path when it returns none.
                        Cursor cursor = getContentResolver().query(resultUri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
                        if (cursor == null) {
                            path = resultUri.getPath();
                        } else {
                            cursor.moveToFirst();
                            int idx = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
                            path = cursor.getString(idx);
                            cursor.close();
                        }


// The crop is scaled without filtering to the exact size of the frame drawable for the layout,
// which is decoded twice, once for width and once for height. For example, an 800 by 800 drawable
// turns a 1440 by 1440 crop into 800 by 800.
if (Global.counter == 1) {
    canvasView.setImageBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeFile(path), BitmapFactory.decodeResource(getResources(), R.drawable.pip_square_rect).getWidth(), BitmapFactory.decodeResource(getResources(), R.drawable.pip_square_rect).getHeight(), false));
}else {
    canvasView.setImageBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeFile(path), BitmapFactory.decodeResource(getResources(), R.drawable.pip_shape_round).getWidth(), BitmapFactory.decodeResource(getResources(), R.drawable.pip_shape_round).getHeight(), false));
}

                    }
                }

            }

    }

}
