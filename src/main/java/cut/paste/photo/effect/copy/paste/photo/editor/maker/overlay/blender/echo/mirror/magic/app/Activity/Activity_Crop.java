/*
 * Loads the image named by the "imagePath" extra and fits it to the screen area left after two
 * dimension resources are taken from the height. It then shows the image in a CropImageView with a
 * free aspect ratio. Eighteen buttons share CropRatioClickListener, which receives this activity
 * and a distinct code from 0 to 17, and that code decides what each button does. The activity owns
 * sourceBitmap: onCreate replaces it with scaled copies, hands it to the crop view, and onDestroy
 * recycles it after the view lets go of it.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;
import com.edmodo.cropper.CropImageView;

import store.AppListStore;

import app.ui.CropRatioClickListener;

public class Activity_Crop extends Activity {


    public CropImageView cropImageView;


    /**
     * The field names do not match the view ids they are bound to, so go by the code passed to
     * each button's listener below to learn what the button does.
     */
    public Button resetButton, cancelButton, saveButton, rotateButton, ratioButtonR,
            ratioButtonS, ratioButtonT, ratioButtonU,
            ratioButtonV, ratioButtonW, ratioButtonX,
            ratioButtonY, ratioButtonZ, flipButton, zoomInButton, zoomOutButton,
            ratioButtonP, ratioButtonQ;

    public String imagePath = "";

    /**
     * Stays null until a bitmap is decoded, then holds each scaled copy in turn, and is recycled
     * in onDestroy.
     */
    public Bitmap sourceBitmap = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_crop);
        RelativeLayout adlayout = findViewById(R.id.adView);
        RelativeLayout BottomLayout = findViewById(R.id.ivTransparent);
        RelativeLayout TopLayout = findViewById(R.id.relMainseven);
        cropImageView = findViewById(R.id.cropImageView);
        resetButton = findViewById(R.id.btnCancel);
        cancelButton = findViewById(R.id.btnSave3);
        saveButton = findViewById(R.id.btnSave2);
        rotateButton = findViewById(R.id.btnF1);
        ratioButtonS = findViewById(R.id.btnF2);
        ratioButtonT = findViewById(R.id.btnF3);
        ratioButtonU = findViewById(R.id.btnF4);
        ratioButtonV = findViewById(R.id.btnF5);
        ratioButtonW = findViewById(R.id.btnF6);
        ratioButtonX = findViewById(R.id.btnF7);
        ratioButtonY = findViewById(R.id.btnF8);
        ratioButtonZ = findViewById(R.id.btnF9);
        flipButton = findViewById(R.id.btnF10);
        zoomInButton = findViewById(R.id.btnF11);
        zoomOutButton = findViewById(R.id.btnF12);
        ratioButtonP = findViewById(R.id.btnF13);
        ratioButtonQ = findViewById(R.id.btnF14);
        ratioButtonR = findViewById(R.id.btnF15);
        TextView heading = findViewById(R.id.txtHeader);

        Bundle extras;

        DisplayMetrics mMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(mMetrics);
        int width = mMetrics.widthPixels;
        int height = mMetrics.heightPixels;
        // f starts as the screen width and becomes the reduced height when that is at least as
        // large, so scaleBitmap gets the longer side of the usable area.
        float f = width;
        extras = getIntent().getExtras();
        // Without extras nothing is loaded, the crop view stays empty, and the buttons are still
        // wired below.
        if (extras != null) {
            try {
                // For a 1080x2220 screen whose two dimensions sum to 300 px, the usable area
                // becomes 1080x1920.
                int Top = (int) (getResources().getDimension(R.dimen.d40) + getResources().getDimension(R.dimen.d60));
                height -= Top;

                imagePath = extras.getString("imagePath");
                cropImageView.setFixedAspectRatio(false);
                if (width > height) {

                } else {
                    f = height;
                }
                Uri mBitmapUri = Uri.parse(imagePath);
                // A load failure is only printed here. sourceBitmap then stays null, getWidth
                // below throws, and the outer catch closes the activity.
                try {
                    sourceBitmap = AppListStore.scaleBitmap((int) f,
                            AppListStore.getBitmapFromUri(mBitmapUri, Activity_Crop.this));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                Bitmap resizeBitmap = sourceBitmap;
                float oWidth = sourceBitmap.getWidth();
                float oHeight = sourceBitmap.getHeight();

                float ratioBitmap = oWidth / oHeight;
                // There are two candidate fits: full width with the height taken from the aspect
                // ratio (ww by hh), or full usable height with the width taken from the ratio (w
                // by h).
                float reqWidth = width, reqHeight = height;
                float ww = reqWidth;
                float hh = reqWidth / ratioBitmap;

                float w = ratioBitmap * reqHeight;
                float h = reqHeight;

                // Only images smaller than the available area are scaled up to fit it
                if (oWidth < reqWidth && oHeight < reqHeight) {
                    if (sourceBitmap != null) {
                        try {
                            // The full-width fit is used unless its height overflows the area.
                            // Example: an 800x600 image in 1080x1920 has ratio 1.333, so ww is
                            // 1080 and hh is 810, which fits, and the image becomes 1080x810. A
                            // 500x1000 image gets hh 2160, which is above 1920, so the height fit
                            // of 960x1920 is used instead.
                            if (ww > width || hh > h) {
                                reqWidth = (int) w;
                                if (w > width || (int) h > h) {
                                    reqWidth = oWidth;
                                }
                                sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap,
                                        (int) reqWidth, (int) h, false);
                            } else {
                                sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap,
                                        (int) ww, (int) hh, false);
                            }
                        } catch (Error x) {
                            x.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    resizeBitmap = sourceBitmap;
                }
                // Images at least as large as the area in either dimension skip the block above
                // and are shown as loaded.
                sourceBitmap = resizeBitmap;
                cropImageView.setImageBitmap(sourceBitmap);
            } catch (Error | Exception x) {
                finish();
                return;
            }
        }


        // The first nine buttons get codes 9 to 17 in order, and the remaining nine get codes 0 to
        // 8.
        resetButton.setOnClickListener(new CropRatioClickListener(this, 9));


        cancelButton.setOnClickListener(new CropRatioClickListener(this, 10));


        saveButton.setOnClickListener(new CropRatioClickListener(this, 11));

        rotateButton.setOnClickListener(new CropRatioClickListener(this, 12));

        ratioButtonS.setOnClickListener(new CropRatioClickListener(this, 13));

        ratioButtonT.setOnClickListener(new CropRatioClickListener(this, 14));

        ratioButtonU.setOnClickListener(new CropRatioClickListener(this, 15));

        ratioButtonV.setOnClickListener(new CropRatioClickListener(this, 16));

        ratioButtonW.setOnClickListener(new CropRatioClickListener(this, 17));

        ratioButtonX.setOnClickListener(new CropRatioClickListener(this, 0));

        ratioButtonY.setOnClickListener(new CropRatioClickListener(this, 1));

        ratioButtonZ.setOnClickListener(new CropRatioClickListener(this, 2));

        flipButton.setOnClickListener(new CropRatioClickListener(this, 3));

        zoomInButton.setOnClickListener(new CropRatioClickListener(this, 4));

        zoomOutButton.setOnClickListener(new CropRatioClickListener(this, 5));

        ratioButtonP.setOnClickListener(new CropRatioClickListener(this, 6));

        ratioButtonQ.setOnClickListener(new CropRatioClickListener(this, 7));

        ratioButtonR.setOnClickListener(new CropRatioClickListener(this, 8));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The view drops its bitmap first, so it never draws one whose pixels recycle has freed.
        if (cropImageView != null) {
            cropImageView.setImageBitmap(null);
            cropImageView = null;
        }
        if (sourceBitmap != null) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }
        // These calls only request finalization and garbage collection, and the runtime may put
        // them off.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();

    }
}
