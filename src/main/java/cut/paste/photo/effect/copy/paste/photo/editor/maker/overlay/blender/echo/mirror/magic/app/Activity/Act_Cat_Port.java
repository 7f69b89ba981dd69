/*
 * Shows a screen of sixteen category grids of template previews and returns one chosen image path
 * to the calling screen. The user can pick a remote template file or pick a gallery image, which
 * is cropped and then returned. onCreate builds the screen, adds a banner when the network is
 * available, and starts a BackgroundTask plus one TemplateLoadTask per category index. Each static
 * setupGalleryN helper binds one grid to its preview list and creates the category folder. Two
 * shared flags steer the flow: Global.counter picks square or 3:5 crops and folders, and
 * Global.ready decides whether the path is returned at once or handed to a callback stored in
 * AdsConfigStore.pendingCallback before AdsConfigStore.showAd runs.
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
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import extras.BannerSize;
import extras.LoadStickersTask;
import app.gallery.CategoryAdapter;
import app.ui.BackgroundTask;
import app.ui.AdInitListener;
import app.ui.MediaDownloadTask;
import app.ui.NoInternetToast;
import app.ui.TemplateLoadTask;

import catalog.ImageCatalog;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.bq;
import com.yalantis.ucrop.UCrop;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.ImageDrawing.EmptyRecyclerView;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import actions.StickerCallback;

import java.io.File;
import java.util.ArrayList;

import app.handlers.ClickHandler;

import store.AppListStore;

import loader.DelegatingHandler;

import ads.AdsConfigStore;

import androidx.recyclerview.widget.DefaultItemAnimator;

import banner.BannerRequest;
import banner.BannerRequestBuilder;
import banner.BannerView;

/**
 * The sixteen grid and adapter pairs are numbered 0 to 15 and are assigned only by the matching
 * setupGalleryN helper, so each pair stays null until its helper has run.
 */
public class Act_Cat_Port extends Activity {
    /**
     * Created only by loadBannerAd, which onCreate calls only when the network is available;
     * otherwise it stays null, and onPause, onResume and onDestroy check for that.
     */
    public BannerView adView;
    /**
     * Looked up in both network branches of onCreate: it either holds the banner or is collapsed
     * to height 0.
     */
    public FrameLayout adContainer;
    /**
     * Written from the crop output in onActivityResult before the ready check, so it holds the
     * path whichever branch follows.
     */
    public String selectedPath;
    public EmptyRecyclerView gridView0;
    public CategoryAdapter gridAdapter0;
    public EmptyRecyclerView gridView1;
    public CategoryAdapter gridAdapter1;
    public EmptyRecyclerView gridView2;
    public CategoryAdapter gridAdapter2;
    public EmptyRecyclerView gridView3;
    public CategoryAdapter gridAdapter3;
    public EmptyRecyclerView gridView4;
    public CategoryAdapter gridAdapter4;
    public EmptyRecyclerView gridView5;
    public CategoryAdapter gridAdapter5;
    public EmptyRecyclerView gridView6;
    public CategoryAdapter gridAdapter6;
    public EmptyRecyclerView gridView7;
    public CategoryAdapter gridAdapter7;
    public EmptyRecyclerView gridView8;
    public CategoryAdapter gridAdapter8;
    public EmptyRecyclerView gridView9;
    public CategoryAdapter gridAdapter9;
    public EmptyRecyclerView gridView10;
    public CategoryAdapter gridAdapter10;
    public EmptyRecyclerView gridView11;
    public CategoryAdapter gridAdapter11;
    public EmptyRecyclerView gridView12;
    public CategoryAdapter gridAdapter12;
    public EmptyRecyclerView gridView13;
    public CategoryAdapter gridAdapter13;
    public EmptyRecyclerView gridView14;
    public CategoryAdapter gridAdapter14;
    public EmptyRecyclerView gridView15;
    public CategoryAdapter gridAdapter15;
    /**
     * Replaced by a new non-cancelable dialog each time pickImageFile starts a download; nothing
     * in this class dismisses it.
     */
    public ProgressDialog progressDialog;

    
    /**
     * Returns the local copy of the file at path. The local copy lives in Global.appTag
     * under the name Global.getFileName gives. If the copy is missing, a download starts or an
     * offline toast shows, and in both cases this returns without setting a result.
     */
    public final void pickImageFile(String path) {
        // The folder is created first so that the later file check and the download both have a
        // parent directory; an existing folder is left as it is.
        if (!new File(Global.appTag).exists()) {
            new File(Global.appTag).mkdirs();
        }
        // Builds the local path as folder, separator, file name; for example, a folder "/d/app"
        // and a file name "a.png" give "/d/app/a.png".
        StringBuilder destPath = new StringBuilder();
        destPath.append(Global.appTag);
        destPath.append(File.separator);
        destPath.append(Global.getFileName(path));
        // Only a missing local copy leads to a download or a toast; an existing copy is reused
        // without a network check.
        if (!new File(destPath.toString()).exists()) {
            if (Global.isNetworkAvailable(Act_Cat_Port.this)) {
                // The dialog cannot be cancelled, so the user cannot act on the screen while
                // MediaDownloadTask fetches the file with mode 1.
                progressDialog = new ProgressDialog(Act_Cat_Port.this);
                progressDialog.setMessage("Please Wait....");
                progressDialog.setCancelable(false);
                progressDialog.show();
                new MediaDownloadTask(Act_Cat_Port.this, 1).execute(new String[]{path});
                // Returns right after starting the task; no result is set on this path.
                return;
            }
            // Offline with no local copy: only a toast with mode 1 appears, and the screen stays
            // open.
            runOnUiThread(new NoInternetToast(Act_Cat_Port.this, 1));
            return;
        }
        // While Global.ready is false, the result is not returned here. The path goes to a
        // StickerCallback stored in AdsConfigStore.pendingCallback, and that action is run at once.
        if (!Global.ready) {
            // The StringBuilder itself is passed, not its string, so the callback receives the
            // same destPath object built above.
            AdsConfigStore.pendingCallback = new StickerCallback(Act_Cat_Port.this, 13, destPath);
            AdsConfigStore.showAd(Act_Cat_Port.this);
            return;
        }
        // Ready case: the local path goes back in the "path" extra with RESULT_OK, and the screen
        // closes.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("path", destPath.toString());
        setResult(RESULT_OK, returnIntent);
        finish();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must hold to start a crop; a 1008 result that is not OK but still
        // carries data falls through to the crop-output branch below.
        if (requestCode == 1008 && resultCode == RESULT_OK && data != null) {
            Uri resultUri = data.getData();
            // Every crop writes to the same CropImage.jpg in the cache dir, so each new crop
            // overwrites the previous one.
            UCrop crop = UCrop.of(resultUri, Uri.fromFile(new File(getCacheDir(), "CropImage.jpg")));
            // frame mode 1 uses square crops, the others 3:5
            if (Global.counter == 1) crop = crop.withAspectRatio(1.0f, 1.0f).withMaxResultSize(1440, 1440);
            else crop = crop.withAspectRatio(3.0f, 5.0f).withMaxResultSize(1440, 1440);
            UCrop.Options options = new UCrop.Options();
            // JPEG matches the .jpg name given to the destination file.
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            // Starting UCrop with this activity sends its result back to this same
            // onActivityResult, where the else branch handles it.
            crop.withOptions(options).start(Act_Cat_Port.this);
        } else if (data != null) {
            // A null output means the data has no crop result, and then nothing further happens.
            final Uri resultUris = UCrop.getOutput(data);
            if (resultUris != null) {
                // Asks the content resolver for the file-system path column of the output Uri.
                String [] projection =
                        {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(resultUris, projection, null, null, null);
                String picturePath;
                if (cursor == null) {
                    picturePath = resultUris.getPath();
                } else {
                    cursor.moveToFirst();
                    // getColumnIndexOrThrow throws IllegalArgumentException if the DATA column is
                    // absent.
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    picturePath = cursor.getString(columnIndex);
                    cursor.close();
                }
                selectedPath = picturePath;
                // Ready case: returns selectedPath as the "path" extra with RESULT_OK and
                // finishes.
                if (Global.ready) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("path", selectedPath);
                    setResult(RESULT_OK, returnIntent);
                    finish();
                    return;
                }
                // Not ready: the result is left to a DelegatingHandler stored in
                // AdsConfigStore.pendingCallback, which is run at once.
                AdsConfigStore.pendingCallback = new DelegatingHandler(Act_Cat_Port.this, 19);
                AdsConfigStore.showAd(Act_Cat_Port.this);
            }
        }
    }


    @Override
    public final void onBackPressed() {
        if (!Global.ready) {
            startActivity(new Intent(Act_Cat_Port.this, Act_First.class));
            finish();
            return;
        }
        // Clearing the flag first means later checks of Global.ready read false until other code
        // sets it again.
        Global.ready = false;
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, which is why
        // this line and the fullscreen flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_r);
        try {
            if (Global.isNetworkAvailable(getApplicationContext())) {
                MobileAds.a(this, new AdInitListener(1));
                // The list of test device ids is passed in empty.
                ArrayList<String> testDeviceIds = new ArrayList<>();
                MobileAds.b(new LoadStickersTask(testDeviceIds));

                adContainer = (FrameLayout) findViewById(R.id.adMobView);
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                // During onCreate the container has not been laid out yet, so its width is
                // normally 0.
                float adWidthPixels = adContainer.getWidth();
                // the container has no width before layout, fall back to the screen width
                if (adWidthPixels == 0.0f) {
                    adWidthPixels = outMetrics.widthPixels;
                }
                // Converts pixels to dp for the banner size; for example, 1080 px at density 2.75
                // gives 392.7, which the int cast truncates to 392.
                BannerSize adSize = BannerSize.forWidth(this, (int) (adWidthPixels / density));
                loadBannerAd(adSize);
            } else {
                adContainer  = (FrameLayout) findViewById(R.id.adMobView);
                // Offline, the ad area collapses to zero height and no banner is created, so
                // adView stays null.
                adContainer.getLayoutParams().height=0;
            }
        } catch (Exception ignored) {  }

        try {
            // BackgroundTask with mode 1 starts whether or not the network is available.
            new BackgroundTask(Act_Cat_Port.this, 1).execute();
        } catch (Exception e) {  }

        try {
            if (Global.isNetworkAvailable(getApplicationContext())) {
                // Lifts all StrictMode thread checks for the main thread, which is the thread
                // running onCreate.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                // The template area is shown only when the network is available; the offline
                // branch hides it.
                findViewById(R.id.layout_temp).setVisibility(View.VISIBLE);

                // Fifteen TemplateLoadTasks start here with indices 0 to 14 in the written order;
                // each runs in the background, so the order they finish in is not set by this
                // code.
                new TemplateLoadTask(Act_Cat_Port.this, 1) .execute();

                new TemplateLoadTask(Act_Cat_Port.this, 8). execute();
                new TemplateLoadTask(Act_Cat_Port.this, 13). execute();


                new TemplateLoadTask(Act_Cat_Port.this, 0).execute();
                new TemplateLoadTask(Act_Cat_Port.this, 2). execute();
                new TemplateLoadTask(Act_Cat_Port.this, 3). execute();
                new TemplateLoadTask(Act_Cat_Port.this, 4). execute();
                new TemplateLoadTask(Act_Cat_Port.this, 5). execute();

                new TemplateLoadTask(Act_Cat_Port.this, 6). execute();
                new TemplateLoadTask(Act_Cat_Port.this, 7). execute();
                new TemplateLoadTask(Act_Cat_Port.this, 9). execute();
                new TemplateLoadTask(Act_Cat_Port.this, 10). execute();
                new TemplateLoadTask(Act_Cat_Port.this, 11). execute();
                new TemplateLoadTask(Act_Cat_Port.this, 12).execute();
                new TemplateLoadTask(Act_Cat_Port.this, 14). execute();

            } else {
                // Offline: the template area is hidden, and a toast with mode 0 is shown instead
                // of any template loading.
                findViewById(R.id.layout_temp).setVisibility(View.GONE);
                runOnUiThread(new NoInternetToast(Act_Cat_Port.this, 0));
            }
        } catch (Exception e) {  }

        // Set outside the try blocks, so the button handler is attached even if ad or template
        // setup failed.
        findViewById(R.id.btnPesick).setOnClickListener(new ClickHandler( this, 13));
    }
    
    /**
     * Fills grid 0. setupGallery1 to setupGallery15 repeat these steps and differ only in view id,
     * adapter index, path list and folder getter. Global.counter is read at call time: mode 1
     * uses the square folder and any other value uses the portrait one. A failure while getting or
     * creating the folder is swallowed, and the grid is still set up.
     */
    public static void setupGallery0(Act_Cat_Port activity) {
        activity.gridView0 = activity.findViewById(R.id.gridCatPort0);
        bq.l(0, activity.gridView0);
        activity.gridView0.setItemAnimator(new DefaultItemAnimator());
        // The adapter index matches the grid number, here 0.
        CategoryAdapter adapter = new CategoryAdapter(0);
        // The adapter's paths field refers to the same list object, so later changes to that list
        // appear after a notify.
        adapter.paths = com.bumptech.glide.d_2.b;
        adapter.activity = activity;
        // The empty start value is replaced inside the try; if a folder getter throws, no folder
        // is created.
        String FolderPath = "";
        try {
            if (Global.counter == 1) FolderPath = Global.getCityViewSquareDir(activity).getAbsolutePath().toString();
            else FolderPath = Global.getCityViewPortDir(activity).getAbsolutePath().toString();
            File dir = new File(FolderPath);
            if (!dir.exists()) {
                // The result of mkdirs is not checked, so a failed creation goes unnoticed and
                // setup continues.
                dir.mkdirs();
            }
        } catch (Exception e) {  }
        // The field is assigned before setAdapter, so notifyDataSetChanged below runs through the same adapter
        // the grid now shows.
        activity.gridAdapter0 = adapter;
        activity.gridView0.setAdapter(adapter);
        activity.gridView0.invalidate();
        activity.gridAdapter0.notifyDataSetChanged();
    }

    /**
     * Grid 1 follows the same steps with AppListStore.festivalPreviews and the festival square or
     * portrait folder.
     */
    public static void setupGallery1(Act_Cat_Port activity) {
        activity.gridView1 = activity.findViewById(R.id.gridCatPort1);
        bq.l(0, activity.gridView1);
        activity.gridView1.setItemAnimator(new DefaultItemAnimator());
        CategoryAdapter adapter = new CategoryAdapter(1);
        adapter.paths = AppListStore.festivalPreviews;
        adapter.activity = activity;
        String FolderPath = "";
        try {
            if (Global.counter == 1) FolderPath = Global.getFestivalSquareDir(activity).getAbsolutePath().toString();
            else FolderPath = Global.getFestivalPortDir(activity).getAbsolutePath().toString();
            File dir = new File(FolderPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Exception e) {  }
        activity.gridAdapter1 = adapter;
        activity.gridView1.setAdapter(adapter);
        activity.gridView1.invalidate();
        activity.gridAdapter1.notifyDataSetChanged();
    }

    /**
     * Grid 2 uses AdsConfigStore.indiaPreviews and the India folders, chosen by Global.counter as
     * in grid 0.
     */
    public static void setupGallery2(Act_Cat_Port activity) {
        activity.gridView2 = activity.findViewById(R.id.gridCatPort2);
        bq.l(0, activity.gridView2);
        activity.gridView2.setItemAnimator(new DefaultItemAnimator());
        CategoryAdapter adapter = new CategoryAdapter(2);
        adapter.paths = AdsConfigStore.indiaPreviews;
        adapter.activity = activity;
        String FolderPath = "";
        try {
            if (Global.counter == 1) FolderPath = Global.getIndiaSquareDir(activity).getAbsolutePath().toString();
            else FolderPath = Global.getIndiaPortDir(activity).getAbsolutePath().toString();
            File dir = new File(FolderPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Exception e) {  }
        activity.gridAdapter2 = adapter;
        activity.gridView2.setAdapter(adapter);
        activity.gridView2.invalidate();
        activity.gridAdapter2.notifyDataSetChanged();
    }

    /**
     * Grid 3 uses PhotoPathStore.luxuryPreviews and the luxury folders.
     */
    public static void setupGallery3(Act_Cat_Port activity) {
        activity.gridView3 = activity.findViewById(R.id.gridCatPort3);
        bq.l(0, activity.gridView3);
        activity.gridView3.setItemAnimator(new DefaultItemAnimator());
        CategoryAdapter adapter = new CategoryAdapter(3);
        adapter.paths = PhotoPathStore.luxuryPreviews;
        adapter.activity = activity;
        String FolderPath = "";
        try {
            if (Global.counter == 1) FolderPath = Global.getLuxurySquareDir(activity).getAbsolutePath().toString();
            else FolderPath = Global.getLuxuryPortDir(activity).getAbsolutePath().toString();
            File dir = new File(FolderPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Exception e) {  }
        activity.gridAdapter3 = adapter;
        activity.gridView3.setAdapter(adapter);
        activity.gridView3.invalidate();
        activity.gridAdapter3.notifyDataSetChanged();
    }

    /**
     * Grid 4 uses ImageCatalog.magicWorldPreviews and the magic world folders.
     */
    public static void setupGallery4(Act_Cat_Port activity) {
        activity.gridView4 = activity.findViewById(R.id.gridCatPort4);
        bq.l(0, activity.gridView4);
        activity.gridView4.setItemAnimator(new DefaultItemAnimator());
        CategoryAdapter adapter = new CategoryAdapter(4);
        adapter.paths = ImageCatalog.magicWorldPreviews;
        adapter.activity = activity;
        String FolderPath = "";
        try {
            if (Global.counter == 1) FolderPath = Global.getMagicWorldSquareDir(activity).getAbsolutePath().toString();
            else FolderPath = Global.getMagicWorldPortDir(activity).getAbsolutePath().toString();
            File dir = new File(FolderPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Exception e) {  }
        activity.gridAdapter4 = adapter;
        activity.gridView4.setAdapter(adapter);
        activity.gridView4.invalidate();
        activity.gridAdapter4.notifyDataSetChanged();
    }

    /**
     * Grid 5 uses the list in com.bumptech.glide.c_2.n and the miniature folders.
     */
    public static void setupGallery5(Act_Cat_Port activity) {
        activity.gridView5 = activity.findViewById(R.id.gridCatPort5);
        bq.l(0, activity.gridView5);
        activity.gridView5.setItemAnimator(new DefaultItemAnimator());
        CategoryAdapter adapter = new CategoryAdapter(5);
        adapter.paths = com.bumptech.glide.c_2.n;
        adapter.activity = activity;
        String FolderPath = "";
        try {
            if (Global.counter == 1) FolderPath = Global.getMiniatureSquareDir(activity).getAbsolutePath().toString();
            else FolderPath = Global.getMiniaturePortDir(activity).getAbsolutePath().toString();
            File dir = new File(FolderPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Exception e) {  }
        activity.gridAdapter5 = adapter;
        activity.gridView5.setAdapter(adapter);
        activity.gridView5.invalidate();
        activity.gridAdapter5.notifyDataSetChanged();
    }

    /**
     * Grid 6 uses the list in com.bumptech.glide.d_2.d and the nature folders.
     */
    public static void setupGallery6(Act_Cat_Port activity) {
        activity.gridView6 = activity.findViewById(R.id.gridCatPort6);
        bq.l(0, activity.gridView6);
        activity.gridView6.setItemAnimator(new DefaultItemAnimator());
        CategoryAdapter adapter = new CategoryAdapter(6);
        adapter.paths = com.bumptech.glide.d_2.d;
        adapter.activity = activity;
        String FolderPath = "";
        try {
            if (Global.counter == 1) FolderPath = Global.getNatureSquareDir(activity).getAbsolutePath().toString();
            else FolderPath = Global.getNaturePortDir(activity).getAbsolutePath().toString();
            File dir = new File(FolderPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Exception e) {  }
        activity.gridAdapter6 = adapter;
        activity.gridView6.setAdapter(adapter);
        activity.gridView6.invalidate();
        activity.gridAdapter6.notifyDataSetChanged();
    }

    /**
     * Grid 7 uses AppListStore.neonPreviews and the neon folders.
     */
    public static void setupGallery7(Act_Cat_Port activity) {
        activity.gridView7 = activity.findViewById(R.id.gridCatPort7);
        bq.l(0, activity.gridView7);
        activity.gridView7.setItemAnimator(new DefaultItemAnimator());
        CategoryAdapter adapter = new CategoryAdapter(7);
        adapter.paths = AppListStore.neonPreviews;
        adapter.activity = activity;
        String FolderPath = "";
        try {
            if (Global.counter == 1) FolderPath = Global.getNeonSquareDir(activity).getAbsolutePath().toString();
            else FolderPath = Global.getNeonPortDir(activity).getAbsolutePath().toString();
            File dir = new File(FolderPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Exception e) {  }
        activity.gridAdapter7 = adapter;
        activity.gridView7.setAdapter(adapter);
        activity.gridView7.invalidate();
        activity.gridAdapter7.notifyDataSetChanged();
    }

    /**
     * Grid 8 uses AdsConfigStore.categoryPaths8 and, unlike the others, the square or portrait
     * background folder.
     */
    public static void setupGallery8(Act_Cat_Port activity) {
        activity.gridView8 = activity.findViewById(R.id.gridCatPort8);
        bq.l(0, activity.gridView8);
        activity.gridView8.setItemAnimator(new DefaultItemAnimator());
        CategoryAdapter adapter = new CategoryAdapter(8);
        adapter.paths = AdsConfigStore.categoryPaths8;
        adapter.activity = activity;
        String FolderPath = "";
        try {
            if (Global.counter == 1) FolderPath = Global.getSquareBgDir(activity).getAbsolutePath().toString();
            else FolderPath = Global.getPortBgDir(activity).getAbsolutePath().toString();
            File dir = new File(FolderPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Exception e) {  }
        activity.gridAdapter8 = adapter;
        activity.gridView8.setAdapter(adapter);
        activity.gridView8.invalidate();
        activity.gridAdapter8.notifyDataSetChanged();
    }

    /**
     * Grid 9 uses ImageCatalog.popularPreviews and the popular folders.
     */
    public static void setupGallery9(Act_Cat_Port activity) {
        activity.gridView9 = activity.findViewById(R.id.gridCatPort9);
        bq.l(0, activity.gridView9);
        activity.gridView9.setItemAnimator(new DefaultItemAnimator());
        CategoryAdapter adapter = new CategoryAdapter(9);
        adapter.paths = ImageCatalog.popularPreviews;
        adapter.activity = activity;
        String FolderPath = "";
        try {
            if (Global.counter == 1) FolderPath = Global.getPopularSquareDir(activity).getAbsolutePath().toString();
            else FolderPath = Global.getPopularPortDir(activity).getAbsolutePath().toString();
            File dir = new File(FolderPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Exception e) {  }
        activity.gridAdapter9 = adapter;
        activity.gridView9.setAdapter(adapter);
        activity.gridView9.invalidate();
        activity.gridAdapter9.notifyDataSetChanged();
    }

    /**
     * Grid 10 uses the list in com.bumptech.glide.c_2.p and the space folders.
     */
    public static void setupGallery10(Act_Cat_Port activity) {
        activity.gridView10 = activity.findViewById(R.id.gridCatPort10);
        bq.l(0, activity.gridView10);
        activity.gridView10.setItemAnimator(new DefaultItemAnimator());
        CategoryAdapter adapter = new CategoryAdapter(10);
        adapter.paths = com.bumptech.glide.c_2.p;
        adapter.activity = activity;
        String FolderPath = "";
        try {
            if (Global.counter == 1) FolderPath = Global.getSpaceSquareDir(activity).getAbsolutePath().toString();
            else FolderPath = Global.getSpacePortDir(activity).getAbsolutePath().toString();
            File dir = new File(FolderPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Exception e) {  }
        activity.gridAdapter10 = adapter;
        activity.gridView10.setAdapter(adapter);
        activity.gridView10.invalidate();
        activity.gridAdapter10.notifyDataSetChanged();
    }

    /**
     * Grid 11 uses AppListStore.summerBeachPreviews and the summer beach folders.
     */
    public static void setupGallery11(Act_Cat_Port activity) {
        activity.gridView11 = activity.findViewById(R.id.gridCatPort11);
        bq.l(0, activity.gridView11);
        activity.gridView11.setItemAnimator(new DefaultItemAnimator());
        CategoryAdapter adapter = new CategoryAdapter(11);
        adapter.paths = AppListStore.summerBeachPreviews;
        adapter.activity = activity;
        String FolderPath = "";
        try {
            if (Global.counter == 1) FolderPath = Global.getSummerBeachSquareDir(activity).getAbsolutePath().toString();
            else FolderPath = Global.getSummerBeachPortDir(activity).getAbsolutePath().toString();
            File dir = new File(FolderPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Exception e) {  }
        activity.gridAdapter11 = adapter;
        activity.gridView11.setAdapter(adapter);
        activity.gridView11.invalidate();
        activity.gridAdapter11.notifyDataSetChanged();
    }

    /**
     * Grid 12 uses AdsConfigStore.templePreviews and the temple folders.
     */
    public static void setupGallery12(Act_Cat_Port activity) {
        activity.gridView12 = activity.findViewById(R.id.gridCatPort12);
        bq.l(0, activity.gridView12);
        activity.gridView12.setItemAnimator(new DefaultItemAnimator());
        CategoryAdapter adapter = new CategoryAdapter(12);
        adapter.paths = AdsConfigStore.templePreviews;
        adapter.activity = activity;
        String FolderPath = "";
        try {
            if (Global.counter == 1) FolderPath = Global.getTempleSquareDir(activity).getAbsolutePath().toString();
            else FolderPath = Global.getTemplePortDir(activity).getAbsolutePath().toString();
            File dir = new File(FolderPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Exception e) {  }
        activity.gridAdapter12 = adapter;
        activity.gridView12.setAdapter(adapter);
        activity.gridView12.invalidate();
        activity.gridAdapter12.notifyDataSetChanged();
    }

    /**
     * Grid 13 uses PhotoPathStore.weddingPreviews and the wedding folders.
     */
    public static void setupGallery13(Act_Cat_Port activity) {
        activity.gridView13 = activity.findViewById(R.id.gridCatPort13);
        bq.l(0, activity.gridView13);
        activity.gridView13.setItemAnimator(new DefaultItemAnimator());
        CategoryAdapter adapter = new CategoryAdapter(13);
        adapter.paths = PhotoPathStore.weddingPreviews;
        adapter.activity = activity;
        String FolderPath = "";
        try {
            if (Global.counter == 1) FolderPath = Global.getWeddingSquareDir(activity).getAbsolutePath().toString();
            else FolderPath = Global.getWeddingPortDir(activity).getAbsolutePath().toString();
            File dir = new File(FolderPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Exception e) {  }
        activity.gridAdapter13 = adapter;
        activity.gridView13.setAdapter(adapter);
        activity.gridView13.invalidate();
        activity.gridAdapter13.notifyDataSetChanged();
    }

    /**
     * Grid 14 uses ImageCatalog.wonderfulJourneyPreviews and the wonderful journey folders.
     */
    public static void setupGallery14(Act_Cat_Port activity) {
        activity.gridView14 = activity.findViewById(R.id.gridCatPort14);
        bq.l(0, activity.gridView14);
        activity.gridView14.setItemAnimator(new DefaultItemAnimator());
        CategoryAdapter adapter = new CategoryAdapter(14);
        adapter.paths = ImageCatalog.wonderfulJourneyPreviews;
        adapter.activity = activity;
        String FolderPath = "";
        try {
            if (Global.counter == 1) FolderPath = Global.getWonderfulJourneySquareDir(activity).getAbsolutePath().toString();
            else FolderPath = Global.getWonderfulJourneyPortDir(activity).getAbsolutePath().toString();
            File dir = new File(FolderPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Exception e) {  }
        activity.gridAdapter14 = adapter;
        activity.gridView14.setAdapter(adapter);
        activity.gridView14.invalidate();
        activity.gridAdapter14.notifyDataSetChanged();
    }

    /**
     * Grid 15 uses the list in com.bumptech.glide.c_2.r and the world places folders; onCreate
     * starts no TemplateLoadTask with index 15.
     */
    public static void setupGallery15(Act_Cat_Port activity) {
        activity.gridView15 = activity.findViewById(R.id.gridCatPort15);
        bq.l(0, activity.gridView15);
        activity.gridView15.setItemAnimator(new DefaultItemAnimator());
        CategoryAdapter adapter = new CategoryAdapter(15);
        adapter.paths = com.bumptech.glide.c_2.r;
        adapter.activity = activity;
        String FolderPath = "";
        try {
            if (Global.counter == 1) FolderPath = Global.getWorldPlacesSquareDir(activity).getAbsolutePath().toString();
            else FolderPath = Global.getWorldPlacesPortDir(activity).getAbsolutePath().toString();
            File dir = new File(FolderPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Exception e) {  }
        activity.gridAdapter15 = adapter;
        activity.gridView15.setAdapter(adapter);
        activity.gridView15.invalidate();
        activity.gridAdapter15.notifyDataSetChanged();
    }
    /**
     * Requires adContainer to be set already; onCreate looks it up just before calling this. The
     * new banner replaces whatever adView held before.
     */
    public final void loadBannerAd(BannerSize adSize) {
        adView = new BannerView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_home_footer));
        // The light blue background fills the banner area until an ad is drawn over it.
        adView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));

        // Clearing the container first means repeated calls leave exactly one banner view inside
        // it.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        // The size is set before loadAd so that the request uses the width computed in onCreate.
        adView.setAdSizes(adSize);

        // Start loading the ad in the background using this request.
        BannerRequestBuilder adRequest = new BannerRequestBuilder(4);
        BannerRequest consent = new BannerRequest(adRequest);
        adView.loadAd(consent);
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The check covers the offline case, where no banner was ever created; any error while
        // destroying it is ignored.
        if (adView != null) {
            try {
                adView.destroy();
            } catch (Exception e) {

            }
        }
    }

    @Override
    public final void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, so it runs
        // only while the screen is in the foreground.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }

    }
}
