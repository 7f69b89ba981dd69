/*
 * Shows a blurred copy of a static input bitmap under a static mask bitmap, with a seek bar for
 * the blur radius and a touch listener on the mask view. onCreate requests an adaptive banner when
 * the network is available, blurs inputBitmap through HomeAdAndBlur, and wires
 * RadiusChangeListener, BlurTouchListener, a posted DispatchTask and a ClickHandler to this
 * activity. saveCroppedImage is static and works on whatever sourceBitmap holds: it trims the
 * bitmap to its non-zero pixels and writes a JPEG. The banner view follows the activity's pause,
 * resume and destroy callbacks.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji;

import app.handlers.ClickHandler;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.manager.HomeAdAndBlur;
import com.google.android.gms.ads.MobileAds;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_First;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import app.ui.DispatchTask;
import app.ui.AdInitListener;

import listeners.BlurTouchListener;
import listeners.RadiusChangeListener;

import app.extras.g;
import app.extras.n;

import t1.a_2;
import t1.b_2;
import t1.c_2;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

public class BlurBackgroundActivity extends Activity {
    /**
     * Both static bitmaps must be assigned before this activity starts, because onCreate reads
     * them directly; nothing in this class clears them.
     */
    public static Bitmap inputBitmap;
    public static Bitmap maskBitmap;
    public FrameLayout adContainer;
    public c_2 adView;
    public AlertDialog.Builder dialogBuilder;
    public ProgressDialog progressDialog;
    public int selectedIndex;
    public Bitmap sourceBitmap;
    public AppCompatImageView backButton;
    public AppCompatImageView sourceImageView;
    public AppCompatImageView touchImageView;
    public FrameLayout seekContainer;
    public SeekBar radiusSeekBar;
    public TextView radiusLabel;

    public float lastTouchX = 0.0f;
    public float lastTouchY = 0.0f;
    /**
     * This starting radius goes to HomeAdAndBlur and the seek bar; the label shows it times 100
     * divided by 25, so 15 reads as 60.
     */
    public int blurRadius = 15;
    public boolean isFirstLoad = true;
    public String imagePath;
    public int screenWidth;

    /**
     * Builds the file name from the public Pictures directory, two string resources and the
     * current time in milliseconds, and creates the parent folders first; a false result from
     * mkdirs is ignored.
     */
    public static String saveCroppedImage(BlurBackgroundActivity activity) {
        String imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + activity.getString(R.string.all_prefix) + activity.getString(R.string.png_jpg_folder) + System.currentTimeMillis() + ".jpg";
        new File(imagePath).getParentFile().mkdirs();
        try {
            OutputStream fos = new FileOutputStream(imagePath);
            Bitmap croppedBitmap = activity.sourceBitmap;
            // The minimums start at the far edges and the maximums at 0. Despite their names, top
            // and right track the column (x) range, and left and bottom track the row (y) range.
            int top = croppedBitmap.getWidth();
            int left = croppedBitmap.getHeight();
            int bottom = 0;
            int right = 0;
            for (int i = 0; i < croppedBitmap.getWidth(); i++) {
                for (int j = 0; j < croppedBitmap.getHeight(); j++) {
                    // A pixel counts as content when its color int is not exactly 0, so only
                    // transparent black pixels are treated as empty.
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
            // For a 100x80 bitmap whose non-zero pixels span columns 10 to 49 and rows 5 to 24,
            // top=10, right=49, left=5 and bottom=24, so the crop starts at (10,5) and is 39 by 19
            // pixels.
            int widthCropped = right - top;
            int heightCropped = bottom - left;
            // With no non-zero pixel, top stays at the width and right at 0, so the width is
            // negative and the whole bitmap is written; content confined to one row or one column
            // also gives a zero size and the uncropped bitmap.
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
        // The path is returned only when opening and writing the file succeeded; otherwise "",
        // which the caller reports as a failed save.
        return imagePath;
    }

    /**
     * adContainer must already be found, as onCreate does before calling this; any earlier child
     * is replaced by a new c_2 using the banner_id resource and the given size, which is then
     * passed a b_2 built from a_2(4) through its e method.
     */
    public final void loadBannerAd(g adSize) {
        this.adView = new c_2(this);
        this.adView.setAdUnitId(getResources().getString(R.string.banner_id));
        this.adView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
        this.adContainer.removeAllViews();
        this.adContainer.addView(this.adView);
        this.adView.setAdSizes(adSize);
        a_2 builder = new a_2(4);
        b_2 adRequestaddMediationExtras = new b_2(builder);
        this.adView.e(adRequestaddMediationExtras);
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
        setContentView(R.layout.activity_blur_background);
        // Any exception in ad setup is caught and ignored, and the editor setup after this block
        // still runs; adView can then stay null, which the lifecycle methods check for.
        try {
            // Ads are initialised and a banner requested only when Global reports a network;
            // otherwise the container's height is set to 0 so it takes no space.
            if (Global.isNetworkAvailable(getApplicationContext())) {
                MobileAds.a(this, new AdInitListener(2));
                ArrayList list = new ArrayList<>();
                MobileAds.b(new n(list));
                adContainer = findViewById(R.id.ad_view_container);
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                // The container is not laid out yet during onCreate, so its width is usually 0 and
                // the screen width is used; dividing by density gives dp, for example 1080 px at
                // density 2.625 gives 411.
                float adWidthPixels = (float) adContainer.getWidth();
                if (adWidthPixels == 0.0f) {
                    adWidthPixels = (float) outMetrics.widthPixels;
                }
                int adWidth = (int) (adWidthPixels / density);
                g adSize = g.a(this, adWidth);
                loadBannerAd(adSize);
            } else {
                adContainer = findViewById(R.id.ad_view_container);
                (adContainer.getLayoutParams()).height = 0;
            }
        } catch (Exception e) {
        }
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        backButton = findViewById(R.id.blur_save_button);
        sourceImageView = findViewById(R.id.blur_background_view);
        touchImageView = findViewById(R.id.blur_cutout_view);
        // setBlurRadius is called before blur, so the first blurred image is made after the radius
        // is set to blurRadius.
        HomeAdAndBlur.setBlurRadius(getApplicationContext(), blurRadius);
        sourceImageView.setImageBitmap(HomeAdAndBlur.blur(inputBitmap));
        this.touchImageView.setImageBitmap(maskBitmap);
        this.seekContainer = (FrameLayout) findViewById(R.id.save_frame);
        new FrameLayout.LayoutParams(-1, -1).setMargins(25, 25, 25, 25);
        // Posting defers DispatchTask to a later turn of the UI thread, after onCreate has
        // returned.
        seekContainer.post(new DispatchTask(this, 2));
        radiusSeekBar = (SeekBar) findViewById(R.id.radius_seek);
        radiusSeekBar.setProgress(blurRadius);
        radiusSeekBar.setOnSeekBarChangeListener(new RadiusChangeListener(this, 0));
        // The integer division happens before the float cast: a screen 1080 pixels wide gives
        // 1080/25 = 43, so step is 43.0.
        float step = (float) (screenWidth / 25);
        radiusLabel = (TextView) findViewById(R.id.radius_label);
        radiusLabel.setText("" + ((blurRadius * 100) / 25));
        touchImageView.setOnTouchListener(new BlurTouchListener(this, step, 0));
        backButton.setOnClickListener(new ClickHandler(this, 18));
    }

    @Override
    public void onDestroy() {
        // adView is null when there was no network or ad setup threw, so each lifecycle call is
        // guarded.
        if (this.adView != null) {
            this.adView.a();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause here and resumed after super.onResume below.
        if (this.adView != null) {
            this.adView.c();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.d();
        }
    }
}
