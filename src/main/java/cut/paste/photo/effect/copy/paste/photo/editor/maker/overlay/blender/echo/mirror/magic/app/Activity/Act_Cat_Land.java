/*
 * Category browser that shows background images in sixteen list/adapter pairs, each
 * PhotoGridAdapter backed by a static path list. onCreate sets up a banner when online and starts
 * BackgroundTask. It then starts one CategoryLoader for each code from 0 to 14, and the static
 * populateListN methods attach each list's adapter. Picking an image calls openImage, which
 * downloads the file if needed; the photo chooser sends a picked image through UCrop in
 * onActivityResult. In both paths, Global.ready decides the outcome: true sends the path straight
 * back to the caller, false passes control to the ad flow through AdsConfigStore.pendingCallback.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity;

import store.PhotoPathStore;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import catalog.ImageCatalog;

import app.handlers.ClickHandler;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.bq;
import com.yalantis.ucrop.UCrop;

import ads.AdsConfigStore;

import loader.DelegatingHandler;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.ImageDrawing.EmptyRecyclerView;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import actions.StickerCallback;

import java.io.File;
import java.util.ArrayList;

import app.ui.AdInitListener;
import app.ui.BackgroundTask;
import app.ui.CategoryLoader;
import app.ui.MediaDownloadTask;
import app.ui.NoInternetRunnable;

import app.gallery.PhotoGridAdapter;

import store.AppListStore;

import androidx.recyclerview.widget.DefaultItemAnimator;

import ads.BannerSize;
import ads.LoadStickersTask;

import banner.BannerAdView;
import banner.BannerRequest;
import banner.RequestParams;

public class Act_Cat_Land extends Activity {
    /**
     * Each listAdapterN and listViewN is assigned only by the matching populateListN and stays
     * null until that runs.
     */
    public PhotoGridAdapter listAdapter14;
    public EmptyRecyclerView listView14;
    public PhotoGridAdapter listAdapter15;
    public EmptyRecyclerView listView15;
    public PhotoGridAdapter listAdapter0;
    public EmptyRecyclerView listView0;
    public PhotoGridAdapter listAdapter1;
    public EmptyRecyclerView listView1;
    public PhotoGridAdapter listAdapter2;
    public EmptyRecyclerView listView2;
    public PhotoGridAdapter listAdapter3;
    public EmptyRecyclerView listView3;
    public PhotoGridAdapter listAdapter4;
    public EmptyRecyclerView listView4;
    public PhotoGridAdapter listAdapter5;
    public EmptyRecyclerView listView5;
    public PhotoGridAdapter listAdapter6;
    public EmptyRecyclerView listView6;
    public PhotoGridAdapter listAdapter7;
    public EmptyRecyclerView listView7;
    public PhotoGridAdapter listAdapter8;
    public EmptyRecyclerView listView8;
    public PhotoGridAdapter listAdapter9;
    public EmptyRecyclerView listView9;
    public PhotoGridAdapter listAdapter10;
    public EmptyRecyclerView listView10;
    public PhotoGridAdapter listAdapter11;
    public EmptyRecyclerView listView11;
    public PhotoGridAdapter listAdapter12;
    public EmptyRecyclerView listView12;
    public PhotoGridAdapter listAdapter13;
    public EmptyRecyclerView listView13;
    /**
     * Set in onCreate on both the online and offline branches, inside a try whose failures are
     * ignored.
     */
    public FrameLayout adContainer;
    /**
     * Set only by loadBanner. It stays null when the screen starts offline, which is why onPause,
     * onResume and onDestroy check it.
     */
    public BannerAdView adView;
    /**
     * Path of the last UCrop output, set in onActivityResult before the ready check or the ad
     * hand-off.
     */
    public String imagePath;
    /**
     * Created and shown by openImage just before a download starts. It is public, so code outside
     * this class can reach it.
     */
    public ProgressDialog progressDialog;

    /**
     * Maps s to a local file made of Global.appTag, a separator and Global.getFileName(s). For
     * example, appTag A and file name N give A/N. A missing file is downloaded when online, or
     * NoInternetRunnable is posted when offline. An existing file is either returned to the caller
     * or handed to the ad flow.
     */
    public void openImage(String s) {
        File file = new File(Global.appTag);
        // The mkdirs result is not checked. If creation fails, the exists() test below just finds
        // no file.
        if (!file.exists()) {
            file.mkdirs();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(Global.appTag);
        sb2.append(File.separator);
        sb2.append(Global.getFileName(s));
        String fileName = sb2.toString();
        // A file's existence is the only cache test, so any earlier file with the same name counts
        // as already downloaded.
        if (!new File(fileName).exists()) {
            if (Global.isNetworkAvailable(this)) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Please Wait....");
                progressDialog.setCancelable(false);
                progressDialog.show();
                // Returns right away, while the download runs in MediaDownloadTask with code 0, so
                // this method never sees the downloaded file itself.
                new MediaDownloadTask(this, 0).execute(new String[]{s});
                return;
            }
            // Offline with no local copy: NoInternetRunnable with code 1 is posted to the UI
            // thread and nothing else happens.
            runOnUiThread(new NoInternetRunnable(this, 1));
            return;
        }
        // Global.ready is a boxed Boolean unboxed here, so it must not be null. When it is true,
        // the stored path goes back to the caller as RESULT_OK and the screen closes.
        if (Global.ready) {
            Global.counter = 2;
            Intent intent = new Intent();
            intent.putExtra("path", fileName);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        // AdsConfigStore.pendingCallback is a single static slot, so this replaces any callback set
        // earlier. The builder sb2 itself is handed over, not its string.
        AdsConfigStore.pendingCallback = new StickerCallback(this, 12, sb2);
        // showAd gets only this activity. What follows the ad is left to the callback stored just
        // above, so that callback has to be set first.
        AdsConfigStore.showAd(this);
    }

    /**
     * Handles two stages. Request 1008 with RESULT_OK is a picked image, which is sent to UCrop.
     * Any other result that carries an intent is treated as UCrop's reply; its result code is not
     * checked, and a null output Uri skips the whole branch.
     */
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 1008 && i2 == RESULT_OK && intent != null) {
            Uri data = intent.getData();
            // Every crop is written to the same cache file, so each crop overwrites the one before
            // it.
            Uri fromFile = Uri.fromFile(new File(getCacheDir(), "CropImage.jpg"));
            UCrop.Options options = new UCrop.Options();
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            // Crops to 5:3 as JPEG, no larger than 1440x1440. For a 5:3 crop that means at most
            // 1440x864, since 1440 * 3 / 5 = 864. start(this) opens UCrop, and its result comes
            // back into this same method.
            UCrop.of(data, fromFile).withAspectRatio(5.0f, 3.0f).withMaxResultSize(1440, 1440).withOptions(options).start(this);
        } else if (intent != null) {
            Uri output = UCrop.getOutput(intent);
            if (output != null) {
                // _data is MediaStore's file-path column. For a file: Uri such as the cache
                // output, no provider answers, so query returns null and the path is taken from
                // the Uri itself.
                String str = "_data";
                Cursor query = getContentResolver().query(output, new String[]{str}, null, null, null);
                if (query == null) {
                    imagePath = output.getPath();
                } else {
                    query.moveToFirst();
                    imagePath = query.getString(query.getColumnIndexOrThrow(str));
                    query.close();
                }
                if (Global.ready) {
                    Global.counter = 2;
                    Intent intent2 = new Intent();
                    intent2.putExtra("path", imagePath);
                    setResult(RESULT_OK, intent2);
                    finish();
                    return;
                }
                // Same single static callback slot that openImage uses. Only this activity and 18
                // are passed; the path is left in the public imagePath field set just above.
                AdsConfigStore.pendingCallback = new DelegatingHandler(this, 18);
                AdsConfigStore.showAd(this);
            }
        }
    }

    /**
     * When ready, the flag is cleared and RESULT_CANCELED goes back to the caller. Otherwise
     * Act_First is started and this screen closes.
     */
    public void onBackPressed() {
        if (Global.ready) {
            Global.ready = Boolean.valueOf(false);
            setResult(RESULT_CANCELED, new Intent());
            finish();
            return;
        }
        startActivity(new Intent(this, Act_First.class));
        finish();
    }

    /**
     * The three try blocks are independent: a failure in ad setup does not stop BackgroundTask or
     * the category loaders, and each failure is dropped silently. The photo_chooser listener is
     * set outside them, so it is wired even if all three fail.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, the same flag ActPermission sets by
        // name.
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.act_catvr);
        try {
            if (Global.isNetworkAvailable(getApplicationContext())) {
                MobileAds.a(this, new AdInitListener(0));
                ArrayList list = new ArrayList<>();
                MobileAds.b(new LoadStickersTask(list));
                adContainer = findViewById(R.id.banner_container);
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float widthPixels = (float) outMetrics.widthPixels;
                // During onCreate the container has not been laid out yet, so getWidth() returns 0
                // and the screen width is used. For example, 1080 px at density 2.75 gives
                // (int)(1080 / 2.75) = 392 dp for BannerSize.forWidth.
                float adWidthPixels = (float) adContainer.getWidth();
                if (adWidthPixels == 0.0f) {
                    adWidthPixels = widthPixels;
                }
                BannerSize adSize = BannerSize.forWidth(this, (int) (adWidthPixels / outMetrics.density));
                loadBanner(adSize);
            } else {
                adContainer = findViewById(R.id.banner_container);
                // Offline, no banner is made: the container's height is set to 0 so it takes no
                // space, and adView stays null.
                adContainer.getLayoutParams().height = 0;
            }
        } catch (Exception ignored) {
        }
        try {
            new BackgroundTask(this, 0).execute(new String[0]);
        } catch (Exception ignored) {
        }
        try {
            if (Global.isNetworkAvailable(getApplicationContext())) {
                // permitAll lifts StrictMode's thread rules for the thread running onCreate, so
                // disk or network work on it is not flagged.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                findViewById(R.id.thumbnailLayoutCatVR).setVisibility(View.VISIBLE);
                // Each code from 0 to 14 is started exactly once, and only when the network check
                // above passed.
                new CategoryLoader(this, 1).execute(new String[0]);
                new CategoryLoader(this, 8).execute(new String[0]);
                new CategoryLoader(this, 13).execute(new String[0]);
                new CategoryLoader(this, 0).execute(new String[0]);
                new CategoryLoader(this, 2).execute(new String[0]);
                new CategoryLoader(this, 3).execute(new String[0]);
                new CategoryLoader(this, 4).execute(new String[0]);
                new CategoryLoader(this, 5).execute(new String[0]);
                new CategoryLoader(this, 6).execute(new String[0]);
                new CategoryLoader(this, 7).execute(new String[0]);
                new CategoryLoader(this, 9).execute(new String[0]);
                new CategoryLoader(this, 10).execute(new String[0]);
                new CategoryLoader(this, 11).execute(new String[0]);
                new CategoryLoader(this, 12).execute(new String[0]);
                new CategoryLoader(this, 14).execute(new String[0]);
            } else {
                findViewById(R.id.thumbnailLayoutCatVR).setVisibility(View.GONE);
                // Code 0 here, while openImage posts the same runnable with code 1.
                runOnUiThread(new NoInternetRunnable(this, 0));
            }
        } catch (Exception ignored) {
        }
        findViewById(R.id.photo_chooser).setOnClickListener(new ClickHandler(this, 11));
    }

    /**
     * Releases the banner if one was made; any failure during the release is ignored.
     */
    public void onDestroy() {
        super.onDestroy();
        try {
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The banner is paused before super.onPause and resumed after super.onResume, so it runs only
     * while the activity is active.
     */
    public void onPause() {
        BannerAdView adView2 = adView;
        if (adView2 != null) {
            adView2.pause();
        }
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        BannerAdView adView2 = adView;
        if (adView2 != null) {
            adView2.resume();
        }
    }

    /**
     * adContainer must already be set, which onCreate does just before calling this. The ad unit
     * id comes from the banner_everywhere string, and the request is a RequestParams built with 4
     * and wrapped in a BannerRequest.
     */
    public void loadBanner(BannerSize adSize) {
        adView = new BannerAdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_everywhere));
        adView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
        // Clearing the container first means repeated calls leave only the newest banner in it.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adView.setAdSizes(adSize);
        RequestParams adRequest = new RequestParams(4);
        BannerRequest adRequest2 = new BannerRequest(adRequest);
        adView.loadRequest(adRequest2);
    }

    /**
     * Fills list 14. The adapter gets the static ImageCatalog.wonderfulJourneyPreviews list itself,
     * so changes made through either one show in both. The local directory is created if absent,
     * and then the adapter is attached. This touches views, so it must run on the UI thread.
     */
    public static void populateList14(Act_Cat_Land instance) {
        instance.listView14 = (EmptyRecyclerView) instance.findViewById(R.id.bgList14);
        bq.l(0, instance.listView14);
        instance.listView14.setItemAnimator(new DefaultItemAnimator());
        ArrayList files = ImageCatalog.wonderfulJourneyPreviews;
        instance.listAdapter14 = new PhotoGridAdapter(14);
        instance.listAdapter14.paths = files;
        instance.listAdapter14.activity = instance;
        try {
            File file = Global.getWonderfulJourneyLandDir(instance);
            // getAbsolutePath already returns a String, so toString gives back the same value.
            String dirPath = file.getAbsolutePath().toString();
            File file2 = new File(dirPath);
            if (!file2.exists()) {
                // Whether creation succeeds is not checked, and any exception is dropped, so the
                // adapter is attached either way.
                file2.mkdirs();
            }
        } catch (Exception ignored) {
        }
        instance.listView14.setAdapter(instance.listAdapter14);
        instance.listView14.invalidate();
        // notifyDataSetChanged is called only after the adapter is attached to the view.
        instance.listAdapter14.notifyDataSetChanged();
    }

    /**
     * Same steps as populateList14, for bgList15, the c_2.r list and getWorldPlacesLandDir.
     */
    public static void populateList15(Act_Cat_Land instance) {
        instance.listView15 = (EmptyRecyclerView) instance.findViewById(R.id.bgList15);
        bq.l(0, instance.listView15);
        instance.listView15.setItemAnimator(new DefaultItemAnimator());
        ArrayList arrayList3 = c_2.r;
        instance.listAdapter15 = new PhotoGridAdapter(15);
        instance.listAdapter15.paths = arrayList3;
        instance.listAdapter15.activity = instance;
        try {
            String absolutePath = Global.getWorldPlacesLandDir(instance).getAbsolutePath().toString();
            File file = new File(absolutePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception ignored) {
        }
        instance.listView15.setAdapter(instance.listAdapter15);
        instance.listView15.invalidate();
        instance.listAdapter15.notifyDataSetChanged();
    }

    /**
     * Same steps as populateList14, for bgList13, PhotoPathStore.weddingPreviews and
     * getWeddingLandDir.
     */
    public static void populateList13(Act_Cat_Land instance) {
        instance.listView13 = (EmptyRecyclerView) instance.findViewById(R.id.bgList13);
        bq.l(0, instance.listView13);
        instance.listView13.setItemAnimator(new DefaultItemAnimator());
        ArrayList files5 = PhotoPathStore.weddingPreviews;
        instance.listAdapter13 = new PhotoGridAdapter(13);
        instance.listAdapter13.paths = files5;
        instance.listAdapter13.activity = instance;
        try {
            String absolutePath = Global.getWeddingLandDir(instance).getAbsolutePath().toString();
            File file = new File(absolutePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception ignored) {
        }
        instance.listView13.setAdapter(instance.listAdapter13);
        instance.listView13.invalidate();
        instance.listAdapter13.notifyDataSetChanged();
    }

    /**
     * Same steps as populateList14, for bgList12, AdsConfigStore.templePreviews and getTempleLandDir.
     */
    public static void populateList12(Act_Cat_Land instance) {
        instance.listView12 = (EmptyRecyclerView) instance.findViewById(R.id.bgList12);
        bq.l(0, instance.listView12);
        instance.listView12.setItemAnimator(new DefaultItemAnimator());
        ArrayList files5 = AdsConfigStore.templePreviews;
        instance.listAdapter12 = new PhotoGridAdapter(12);
        instance.listAdapter12.paths = files5;
        instance.listAdapter12.activity = instance;
        try {
            String absolutePath = Global.getTempleLandDir(instance).getAbsolutePath().toString();
            File file = new File(absolutePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception ignored) {
        }
        instance.listView12.setAdapter(instance.listAdapter12);
        instance.listView12.invalidate();
        instance.listAdapter12.notifyDataSetChanged();
    }


    /**
     * Same steps as populateList14, for bgList10, the c_2.p list and getSpaceLandDir.
     */
    public static void populateList10(Act_Cat_Land instance) {
        instance.listView10 = (EmptyRecyclerView) instance.findViewById(R.id.bgList10);
        bq.l(0, instance.listView10);
        instance.listView10.setItemAnimator(new DefaultItemAnimator());
        ArrayList files5 = c_2.p;
        instance.listAdapter10 = new PhotoGridAdapter(10);
        instance.listAdapter10.paths = files5;
        instance.listAdapter10.activity = instance;

        try {
            String absolutePath = Global.getSpaceLandDir(instance).getAbsolutePath();
            File file = new File(absolutePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception ignored) {
        }
        instance.listView10.setAdapter(instance.listAdapter10);
        instance.listView10.invalidate();
        instance.listAdapter10.notifyDataSetChanged();
    }

    /**
     * Same steps as populateList14, for bgList11, AppListStore.summerBeachPreviews and
     * getSummerBeachLandDir.
     */
    public static void populateList11(Act_Cat_Land instance) {
        instance.listView11 = (EmptyRecyclerView) instance.findViewById(R.id.bgList11);
        bq.l(0, instance.listView11);
        instance.listView11.setItemAnimator(new DefaultItemAnimator());
        ArrayList files4 = AppListStore.summerBeachPreviews;
        instance.listAdapter11 = new PhotoGridAdapter(11);
        instance.listAdapter11.paths = files4;
        instance.listAdapter11.activity = instance;
        try {
            String absolutePath = Global.getSummerBeachLandDir(instance).getAbsolutePath().toString();
            File file = new File(absolutePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception ignored) {
        }
        instance.listView11.setAdapter(instance.listAdapter11);
        instance.listView11.invalidate();
        instance.listAdapter11.notifyDataSetChanged();
    }
    /**
     * Same steps as populateList14, for bgList9, ImageCatalog.popularPreviews and getPopularLandDir.
     */
    public static void populateList9(Act_Cat_Land instance) {
        instance.listView9 = (EmptyRecyclerView) instance.findViewById(R.id.bgList9);
        bq.l(0, instance.listView9);
        instance.listView9.setItemAnimator(new DefaultItemAnimator());
        ArrayList arrayList3 = ImageCatalog.popularPreviews;
        instance.listAdapter9 = new PhotoGridAdapter(9);
        instance.listAdapter9.paths = arrayList3;
        instance.listAdapter9.activity = instance;

        try {
            File file = Global.getPopularLandDir(instance);
            String dirPath = file.getAbsolutePath().toString();
            File file2 = new File(dirPath);
            if (!file2.exists()) {
                file2.mkdirs();
            }
        } catch (Exception ignored) {
        }
        instance.listView9.setAdapter(instance.listAdapter9);
        instance.listView9.invalidate();
        instance.listAdapter9.notifyDataSetChanged();
    }

    /**
     * Same steps as populateList14, for bgList8, AdsConfigStore.categoryPaths8 and getLandBgDir.
     */
    public static void populateList8(Act_Cat_Land instance) {
        instance.listView8 = (EmptyRecyclerView) instance.findViewById(R.id.bgList8);
        bq.l(0, instance.listView8);
        instance.listView8.setItemAnimator(new DefaultItemAnimator());
        ArrayList arrayList2 = AdsConfigStore.categoryPaths8;
        instance.listAdapter8 = new PhotoGridAdapter(8);
        instance.listAdapter8.paths = arrayList2;
        instance.listAdapter8.activity = instance;

        try {
            String absolutePath = Global.getLandBgDir(instance).getAbsolutePath().toString();
            File file = new File(absolutePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception ignored) {
        }
        instance.listView8.setAdapter(instance.listAdapter8);
        instance.listView8.invalidate();
        instance.listAdapter8.notifyDataSetChanged();
    }

    /**
     * Same steps as populateList14, for bgList7, AppListStore.neonPreviews and getNeonLandDir.
     */
    public static void populateList7(Act_Cat_Land instance) {
        instance.listView7 = (EmptyRecyclerView) instance.findViewById(R.id.bgList7);
        bq.l(0, instance.listView7);
        instance.listView7.setItemAnimator(new DefaultItemAnimator());
        ArrayList arrayList2 = AppListStore.neonPreviews;
        instance.listAdapter7 = new PhotoGridAdapter(7);
        instance.listAdapter7.paths = arrayList2;
        instance.listAdapter7.activity = instance;

        try {
            String absolutePath = Global.getNeonLandDir(instance).getAbsolutePath().toString();
            File file = new File(absolutePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception ignored) {
        }
        instance.listView7.setAdapter(instance.listAdapter7);
        instance.listView7.invalidate();
        instance.listAdapter7.notifyDataSetChanged();
    }

    /**
     * Same steps as populateList14, for bgList6, the d_2.d list and getNatureLandDir.
     */
    public static void populateList6(Act_Cat_Land instance) {
        instance.listView6 = (EmptyRecyclerView) instance.findViewById(R.id.bgList6);
        bq.l(0, instance.listView6);
        instance.listView6.setItemAnimator(new DefaultItemAnimator());
        ArrayList arrayList = d_2.d;

        instance.listAdapter6 = new PhotoGridAdapter(6);
        instance.listAdapter6.paths = arrayList;
        instance.listAdapter6.activity = instance;
        try {
            String absolutePath = Global.getNatureLandDir(instance).getAbsolutePath().toString();
            File file = new File(absolutePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception ignored) {
        }
        instance.listView6.setAdapter(instance.listAdapter6);
        instance.listView6.invalidate();
        instance.listAdapter6.notifyDataSetChanged();
    }

    /**
     * Same steps as populateList14, for bgList5, the c_2.n list and getMiniatureLandDir.
     */
    public static void populateList5(Act_Cat_Land instance) {
        instance.listView5 = (EmptyRecyclerView) instance.findViewById(R.id.bgList5);
        bq.l(0, instance.listView5);
        instance.listView5.setItemAnimator(new DefaultItemAnimator());
        ArrayList files3 = c_2.n;

        instance.listAdapter5 = new PhotoGridAdapter(5);
        instance.listAdapter5.paths = files3;
        instance.listAdapter5.activity = instance;

        try {
            String absolutePath = Global.getMiniatureLandDir(instance).getAbsolutePath().toString();
            File file = new File(absolutePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception ignored) {
        }
        instance.listView5.setAdapter(instance.listAdapter5);
        instance.listView5.invalidate();
        instance.listAdapter5.notifyDataSetChanged();
    }

    /**
     * Same steps as populateList14, for bgList4, ImageCatalog.magicWorldPreviews and
     * getMagicWorldLandDir.
     */
    public static void populateList4(Act_Cat_Land instance) {
        instance.listView4 = (EmptyRecyclerView) instance.findViewById(R.id.bgList4);
        bq.l(0, instance.listView4);
        instance.listView4.setItemAnimator(new DefaultItemAnimator());

        ArrayList files2 = ImageCatalog.magicWorldPreviews;
        instance.listAdapter4 = new PhotoGridAdapter(4);
        instance.listAdapter4.paths = files2;
        instance.listAdapter4.activity = instance;
        try {
            String dirPath = Global.getMagicWorldLandDir(instance).getAbsolutePath().toString();
            File file = new File(dirPath);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception ignored) {
        }
        instance.listView4.setAdapter(instance.listAdapter4);
        instance.listView4.invalidate();
        instance.listAdapter4.notifyDataSetChanged();
    }

    /**
     * Same steps as populateList14, for bgList3, PhotoPathStore.luxuryPreviews and getLuxuryLandDir.
     */
    public static void populateList3(Act_Cat_Land instance) {
        instance.listView3 = (EmptyRecyclerView) instance.findViewById(R.id.bgList3);
        bq.l(0, instance.listView3);
        instance.listView3.setItemAnimator(new DefaultItemAnimator());

        ArrayList arrayList = PhotoPathStore.luxuryPreviews;
        instance.listAdapter3 = new PhotoGridAdapter(3);
        instance.listAdapter3.paths = arrayList;
        instance.listAdapter3.activity = instance;

        try {
            String dirPath = Global.getLuxuryLandDir(instance).getAbsolutePath().toString();
            File file = new File(dirPath);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception ignored) {
        }
        instance.listView3.setAdapter(instance.listAdapter3);
        instance.listView3.invalidate();
        instance.listAdapter3.notifyDataSetChanged();
    }

    /**
     * Same steps as populateList14, for bgList2, AdsConfigStore.indiaPreviews and getIndiaLandDir.
     */
    public static void populateList2(Act_Cat_Land instance) {
        instance.listView2 = (EmptyRecyclerView) instance.findViewById(R.id.bgList2);
        bq.l(0, instance.listView2);
        instance.listView2.setItemAnimator(new DefaultItemAnimator());
        ArrayList files = AdsConfigStore.indiaPreviews;
        instance.listAdapter2 = new PhotoGridAdapter(2);
        instance.listAdapter2.paths = files;
        instance.listAdapter2.activity = instance;
        try {
            String absolutePath = Global.getIndiaLandDir(instance).getAbsolutePath().toString();
            File file = new File(absolutePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception ignored) {
        }
        instance.listView2.setAdapter(instance.listAdapter2);
        instance.listView2.invalidate();
        instance.listAdapter2.notifyDataSetChanged();
    }

    /**
     * Same steps as populateList14, for bgList0, the d_2.b list and getCrazyEffectDir.
     */
    public static void populateList0(Act_Cat_Land instance) {
        instance.listView0 = (EmptyRecyclerView) instance.findViewById(R.id.bgList0);
        bq.l(0, instance.listView0);
        instance.listView0.setItemAnimator(new DefaultItemAnimator());

        ArrayList files = d_2.b;
        instance.listAdapter0 = new PhotoGridAdapter(0);
        instance.listAdapter0.paths = files;
        instance.listAdapter0.activity = instance;
        try {
            File file = Global.getCrazyEffectDir(instance);
            String dirPath = file.getAbsolutePath().toString();
            File file2 = new File(dirPath);
            if (!file2.exists()) {
                file2.mkdirs();
            }
        } catch (Exception ignored) {
        }
        instance.listView0.setAdapter(instance.listAdapter0);
        instance.listView0.invalidate();
        instance.listAdapter0.notifyDataSetChanged();
    }

    /**
     * Same steps as populateList14, for bgList1, AppListStore.festivalPreviews and
     * getFestivalLandDir.
     */
    public static void populateList1(Act_Cat_Land instance) {
        instance.listView1 = (EmptyRecyclerView) instance.findViewById(R.id.bgList1);
        bq.l(0, instance.listView1);
        instance.listView1.setItemAnimator(new DefaultItemAnimator());
        ArrayList files1 = AppListStore.festivalPreviews;
        instance.listAdapter1 = new PhotoGridAdapter(1);
        instance.listAdapter1.paths = files1;
        instance.listAdapter1.activity = instance;

        try {
            String absolutePath = Global.getFestivalLandDir(instance).getAbsolutePath().toString();
            File file = new File(absolutePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception ignored) {
        }
        instance.listView1.setAdapter(instance.listAdapter1);
        instance.listView1.invalidate();
        instance.listAdapter1.notifyDataSetChanged();
    }
}
