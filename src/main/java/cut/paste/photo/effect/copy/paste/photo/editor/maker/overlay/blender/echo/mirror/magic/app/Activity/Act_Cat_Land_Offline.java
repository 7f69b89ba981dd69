/*
 * Shows sixteen offline background categories, each in its own list fed from a static source list,
 * and passes an image path onward. onCreate makes the offline layout visible, starts one
 * OfflineListTask for each category index and wires the chooser button. The static load methods
 * each fill one list and adapter pair in this activity's fields. A path reaches openPath or the
 * crop result in onActivityResult, and both check Global.ready: if it is set, the path goes back
 * to a waiting caller and this screen closes; if not, Activity_Land is started with it.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity;

import store.PhotoPathStore;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;

import catalog.ImageCatalog;

import app.handlers.ClickHandler;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.bq;
import com.yalantis.ucrop.UCrop;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.ImageDrawing.EmptyRecyclerView;

import app.gallery.OfflineImageAdapter2;

import app.ui.OfflineListTask;

import store.AppListStore;

import java.io.File;

import ads.AdsConfigStore;

import android.view.Window;
import androidx.recyclerview.widget.DefaultItemAnimator;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

public class Act_Cat_Land_Offline extends Activity {
    /**
     * Set only in onActivityResult from the crop output, from the _data column when the resolver
     * returns a cursor and from the Uri path otherwise, then sent on as the "path" extra.
     */
    public String imagePath;
    /**
     * Fields come in adapter and list pairs, one pair per category, and each pair is written only
     * by its matching static load method below, which reaches them through the activity reference
     * it is passed.
     */
    public OfflineImageAdapter2 landBgAdapter;
    public EmptyRecyclerView landBgList;
    public OfflineImageAdapter2 festivalLandAdapter;
    public EmptyRecyclerView festivalLandList;
    public OfflineImageAdapter2 popularLandAdapter;
    public EmptyRecyclerView popularLandList;
    public OfflineImageAdapter2 wonderfulJourneyLandAdapter;

    public EmptyRecyclerView wonderfulJourneyLandList;
    public OfflineImageAdapter2 cityViewLandAdapter;
    public EmptyRecyclerView cityViewLandList;
    public OfflineImageAdapter2 indiaLandAdapter;
    public EmptyRecyclerView indiaLandList;
    public OfflineImageAdapter2 luxuryLandAdapter;
    public EmptyRecyclerView luxuryLandList;
    public OfflineImageAdapter2 magicWorldLandAdapter;
    public EmptyRecyclerView magicWorldLandList;
    public OfflineImageAdapter2 miniatureLandAdapter;
    public EmptyRecyclerView miniatureLandList;
    public OfflineImageAdapter2 natureLandAdapter;
    public EmptyRecyclerView natureLandList;
    public OfflineImageAdapter2 neonLandAdapter;
    public EmptyRecyclerView neonLandList;
    public OfflineImageAdapter2 spaceLandAdapter;
    public EmptyRecyclerView spaceLandList;
    public OfflineImageAdapter2 summerBeachLandAdapter;
    public EmptyRecyclerView summerBeachLandList;
    public OfflineImageAdapter2 templeLandAdapter;
    public EmptyRecyclerView templeLandList;
    public OfflineImageAdapter2 weddingLandAdapter;
    public EmptyRecyclerView weddingLandList;
    public OfflineImageAdapter2 worldPlacesLandAdapter;
    public EmptyRecyclerView worldPlacesLandList;

    /**
     * Both branches put the same string under the "path" extra and set Global.counter to 2; they
     * differ only in whether this screen ends. A null path throws at path.toString() after
     * Global.counter has already been set.
     */
    public final void openPath(String path) {
        if (Global.ready) {
            Global.counter = 2;
            Intent i = new Intent();
            i.putExtra("path", path.toString());
            // Nothing new is started, so the caller gets the path back.
            setResult(RESULT_OK, i);
            finish();
            return;
        }
        // With no waiting caller, finish is not called, so this screen stays on the back stack
        // beneath Activity_Land.
        Global.counter = 2;
        Intent intent = new Intent(this, Activity_Land.class);
        intent.putExtra("path", path.toString());
        startActivity(intent);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Intent intent2 = data;
        super.onActivityResult(requestCode, resultCode, intent2);
        // Request code 1008 with RESULT_OK and non-null data starts a crop of data.getData(). Any
        // other result with non-null data, including 1008 with a non-OK code, goes to the else
        // branch and is read as a UCrop result.
        if (requestCode == 1008 && resultCode == RESULT_OK && intent2 != null) {
            Uri resultUri = intent2.getData();
            File cacheDir = getCacheDir();
            String folderName = Global.appTag;
            // Every crop writes to the same CropImage.jpg in the cache directory. With a 5:3 ratio
            // and a 1440 cap, a crop limited by its width comes out 1440 by 864, because 1440 × 3
            // / 5 = 864.
            UCrop crop = UCrop.of(resultUri, Uri.fromFile(new File(cacheDir, "CropImage.jpg")))
                    .withAspectRatio(5.0f, 3.0f)
                    .withMaxResultSize(1440, 1440);
            UCrop.Options options = new UCrop.Options();
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            // UCrop delivers its result back to this activity's onActivityResult, where the else
            // branch below handles it.
            crop.withOptions(options).start(this);
        } else if (intent2 != null) {
            // UCrop.getOutput returns null when the intent carries no crop output, so other
            // results with data pass through without effect.
            final Uri imageUri = UCrop.getOutput(intent2);
            if (imageUri != null) {
                Uri uri = imageUri;
                // The _data column is queried to turn the Uri into a file path. When the resolver
                // returns no cursor, the Uri's own path is used instead.
                Cursor cursor = getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
                if (cursor == null) {
                    this.imagePath = uri.getPath();
                } else {
                    // Only the first row is read, and getColumnIndexOrThrow throws
                    // IllegalArgumentException if the cursor has no _data column.
                    cursor.moveToFirst();
                    this.imagePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    cursor.close();
                }
                // From here the hand-off matches openPath, with imagePath as the path extra.
                if (Global.ready) {
                    Global.counter = 2;
                    Intent i = new Intent();
                    i.putExtra("path", this.imagePath);
                    setResult(RESULT_OK, i);
                    finish();
                    return;
                }
                Global.counter = 2;
                Intent intent = new Intent(this, Activity_Land.class);
                intent.putExtra("path", this.imagePath);
                startActivity(intent);
            }
        }
    }

    /**
     * When a caller is waiting, Global.ready is reset before returning RESULT_CANCELED, so
     * later hand-offs start Activity_Land unless the flag is set again. Otherwise back opens
     * Act_First and closes this screen.
     */
    @Override
    public final void onBackPressed() {
        if (Global.ready) {
            Global.ready = Boolean.valueOf(false);
            setResult(RESULT_CANCELED, new Intent());
            finish();
            return;
        }
        startActivity(new Intent(this, Act_First.class));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.all_categories_land);
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
            // The offline lists layout is made visible before any task starts filling the lists
            // inside it.
            findViewById(R.id.offline_lists_layout).setVisibility(0);
            // Each task loads one offline category list in the background.
            new OfflineListTask(this, 8).execute(new String[0]);
            new OfflineListTask(this, 1).execute(new String[0]);
            new OfflineListTask(this, 9).execute(new String[0]);
            new OfflineListTask(this, 14).execute(new String[0]);
            // After indices 8, 1, 9 and 14, the other indices follow in ascending order. The
            // sixteen calls use each value from 0 to 15 once, the same set of values the load
            // methods pass to OfflineImageAdapter2.
            new OfflineListTask(this, 0).execute(new String[0]);
            new OfflineListTask(this, 2).execute(new String[0]);
            new OfflineListTask(this, 3).execute(new String[0]);
            new OfflineListTask(this, 4).execute(new String[0]);
            new OfflineListTask(this, 5).execute(new String[0]);
            new OfflineListTask(this, 6).execute(new String[0]);
            new OfflineListTask(this, 7).execute(new String[0]);
            new OfflineListTask(this, 10).execute(new String[0]);
            new OfflineListTask(this, 11).execute(new String[0]);
            new OfflineListTask(this, 12).execute(new String[0]);
            new OfflineListTask(this, 13).execute(new String[0]);
            new OfflineListTask(this, 15).execute(new String[0]);
        } catch (Exception e) {
        }
        // The chooser listener is set outside the try, so it is wired even if starting a task
        // threw. Such an exception does stop the tasks after it from starting.
        findViewById(R.id.offline_photo_chooser).setOnClickListener(new ClickHandler(this, 12));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fills the landBg list from AdsConfigStore.categoryPaths8. All sixteen load methods follow
     * these steps and differ only in view ids, source list, directory and adapter index. The view
     * field is set even when the source is empty, but the adapter field is then left as it was
     * (null on the first call), so code that reads the adapter must allow for that.
     */
    public static void loadLandBg(Act_Cat_Land_Offline G) {
        G.landBgList = G.findViewById(R.id.offline_list_backgrounds);
        if (AdsConfigStore.categoryPaths8.size() == 0) {
            // hides the list and shows its empty message
            bq.n(G.landBgList, 8, G, R.id.offline_empty_festival, 0);
            return;
        }
        bq.n(G.landBgList, 0, G, R.id.offline_empty_festival, 8);
        bq.l(0, G.landBgList);
        G.landBgList.setItemAnimator(new DefaultItemAnimator());
        G.landBgAdapter = new OfflineImageAdapter2(8);
        // items refers to the store's own list object rather than a copy, so the adapter sees
        // later changes to that list once it is notified.
        G.landBgAdapter.items = AdsConfigStore.categoryPaths8;
        G.landBgAdapter.activity = G;
        try {
            // If the directory getter returns null, or creating the folder throws, the exception
            // is caught and the list is still attached. mkdirs also creates any missing parent
            // folders.
            File currentDirectory = Global.getLandBgDir(G);
            File mFileTemp = new File(currentDirectory.getAbsolutePath().toString());
            if (!mFileTemp.exists()) {
                mFileTemp.mkdirs();
            }
        } catch (Exception e) {
        }
        // items and activity are set before the adapter is attached, so the first bind sees
        // both.
        G.landBgList.setAdapter(G.landBgAdapter);
        G.landBgList.invalidate();
        G.landBgAdapter.notifyDataSetChanged();
    }

    /**
     * Festival category: the source is AppListStore.festivalBackgrounds, the adapter index is 1,
     * the empty view is offline_empty_festival and the folder comes from
     * Global.getFestivalLandDir.
     */
    public static void loadFestivalLand(Act_Cat_Land_Offline G) {
        G.festivalLandList = G.findViewById(R.id.offline_list_festival);
        if (AppListStore.festivalBackgrounds.size() == 0) {
            bq.n(G.festivalLandList, 8, G, R.id.offline_empty_festival, 0);
            return;
        }
        bq.n(G.festivalLandList, 0, G, R.id.offline_empty_festival, 8);
        bq.l(0, G.festivalLandList);
        G.festivalLandList.setItemAnimator(new DefaultItemAnimator());
        // Each call builds a new adapter, so calling the method again replaces the previous
        // adapter and any state held in it.
        G.festivalLandAdapter = new OfflineImageAdapter2(1);
        G.festivalLandAdapter.items = AppListStore.festivalBackgrounds;
        G.festivalLandAdapter.activity = G;
        try {
            File currentDirectory = Global.getFestivalLandDir(G);
            File mFileTemp = new File(currentDirectory.getAbsolutePath().toString());
            if (!mFileTemp.exists()) {
                mFileTemp.mkdirs();
            }
        } catch (Exception e) {
        }
        G.festivalLandList.setAdapter(G.festivalLandAdapter);
        G.festivalLandList.invalidate();
        G.festivalLandAdapter.notifyDataSetChanged();
    }

    /**
     * Luxury category: the source is PhotoPathStore.luxuryBackgrounds, the adapter index is 3, the
     * empty view is offline_empty_luxury and the folder comes from Global.getLuxuryLandDir.
     */
    public static void loadLuxuryLand(Act_Cat_Land_Offline G) {
        G.luxuryLandList = G.findViewById(R.id.offline_list_luxury);
        // The check is size() == 0, so a null source list throws NullPointerException instead of
        // showing the empty view.
        if (PhotoPathStore.luxuryBackgrounds.size() == 0) {
            bq.n(G.luxuryLandList, 8, G, R.id.offline_empty_luxury, 0);
            return;
        }
        bq.n(G.luxuryLandList, 0, G, R.id.offline_empty_luxury, 8);
        bq.l(0, G.luxuryLandList);
        G.luxuryLandList.setItemAnimator(new DefaultItemAnimator());
        G.luxuryLandAdapter = new OfflineImageAdapter2(3);
        G.luxuryLandAdapter.items = PhotoPathStore.luxuryBackgrounds;
        G.luxuryLandAdapter.activity = G;
        try {
            File currentDirectory = Global.getLuxuryLandDir(G);
            File mFileTemp = new File(currentDirectory.getAbsolutePath().toString());
            if (!mFileTemp.exists()) {
                mFileTemp.mkdirs();
            }
        } catch (Exception e) {
        }
        G.luxuryLandList.setAdapter(G.luxuryLandAdapter);
        G.luxuryLandList.invalidate();
        G.luxuryLandAdapter.notifyDataSetChanged();
    }

    /**
     * India category: the source is AdsConfigStore.indiaBackgrounds, the adapter index is 2, the
     * empty view is offline_empty_india and the folder comes from Global.getIndiaLandDir.
     */
    public static void loadIndiaLand(Act_Cat_Land_Offline G) {
        G.indiaLandList = G.findViewById(R.id.offline_list_india);
        if (AdsConfigStore.indiaBackgrounds.size() == 0) {
            bq.n(G.indiaLandList, 8, G, R.id.offline_empty_india, 0);
            return;
        }
        bq.n(G.indiaLandList, 0, G, R.id.offline_empty_india, 8);
        bq.l(0, G.indiaLandList);
        G.indiaLandList.setItemAnimator(new DefaultItemAnimator());
        G.indiaLandAdapter = new OfflineImageAdapter2(2);
        G.indiaLandAdapter.items = AdsConfigStore.indiaBackgrounds;
        G.indiaLandAdapter.activity = G;
        try {
            File currentDirectory = Global.getIndiaLandDir(G);
            File mFileTemp = new File(currentDirectory.getAbsolutePath().toString());
            if (!mFileTemp.exists()) {
                mFileTemp.mkdirs();
            }
        } catch (Exception e) {
        }
        G.indiaLandList.setAdapter(G.indiaLandAdapter);
        G.indiaLandList.invalidate();
        G.indiaLandAdapter.notifyDataSetChanged();
    }

    /**
     * City view category: the source is d_2.c, the adapter index is 0, the empty view is
     * offline_empty_city_view and the folder comes from Global.getCityViewLandDir.
     */
    public static void loadCityViewLand(Act_Cat_Land_Offline G) {
        G.cityViewLandList = G.findViewById(R.id.offline_list_city_view);
        if (d_2.c.size() == 0) {
            bq.n(G.cityViewLandList, 8, G, R.id.offline_empty_city_view, 0);
            return;
        }
        bq.n(G.cityViewLandList, 0, G, R.id.offline_empty_city_view, 8);
        bq.l(0, G.cityViewLandList);
        G.cityViewLandList.setItemAnimator(new DefaultItemAnimator());
        G.cityViewLandAdapter = new OfflineImageAdapter2(0);
        G.cityViewLandAdapter.items = d_2.c;
        G.cityViewLandAdapter.activity = G;
        try {
            File currentDirectory = Global.getCityViewLandDir(G);
            File mFileTemp = new File(currentDirectory.getAbsolutePath().toString());
            if (!mFileTemp.exists()) {
                mFileTemp.mkdirs();
            }
        } catch (Exception e) {
        }
        G.cityViewLandList.setAdapter(G.cityViewLandAdapter);
        G.cityViewLandList.invalidate();
        G.cityViewLandAdapter.notifyDataSetChanged();
    }

    /**
     * Magic world category: the source is ImageCatalog.magicWorldBackgrounds, the adapter index is
     * 4, the empty view is offline_empty_magic_world and the folder comes from
     * Global.getMagicWorldLandDir.
     */
    public static void loadMagicWorldLand(Act_Cat_Land_Offline G) {
        G.magicWorldLandList = G.findViewById(R.id.offline_list_magic_world);
        if (ImageCatalog.magicWorldBackgrounds.size() == 0) {
            bq.n(G.magicWorldLandList, 8, G, R.id.offline_empty_magic_world, 0);
            return;
        }
        bq.n(G.magicWorldLandList, 0, G, R.id.offline_empty_magic_world, 8);
        bq.l(0, G.magicWorldLandList);
        G.magicWorldLandList.setItemAnimator(new DefaultItemAnimator());
        G.magicWorldLandAdapter = new OfflineImageAdapter2(4);
        G.magicWorldLandAdapter.items = ImageCatalog.magicWorldBackgrounds;
        G.magicWorldLandAdapter.activity = G;
        try {
            File currentDirectory = Global.getMagicWorldLandDir(G);
            File mFileTemp = new File(currentDirectory.getAbsolutePath().toString());
            if (!mFileTemp.exists()) {
                mFileTemp.mkdirs();
            }
        } catch (Exception e) {
        }
        G.magicWorldLandList.setAdapter(G.magicWorldLandAdapter);
        G.magicWorldLandList.invalidate();
        G.magicWorldLandAdapter.notifyDataSetChanged();
    }

    /**
     * Miniature category: the source is c_2.o, the adapter index is 5, the empty view is
     * offline_empty_miniature and the folder comes from Global.getMiniatureLandDir.
     */
    public static void loadMiniatureLand(Act_Cat_Land_Offline G) {
        G.miniatureLandList = G.findViewById(R.id.offline_list_miniature);
        if (c_2.o.size() == 0) {
            bq.n(G.miniatureLandList, 8, G, R.id.offline_empty_miniature, 0);
            return;
        }
        bq.n(G.miniatureLandList, 0, G, R.id.offline_empty_miniature, 8);
        bq.l(0, G.miniatureLandList);
        G.miniatureLandList.setItemAnimator(new DefaultItemAnimator());
        G.miniatureLandAdapter = new OfflineImageAdapter2(5);
        G.miniatureLandAdapter.items = c_2.o;
        G.miniatureLandAdapter.activity = G;
        try {
            File currentDirectory = Global.getMiniatureLandDir(G);
            File mFileTemp = new File(currentDirectory.getAbsolutePath().toString());
            if (!mFileTemp.exists()) {
                mFileTemp.mkdirs();
            }
        } catch (Exception e) {
        }
        G.miniatureLandList.setAdapter(G.miniatureLandAdapter);
        G.miniatureLandList.invalidate();
        G.miniatureLandAdapter.notifyDataSetChanged();
    }

    /**
     * Nature category: the source is d_2.e, the adapter index is 6, the empty view is
     * offline_empty_nature and the folder comes from Global.getNatureLandDir.
     */
    public static void loadNatureLand(Act_Cat_Land_Offline G) {
        G.natureLandList = G.findViewById(R.id.offline_list_nature);
        if (d_2.e.size() == 0) {
            bq.n(G.natureLandList, 8, G, R.id.offline_empty_nature, 0);
            return;
        }
        bq.n(G.natureLandList, 0, G, R.id.offline_empty_nature, 8);
        bq.l(0, G.natureLandList);
        G.natureLandList.setItemAnimator(new DefaultItemAnimator());
        G.natureLandAdapter = new OfflineImageAdapter2(6);
        G.natureLandAdapter.items = d_2.e;
        G.natureLandAdapter.activity = G;
        try {
            File currentDirectory = Global.getNatureLandDir(G);
            File mFileTemp = new File(currentDirectory.getAbsolutePath().toString());
            if (!mFileTemp.exists()) {
                mFileTemp.mkdirs();
            }
        } catch (Exception e) {
        }
        G.natureLandList.setAdapter(G.natureLandAdapter);
        G.natureLandList.invalidate();
        G.natureLandAdapter.notifyDataSetChanged();
    }

    /**
     * Neon category: the source is AppListStore.neonBackgrounds, the adapter index is 7, the empty
     * view is offline_empty_neon and the folder comes from Global.getNeonLandDir.
     */
    public static void loadNeonLand(Act_Cat_Land_Offline G) {
        G.neonLandList = G.findViewById(R.id.offline_list_neon);
        if (AppListStore.neonBackgrounds.size() == 0) {
            bq.n(G.neonLandList, 8, G, R.id.offline_empty_neon, 0);
            return;
        }
        bq.n(G.neonLandList, 0, G, R.id.offline_empty_neon, 8);
        bq.l(0, G.neonLandList);
        G.neonLandList.setItemAnimator(new DefaultItemAnimator());
        G.neonLandAdapter = new OfflineImageAdapter2(7);
        G.neonLandAdapter.items = AppListStore.neonBackgrounds;
        G.neonLandAdapter.activity = G;
        try {
            File currentDirectory = Global.getNeonLandDir(G);
            File mFileTemp = new File(currentDirectory.getAbsolutePath().toString());
            if (!mFileTemp.exists()) {
                mFileTemp.mkdirs();
            }
        } catch (Exception e) {
        }
        G.neonLandList.setAdapter(G.neonLandAdapter);
        G.neonLandList.invalidate();
        G.neonLandAdapter.notifyDataSetChanged();
    }

    /**
     * Space category: the source is c_2.q, the adapter index is 10, the empty view is
     * offline_empty_space and the folder comes from Global.getSpaceLandDir.
     */
    public static void loadSpaceLand(Act_Cat_Land_Offline G) {
        G.spaceLandList = G.findViewById(R.id.offline_list_space);
        if (c_2.q.size() == 0) {
            bq.n(G.spaceLandList, 8, G, R.id.offline_empty_space, 0);
            return;
        }
        bq.n(G.spaceLandList, 0, G, R.id.offline_empty_space, 8);
        bq.l(0, G.spaceLandList);
        G.spaceLandList.setItemAnimator(new DefaultItemAnimator());
        G.spaceLandAdapter = new OfflineImageAdapter2(10);
        G.spaceLandAdapter.items = c_2.q;
        G.spaceLandAdapter.activity = G;
        try {
            File currentDirectory = Global.getSpaceLandDir(G);
            File mFileTemp = new File(currentDirectory.getAbsolutePath().toString());
            if (!mFileTemp.exists()) {
                mFileTemp.mkdirs();
            }
        } catch (Exception e) {
        }
        G.spaceLandList.setAdapter(G.spaceLandAdapter);
        G.spaceLandList.invalidate();
        G.spaceLandAdapter.notifyDataSetChanged();
    }

    /**
     * Summer beach category: the source is AppListStore.summerBeachBackgrounds, the adapter index
     * is 11, the empty view is offline_empty_summer_beach and the folder comes from
     * Global.getSummerBeachLandDir.
     */
    public static void loadSummerBeachLand(Act_Cat_Land_Offline G) {
        G.summerBeachLandList = G.findViewById(R.id.offline_list_summer_beach);
        if (AppListStore.summerBeachBackgrounds.size() == 0) {
            bq.n(G.summerBeachLandList, 8, G, R.id.offline_empty_summer_beach, 0);
            return;
        }
        bq.n(G.summerBeachLandList, 0, G, R.id.offline_empty_summer_beach, 8);
        bq.l(0, G.summerBeachLandList);
        G.summerBeachLandList.setItemAnimator(new DefaultItemAnimator());
        G.summerBeachLandAdapter = new OfflineImageAdapter2(11);
        G.summerBeachLandAdapter.items = AppListStore.summerBeachBackgrounds;
        G.summerBeachLandAdapter.activity = G;
        try {
            File currentDirectory = Global.getSummerBeachLandDir(G);
            File mFileTemp = new File(currentDirectory.getAbsolutePath().toString());
            if (!mFileTemp.exists()) {
                mFileTemp.mkdirs();
            }
        } catch (Exception e) {
        }
        G.summerBeachLandList.setAdapter(G.summerBeachLandAdapter);
        G.summerBeachLandList.invalidate();
        G.summerBeachLandAdapter.notifyDataSetChanged();
    }

    /**
     * Temple category: the source is AdsConfigStore.templeBackgrounds, the adapter index is 12,
     * the empty view is offline_empty_temple and the folder comes from Global.getTempleLandDir.
     */
    public static void loadTempleLand(Act_Cat_Land_Offline G) {
        G.templeLandList = G.findViewById(R.id.offline_list_temple);
        if (AdsConfigStore.templeBackgrounds.size() == 0) {
            bq.n(G.templeLandList, 8, G, R.id.offline_empty_temple, 0);
            return;
        }
        bq.n(G.templeLandList, 0, G, R.id.offline_empty_temple, 8);
        bq.l(0, G.templeLandList);
        G.templeLandList.setItemAnimator(new DefaultItemAnimator());
        G.templeLandAdapter = new OfflineImageAdapter2(12);
        G.templeLandAdapter.items = AdsConfigStore.templeBackgrounds;
        G.templeLandAdapter.activity = G;
        try {
            File currentDirectory = Global.getTempleLandDir(G);
            File mFileTemp = new File(currentDirectory.getAbsolutePath().toString());
            if (!mFileTemp.exists()) {
                mFileTemp.mkdirs();
            }
        } catch (Exception e) {
        }
        G.templeLandList.setAdapter(G.templeLandAdapter);
        G.templeLandList.invalidate();
        G.templeLandAdapter.notifyDataSetChanged();
    }

    /**
     * Wedding category: the source is PhotoPathStore.weddingBackgrounds, the adapter index is 13,
     * the empty view is offline_empty_wedding and the folder comes from Global.getWeddingLandDir.
     */
    public static void loadWeddingLand(Act_Cat_Land_Offline G) {
        G.weddingLandList = G.findViewById(R.id.offline_list_wedding);
        if (PhotoPathStore.weddingBackgrounds.size() == 0) {
            bq.n(G.weddingLandList, 8, G, R.id.offline_empty_wedding, 0);
            return;
        }
        bq.n(G.weddingLandList, 0, G, R.id.offline_empty_wedding, 8);
        bq.l(0, G.weddingLandList);
        G.weddingLandList.setItemAnimator(new DefaultItemAnimator());
        G.weddingLandAdapter = new OfflineImageAdapter2(13);
        G.weddingLandAdapter.items = PhotoPathStore.weddingBackgrounds;
        G.weddingLandAdapter.activity = G;
        try {
            File currentDirectory = Global.getWeddingLandDir(G);
            File mFileTemp = new File(currentDirectory.getAbsolutePath().toString());
            if (!mFileTemp.exists()) {
                mFileTemp.mkdirs();
            }
        } catch (Exception e) {
        }
        G.weddingLandList.setAdapter(G.weddingLandAdapter);
        G.weddingLandList.invalidate();
        G.weddingLandAdapter.notifyDataSetChanged();
    }

    /**
     * Wonderful journey category: the source is ImageCatalog.wonderfulJourneyBackgrounds, the
     * adapter index is 14, the empty view is offline_empty_wonderful_journey and the folder comes
     * from Global.getWonderfulJourneyLandDir.
     */
    public static void loadWonderfulJourneyLand(Act_Cat_Land_Offline G) {
        G.wonderfulJourneyLandList = G.findViewById(R.id.offline_list_wonderful_journey);
        if (ImageCatalog.wonderfulJourneyBackgrounds.size() == 0) {
            bq.n(G.wonderfulJourneyLandList, 8, G, R.id.offline_empty_wonderful_journey, 0);
            return;
        }
        bq.n(G.wonderfulJourneyLandList, 0, G, R.id.offline_empty_wonderful_journey, 8);
        bq.l(0, G.wonderfulJourneyLandList);
        G.wonderfulJourneyLandList.setItemAnimator(new DefaultItemAnimator());
        G.wonderfulJourneyLandAdapter = new OfflineImageAdapter2(14);
        G.wonderfulJourneyLandAdapter.items = ImageCatalog.wonderfulJourneyBackgrounds;
        G.wonderfulJourneyLandAdapter.activity = G;
        try {
            File currentDirectory = Global.getWonderfulJourneyLandDir(G);
            File mFileTemp = new File(currentDirectory.getAbsolutePath().toString());
            if (!mFileTemp.exists()) {
                mFileTemp.mkdirs();
            }
        } catch (Exception e) {
        }
        G.wonderfulJourneyLandList.setAdapter(G.wonderfulJourneyLandAdapter);
        G.wonderfulJourneyLandList.invalidate();
        G.wonderfulJourneyLandAdapter.notifyDataSetChanged();
    }

    /**
     * World places category: the source is c_2.s, the adapter index is 15, the empty view is
     * offline_empty_world_places and the folder comes from Global.getWorldPlacesLandDir.
     */
    public static void loadWorldPlacesLand(Act_Cat_Land_Offline G) {
        G.worldPlacesLandList = G.findViewById(R.id.offline_list_world_places);
        if (c_2.s.size() == 0) {
            bq.n(G.worldPlacesLandList, 8, G, R.id.offline_empty_world_places, 0);
            return;
        }
        bq.n(G.worldPlacesLandList, 0, G, R.id.offline_empty_world_places, 8);
        bq.l(0, G.worldPlacesLandList);
        G.worldPlacesLandList.setItemAnimator(new DefaultItemAnimator());
        G.worldPlacesLandAdapter = new OfflineImageAdapter2(15);
        G.worldPlacesLandAdapter.items = c_2.s;
        G.worldPlacesLandAdapter.activity = G;
        try {
            File currentDirectory = Global.getWorldPlacesLandDir(G);
            File mFileTemp = new File(currentDirectory.getAbsolutePath().toString());
            if (!mFileTemp.exists()) {
                mFileTemp.mkdirs();
            }
        } catch (Exception e) {
        }
        G.worldPlacesLandList.setAdapter(G.worldPlacesLandAdapter);
        G.worldPlacesLandList.invalidate();
        G.worldPlacesLandAdapter.notifyDataSetChanged();
    }

    /**
     * Popular category: the source is ImageCatalog.popularBackgrounds, the adapter index is 9, the
     * empty view is offline_empty_popular and the folder comes from Global.getPopularLandDir.
     */
    public static void loadPopularLand(Act_Cat_Land_Offline G) {
        G.popularLandList = G.findViewById(R.id.offline_list_popular);
        if (ImageCatalog.popularBackgrounds.size() == 0) {
            bq.n(G.popularLandList, 8, G, R.id.offline_empty_popular, 0);
            return;
        }
        bq.n(G.popularLandList, 0, G, R.id.offline_empty_popular, 8);
        bq.l(0, G.popularLandList);
        G.popularLandList.setItemAnimator(new DefaultItemAnimator());
        G.popularLandAdapter = new OfflineImageAdapter2(9);
        G.popularLandAdapter.items = ImageCatalog.popularBackgrounds;
        G.popularLandAdapter.activity = G;
        try {
            File currentDirectory = Global.getPopularLandDir(G);
            File mFileTemp = new File(currentDirectory.getAbsolutePath().toString());
            if (!mFileTemp.exists()) {
                mFileTemp.mkdirs();
            }
        } catch (Exception e) {
        }
        // As in the other load methods, the adapter is attached only after its items and activity
        // are set and the folder step has run. notifyDataSetChanged then asks the list to rebind
        // from the shared source.
        G.popularLandList.setAdapter(G.popularLandAdapter);
        G.popularLandList.invalidate();
        G.popularLandAdapter.notifyDataSetChanged();
    }
}
