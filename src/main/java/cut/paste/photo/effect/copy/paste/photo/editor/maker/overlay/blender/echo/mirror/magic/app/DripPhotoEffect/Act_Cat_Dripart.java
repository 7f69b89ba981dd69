/*
 * Shows a drip-art category screen with six grids and opens a chosen pack once its files are on
 * disk, downloading them first if needed. onCreate sets up a banner ad only when a network is
 * available, then starts six JsonLoadTask instances with kinds 0, 5, 1, 4, 3 and 2. Those kinds
 * match, in order, the DripGridAdapter kinds used by setupRecyclerOne through setupRecyclerSix.
 * The setup methods are static, take the activity as a parameter and link each adapter back to it
 * through the adapter's activity field. A pick flows through selectPath, which stores str_bgPath,
 * into openAlvoLia, which uses Global.ready to choose between returning a result and starting
 * AlvoLiaActivity.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.DripPhotoEffect;


import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;


import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.bq;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Creation;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.ImageDrawing.EmptyRecyclerView;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import java.io.File;
import java.util.ArrayList;

import app.ui.AdInitListener;
import app.ui.DispatchTask;
import app.ui.MediaDownloadTask;

import androidx.recyclerview.widget.DefaultItemAnimator;

import app.geometric.GeometricItems;
import app.love.LoveItems;
import app.tropical.TropicalItems;
import ads.AdsConfigStore;

import app.extras.AdInitCallback;
import app.extras.AdLifecycle;
import app.extras.AdSize;

import app.alvolia.JsonLoadTask;

import t1.AdRequest;
import t1.AdRequestConfig;
import t1.BannerAdView;

import t3.DripGridAdapter;

/**
 * Category screen with six drip-art recyclers. selectPath stores a pack URL, and openAlvoLia
 * either returns the pack folder to a caller waiting for a result or opens AlvoLiaActivity with
 * it.
 */
public class Act_Cat_Dripart extends Activity {

    /**
     * str_bgPath holds the pack URL last passed to selectPath, and openAlvoLia builds the local
     * folder name from it. decodedText is assigned once in onCreate from
     * Activity_Creation.decrypt.
     */
    public String str_bgPath, decodedText;


    /**
     * adView stays null until loadBanner runs, which happens only on the online path of onCreate;
     * the lifecycle methods below check for null for that reason.
     */
    public BannerAdView adView;
    public FrameLayout adContainer;

    /**
     * A new dialog is created for each download in openAlvoLia and kept in this field while
     * MediaDownloadTask runs.
     */
    public ProgressDialog progressDialog;

    /**
     * Each adapter and recycler pair is filled by the setupRecycler method with the same ordinal,
     * for example adapterThree and recyclerThree by setupRecyclerThree.
     */
    public DripGridAdapter adapterOne;
    public EmptyRecyclerView recyclerOne;
    public DripGridAdapter adapterTwo;
    public EmptyRecyclerView recyclerTwo;
    public DripGridAdapter adapterThree;
    public EmptyRecyclerView recyclerThree;
    public DripGridAdapter adapterFour;
    public EmptyRecyclerView recyclerFour;
    public DripGridAdapter adapterFive;
    public EmptyRecyclerView recyclerFive;
    public DripGridAdapter adapterSix;
    public EmptyRecyclerView recyclerSix;


    /**
     * Binds recyclerOne to a DripGridAdapter of kind 0 and gives it the static list
     * com.bumptech.glide.d_2.k_3 by reference, so the adapter sees that list as it is when it
     * refreshes, not a snapshot. It also makes sure the AlvoLia folder exists before attaching the
     * adapter. The other five setup methods repeat these steps with a different kind, list and
     * folder.
     */
    public static void setupRecyclerOne(Act_Cat_Dripart activity2) {
        activity2.recyclerOne = (EmptyRecyclerView) activity2.findViewById(R.id.recyclerOne);
        bq.l(0, activity2.recyclerOne);
        activity2.recyclerOne.setItemAnimator(new DefaultItemAnimator());

        DripGridAdapter adapterMain = new DripGridAdapter(0);
        final ArrayList mediaList = com.bumptech.glide.d_2.k_3;
        adapterMain.items = mediaList;

        adapterMain.activity = activity2;
        // A failure to create the folder is swallowed, and the adapter is attached whether or not
        // the folder exists.
        try {
            String filePath = Global.getAlvoLiaDir(activity2).getAbsolutePath().toString();
            File f = new File(filePath);
            if (!f.exists()) {
                f.mkdirs();
            }
        } catch (Exception ee) {

        }
        activity2.adapterOne = adapterMain;
        activity2.recyclerOne.setAdapter(adapterMain);

        activity2.recyclerOne.invalidate();
        adapterMain.refresh();
    }

    /**
     * Kind 5, the list com.bumptech.glide.c_2.u and the water-colour folder.
     */
    public static void setupRecyclerTwo(Act_Cat_Dripart activity2) {
        activity2.recyclerTwo = (EmptyRecyclerView) activity2.findViewById(R.id.recyclerTwo);
        bq.l(0, activity2.recyclerTwo);
        activity2.recyclerTwo.setItemAnimator(new DefaultItemAnimator());

        DripGridAdapter adapterMain = new DripGridAdapter(5);
        final ArrayList watercolorList = com.bumptech.glide.c_2.u;
        adapterMain.items = watercolorList;

        adapterMain.activity = activity2;
        try {
            String filePath = Global.getWaterColorDir(activity2).getAbsolutePath().toString();
            File f = new File(filePath);
            if (!f.exists()) {
                f.mkdirs();
            }
        } catch (Exception ee) {

        }
        activity2.adapterTwo = adapterMain;
        activity2.recyclerTwo.setAdapter(adapterMain);

        activity2.recyclerTwo.invalidate();
        adapterMain.refresh();
    }

    /**
     * Kind 1, GeometricItems.previews and the geometric folder.
     */
    public static void setupRecyclerThree(Act_Cat_Dripart activity2) {
        activity2.recyclerThree = (EmptyRecyclerView) activity2.findViewById(R.id.recyclerThree);
        bq.l(0, activity2.recyclerThree);
        activity2.recyclerThree.setItemAnimator(new DefaultItemAnimator());

        DripGridAdapter adapterMain = new DripGridAdapter(1);
        final ArrayList geometricalList = GeometricItems.previews;
        adapterMain.items = geometricalList;

        adapterMain.activity = activity2;
        try {
            String filePath = Global.getGeometricDir(activity2).getAbsolutePath().toString();
            File f = new File(filePath);
            if (!f.exists()) {
                f.mkdirs();
            }
        } catch (Exception ee) {

        }
        activity2.adapterThree = adapterMain;
        activity2.recyclerThree.setAdapter(adapterMain);

        activity2.recyclerThree.invalidate();
        adapterMain.refresh();
    }

    /**
     * Kind 4, TropicalItems.previews and the tropical folder.
     */
    public static void setupRecyclerFour(Act_Cat_Dripart activity2) {
        activity2.recyclerFour = (EmptyRecyclerView) activity2.findViewById(R.id.recyclerFour);
        bq.l(0, activity2.recyclerFour);
        activity2.recyclerFour.setItemAnimator(new DefaultItemAnimator());

        DripGridAdapter adapterMain = new DripGridAdapter(4);
        final ArrayList tropicalList = TropicalItems.previews;
        adapterMain.items = tropicalList;

        adapterMain.activity = activity2;
        try {
            String filePath = Global.getTropicalDir(activity2).getAbsolutePath().toString();
            File f = new File(filePath);
            if (!f.exists()) {
                f.mkdirs();
            }
        } catch (Exception ee) {

        }
        activity2.adapterFour = adapterMain;
        activity2.recyclerFour.setAdapter(adapterMain);

        activity2.recyclerFour.invalidate();
        adapterMain.refresh();
    }

    /**
     * Kind 3, LoveItems.previews and the love folder.
     */
    public static void setupRecyclerFive(Act_Cat_Dripart activity2) {
        activity2.recyclerFive = (EmptyRecyclerView) activity2.findViewById(R.id.recyclerFive);
        bq.l(0, activity2.recyclerFive);
        activity2.recyclerFive.setItemAnimator(new DefaultItemAnimator());

        DripGridAdapter adapterMain = new DripGridAdapter(3);
        final ArrayList loveList = LoveItems.previews;
        adapterMain.items = loveList;

        adapterMain.activity = activity2;
        try {
            String filePath = Global.getLoveDir(activity2).getAbsolutePath().toString();
            File f = new File(filePath);
            if (!f.exists()) {
                f.mkdirs();
            }
        } catch (Exception ee) {

        }
        activity2.adapterFive = adapterMain;
        activity2.recyclerFive.setAdapter(adapterMain);

        activity2.recyclerFive.invalidate();
        adapterMain.refresh();
    }

    /**
     * Kind 2, AdsConfigStore.glitchPreviews and the glitch folder.
     */
    public static void setupRecyclerSix(Act_Cat_Dripart activity2) {
        activity2.recyclerSix = (EmptyRecyclerView) activity2.findViewById(R.id.recyclerSix);
        bq.l(0, activity2.recyclerSix);
        activity2.recyclerSix.setItemAnimator(new DefaultItemAnimator());

        DripGridAdapter adapterMain = new DripGridAdapter(2);
        final ArrayList glitchList = AdsConfigStore.glitchPreviews;
        adapterMain.items = glitchList;

        adapterMain.activity = activity2;
        try {
            String filePath = Global.getGlitchDir(activity2).getAbsolutePath().toString();
            File f = new File(filePath);
            if (!f.exists()) {
                f.mkdirs();
            }
        } catch (Exception ee) {

        }
        activity2.adapterSix = adapterMain;
        activity2.recyclerSix.setAdapter(adapterMain);

        activity2.recyclerSix.invalidate();
        adapterMain.refresh();
    }

    /**
     * Turns str_bgPath into a local folder by appending the URL's file name from
     * Global.getFileName to Global.appTag and dropping ".zip". If getFileName returns "pack1.zip",
     * the folder is appTag + "/pack1" and the marker file is appTag + "/pack1/bg.webp". The
     * existence of bg.webp alone decides whether the pack counts as already downloaded. The folder
     * is always sent without the ".zip" suffix.
     */
    public final void openAlvoLia() {
        // Global.appTag is used as a directory path, and it is created if missing before any pack
        // path is built under it.
        File file = new File(Global.appTag);
        if (!file.exists()) {
            file.mkdirs();
        }

        String urlpath = str_bgPath;
        String assetPath = Global.appTag + File.separator + Global.getFileName(urlpath);

        // String.replace removes every ".zip" in the path, not only a trailing one.
        String imgDirectory = assetPath.replace(".zip", "");

        File image1 = new File(imgDirectory + "/bg.webp");
        // When Global.ready is set, this screen was opened for a result. The folder goes back to
        // the caller with RESULT_OK instead of a new editor being started.
        if (image1.exists()) {
            if (Global.ready) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("path", assetPath.replace(".zip", ""));
                setResult(RESULT_OK, returnIntent);
                finish();
            } else {
                Intent intent = new Intent(Act_Cat_Dripart.this, AlvoLiaActivity.class);
                intent.putExtra("path", assetPath.replace(".zip", ""));
                intent.setData(Uri.parse("not"));
                startActivity(intent);
            }
        }else{
            // Assets are not on disk yet: download them, or report that there is no connection
            if (Global.isNetworkAvailable(Act_Cat_Dripart.this)) {
                // The dialog cannot be cancelled, so the user stays on this screen while
                // MediaDownloadTask (kind 3) fetches the original URL, not the derived folder.
                progressDialog = new ProgressDialog(Act_Cat_Dripart.this);
                progressDialog.setMessage("Please Wait....");
                progressDialog.setCancelable(false);
                progressDialog.show();
                new MediaDownloadTask(Act_Cat_Dripart.this, 3).execute(new String[]{str_bgPath});
            } else {
                // With no connection, DispatchTask kind 13 is posted to the UI thread and nothing
                // is downloaded.
                Act_Cat_Dripart.this.runOnUiThread(new DispatchTask(Act_Cat_Dripart.this, 13));
            }
        }
    }

    /**
     * Stores the URL that openAlvoLia reads from str_bgPath.
     */
    public final void selectPath(String path, Boolean download) {
        // download is unboxed, so a null value throws here. Either true or false leads to
        // openAlvoLia.
        str_bgPath = path;
        if (download) {
            openAlvoLia();
        } else
            openAlvoLia();
    }

    /**
     * Builds a new banner on each call and empties adContainer first, so the container only ever
     * holds the latest banner. adContainer must already be assigned, which onCreate does before
     * calling this method.
     */
    public final void loadBanner(AdSize adSize) {

        adView = new BannerAdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_id));
        adView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adView.setAdSizes(adSize);
        AdRequestConfig adRequestConfig = new AdRequestConfig(4);
        AdRequest adRequest = new AdRequest(adRequestConfig);
        adView.loadAd(adRequest);
    }

    @Override
    public final void onBackPressed() {
        // Clears Global.ready before returning RESULT_CANCELED, so the next visit starts in
        // normal mode.
        if (Global.ready) {
            Global.ready = false;
            Intent returnIntent = new Intent();
            setResult(RESULT_CANCELED, returnIntent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The value 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, which hides the status
        // bar.
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.act_cat_dripart);

        String appFolder = Global.appTag;
        decodedText = Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==");
        try {
            // All ad setup sits inside this try block, so any exception leaves the screen without
            // a banner but lets onCreate go on. When offline, the container's height is set to 0
            // to collapse the ad area.
            if (Global.isNetworkAvailable(getApplicationContext())) {
                MobileAds.a(Act_Cat_Dripart.this, new AdInitListener(4));
                final ArrayList testDeviceIds = new ArrayList<>();

                MobileAds.b(new AdInitCallback(testDeviceIds));
                adContainer = findViewById(R.id.adcontainerAdview);
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;
                // Layout has not run yet in onCreate, so the container width is normally 0 and the
                // full screen width in pixels is used instead. Dividing by density converts it to
                // dp: 1080 px at density 2.625 gives 411.43, which the cast truncates to 411.
                float adWidth = (float) adContainer.getWidth();
                if (adWidth == 0.0f) {
                    adWidth = (float) outMetrics.widthPixels;
                }
                loadBanner(AdSize.fromWidth(this, (int) (adWidth / density)));

            } else {
                adContainer = findViewById(R.id.adcontainerAdview);
                adContainer.getLayoutParams().height = 0;
            }
        } catch (final Exception e) {

        }

        try {
            // permitAll turns off StrictMode checks for this thread, so disk or network work on
            // the main thread is not flagged.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            findViewById(R.id.progress).setVisibility(View.VISIBLE);

            // The six loader kinds follow the same order as the adapter kinds in setupRecyclerOne
            // through setupRecyclerSix.
            new JsonLoadTask(this, 0).execute(new String[0]);

            new JsonLoadTask(this, 5).execute(new String[0]);

            new JsonLoadTask(this, 1).execute(new String[0]);

            new JsonLoadTask(this, 4).execute(new String[0]);

            new JsonLoadTask(this, 3).execute(new String[0]);

            new JsonLoadTask(this, 2).execute(new String[0]);

        } catch (Exception e) {

        }


    }

    @Override
    public final void onDestroy() {
        // adView is held through its AdLifecycle type. The banner is paused before super.onPause
        // and resumed after super.onResume, so it only runs while the activity is in the
        // foreground.
        AdLifecycle adLifecycle = adView;
        if (adLifecycle != null) {
            adLifecycle.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        AdLifecycle adLifecycle = adView;
        if (adLifecycle != null) {
            adLifecycle.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdLifecycle adLifecycle = adView;
        if (adLifecycle != null) {
            adLifecycle.resume();
        }
    }
}
