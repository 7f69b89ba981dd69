/*
 * Serves as the app's Application class and as a static toolbox. When the context is attached it
 * installs MultiDex, and on creation it stores the first-launch time, once, in preferences
 * obtained from AppListStore. Most static methods map a content category to a folder in the app's
 * external files area. Each getter first calls getRootDir, which makes sure the base folder and
 * its .tempZIP child exist, then creates its own child, so any single getter builds the whole
 * path. The rest extract file names, check for a validated network and shuffle a JSONArray in
 * place.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.Log;

import androidx.multidex.MultiDex;

import store.AppListStore;

import java.io.File;
import java.net.URL;
import java.util.Date;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

public class Global extends Application {
    /**
     * These public mutable statics are process-wide state that any class may read or assign.
     * Nothing in this class touches them. A Bitmap held here stays reachable, and so in memory,
     * until a caller replaces it or sets it to null.
     */
    public static Bitmap cachedOverlay;
    public static Bitmap cachedBitmap;
    public static String appTag = "";
    public static String pendingPath = null;
    public static boolean showingAd = false;
    public static Boolean ready = false;
    public static int counter = 1;
    public static boolean loaded = false;
    public static int pickMode = 1;

    /**
     * Every category getter has this shape: resolve the root through getRootDir, append a fixed
     * folder name, create it if missing, and return the File even if creation failed, because
     * ensureDirectory only logs. This one gives .../CutPastePhotoEditor/.tempZIP/Nature_Land. The
     * filesystem is checked again on every call.
     */
    public static File getNatureLandDir(Context context) {
        File file = new File(getRootDir(context), "Nature_Land");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getNaturePortDir(Context context) {
        File file = new File(getRootDir(context), "Nature_Port");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getNatureSquareDir(Context context) {
        // Folder names are matched literally on disk. Changing this string would point at a new,
        // empty folder and leave files already saved under the current name unreachable.
        File file = new File(getRootDir(context), "Nature_Squre");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getNeonLandDir(Context context) {
        File file = new File(getRootDir(context), "Neon_Land");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getNeonPortDir(Context context) {
        File file = new File(getRootDir(context), "Neon_Port");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getNeonSquareDir(Context context) {
        File file = new File(getRootDir(context), "Neon_Squre");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    /**
     * Offline is the only category with children: getSquareBgDir, getLandBgDir and getPortBgDir
     * build on it, so the root and offline are created before any of those.
     */
    public static File getOfflineDir(Context context) {
        File file = new File(getRootDir(context), "offline");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getPhotoFrameDir(Context context) {
        File file = new File(getRootDir(context), "PhotoFrame");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getPhotoFrameShowDir(Context context) {
        File file = new File(getRootDir(context), "PhotoFrameShow");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getPhotoLabDir(Context context) {
        File file = new File(getRootDir(context), "PhotoLab");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getPhotoLabShowDir(Context context) {
        File file = new File(getRootDir(context), "PhotoLab_Show");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getPopularLandDir(Context context) {
        File file = new File(getRootDir(context), "Popular_Land");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getPopularPortDir(Context context) {
        File file = new File(getRootDir(context), "Popular_Port");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getPopularSquareDir(Context context) {
        File file = new File(getRootDir(context), "Popular_Squre");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getSpaceLandDir(Context context) {
        File file = new File(getRootDir(context), "Space_Land");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getSpacePortDir(Context context) {
        File file = new File(getRootDir(context), "Space_Port");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getSpaceSquareDir(Context context) {
        File file = new File(getRootDir(context), "Space_Squre");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getSquareBgDir(Context context) {
        // Nests one level deeper than the other categories, at .tempZIP/offline/squarbg.
        File file = new File(getOfflineDir(context), "squarbg");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getStickerDir(Context context) {
        File file = new File(getRootDir(context), "Sticker");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getSummerBeachLandDir(Context context) {
        File file = new File(getRootDir(context), "SummuerBeach_Land");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getSummerBeachPortDir(Context context) {
        File file = new File(getRootDir(context), "SummuerBeach_Port");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getSummerBeachSquareDir(Context context) {
        File file = new File(getRootDir(context), "SummuerBeach_Squre");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getTypographyDir(Context context) {
        File file = new File(getRootDir(context), "TYPOGRAPHY");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getTypographyShowDir(Context context) {
        File file = new File(getRootDir(context), "TYPOGRAPHY_Show");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getTempleLandDir(Context context) {
        File file = new File(getRootDir(context), "Temple_Land");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getTemplePortDir(Context context) {
        File file = new File(getRootDir(context), "Temple_Port");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getCrazyEffectDir(Context context) {
        File file = new File(getRootDir(context), "CrazyEffect");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getTempleSquareDir(Context context) {
        File file = new File(getRootDir(context), "Temple_Squre");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getCrazyEffectShowDir(Context context) {
        File file = new File(getRootDir(context), "CrazyEffect_Show");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getTropicalDir(Context context) {
        File file = new File(getRootDir(context), "Tropical");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getCityViewLandDir(Context context) {
        File file = new File(getRootDir(context), "City_View_Land");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getWaterColorDir(Context context) {
        File file = new File(getRootDir(context), "WaterColor");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getCityViewPortDir(Context context) {
        File file = new File(getRootDir(context), "City_View_Port");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getWeddingLandDir(Context context) {
        File file = new File(getRootDir(context), "Wedding_Land");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getCityViewSquareDir(Context context) {
        File file = new File(getRootDir(context), "City_View_Squre");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getWeddingPortDir(Context context) {
        File file = new File(getRootDir(context), "Wedding_Port");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getAlvoLiaDir(Context context) {
        // Resolves to the Drip_Effect folder under the root. The method name does not appear in
        // the path, so search by folder name when tracing where these files land.
        File file = new File(getRootDir(context), "Drip_Effect");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getWeddingSquareDir(Context context) {
        File file = new File(getRootDir(context), "Wedding_Squre");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getEcchoMirrorDir(Context context) {
        File file = new File(getRootDir(context), "Eccho_Mirror");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getWonderfulJourneyLandDir(Context context) {
        File file = new File(getRootDir(context), "WonderfullJounery_Land");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getEmojiBackgroundDir(Context context) {
        File file = new File(getRootDir(context), "EmojiBackground");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getWonderfulJourneyPortDir(Context context) {
        File file = new File(getRootDir(context), "WonderfullJounery_Port");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getFestivalLandDir(Context context) {
        File file = new File(getRootDir(context), "Festival_Land");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getWonderfulJourneySquareDir(Context context) {
        File file = new File(getRootDir(context), "WonderfullJounery_Squre");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getFestivalPortDir(Context context) {
        File file = new File(getRootDir(context), "Festival_Port");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getWorldPlacesLandDir(Context context) {
        File file = new File(getRootDir(context), "WorldPlaces_Land");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getFestivalSquareDir(Context context) {
        File file = new File(getRootDir(context), "Festival_Squre");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getWorldPlacesPortDir(Context context) {
        File file = new File(getRootDir(context), "WorldPlaces_Port");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getGeometricDir(Context context) {
        File file = new File(getRootDir(context), "Geometric");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getWorldPlacesSquareDir(Context context) {
        File file = new File(getRootDir(context), "WorldPlaces_Squre");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getGlitchDir(Context context) {
        File file = new File(getRootDir(context), "Glitch");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    /**
     * Base of every folder in this class. getExternalFilesDir("CutPastePhotoEditor") returns an
     * app-specific directory on shared storage, which needs no storage permission and is removed
     * when the app is uninstalled. The method then appends .tempZIP, so every category folder sits
     * under .../CutPastePhotoEditor/.tempZIP.
     */
    public static File getRootDir(Context context) {
        File externalFilesDir = context.getExternalFilesDir("CutPastePhotoEditor");
        ensureDirectory(externalFilesDir.getAbsolutePath());
        String externalFilesDir2 = externalFilesDir.getAbsolutePath().toString();
        File file = new File(externalFilesDir2);
        ensureDirectory(file.getAbsolutePath());
        // By the Unix convention that hides dot-prefixed names, .tempZIP and every category folder
        // below it are left out of listings that skip dot entries.
        File file2 = new File(file, ".tempZIP");
        ensureDirectory(file2.getAbsolutePath());
        return file2;
    }

    public static File getIndiaLandDir(Context context) {
        File file = new File(getRootDir(context), "India_Land");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    /**
     * Sibling of squarbg and portbg, at .tempZIP/offline/landbg.
     */
    public static File getLandBgDir(Context context) {
        File file = new File(getOfflineDir(context), "landbg");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getIndiaPortDir(Context context) {
        File file = new File(getRootDir(context), "India_Port");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getPortBgDir(Context context) {
        File file = new File(getOfflineDir(context), "portbg");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getIndiaSquareDir(Context context) {
        File file = new File(getRootDir(context), "India_Squre");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getLoveDir(Context context) {
        File file = new File(getRootDir(context), "Love");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    /**
     * Creates the directory and any missing parents with mkdirs. The exists check also passes when
     * a plain file already has that name, so such a file silently blocks creation. A failed mkdirs
     * is only logged, never thrown, so callers get a File that may not exist, and the error shows
     * up later when something writes into it.
     */
    public static void ensureDirectory(String str) {
        File file = new File(str);
        if (!file.exists() && !file.mkdirs()) {
            Log.e("Folder :: ", "Problem creating Image folder");
        }
    }

    public static File getLuxuryLandDir(Context context) {
        File file = new File(getRootDir(context), "Luxury_Land");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    /**
     * Works on URL.getPath(), so any query string or fragment is excluded. It returns the text
     * after the last occurrence of character 47. When that character is absent, lastIndexOf gives
     * -1, and -1 + 1 = 0 returns the whole path; a path ending in it gives an empty string.
     */
    public static String getUrlFileName(URL url) {
        String path = url.getPath();
        return path.substring(path.lastIndexOf(47) + 1);
    }

    public static File getLuxuryPortDir(Context context) {
        File file = new File(getRootDir(context), "Luxury_Port");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    /**
     * Applies the same rule as getUrlFileName to a raw string, so any query or fragment text stays
     * in the result. A null argument throws NullPointerException.
     */
    public static String getFileName(String str) {
        return str.substring(str.lastIndexOf(47) + 1);
    }

    public static File getLuxurySquareDir(Context context) {
        File file = new File(getRootDir(context), "Luxury_Squre");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    /**
     * Reports whether the active network has been validated by the system, not merely whether one
     * is connected. A network that is up but has not passed the system's internet check returns
     * false, and so does any case where getNetworkCapabilities returns null. The result is a
     * snapshot and can change right after it returns.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkCapabilities capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());

        return capabilities != null &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    public static File getMagicWorldLandDir(Context context) {
        File file = new File(getRootDir(context), "MagicWorld_Land");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    /**
     * Fisher–Yates shuffle, done in place: counting down from the last index, it swaps each slot
     * with a random index in [0, length], so every ordering is equally likely. For 3 items, length
     * 2 picks from 0..2, length 1 picks from 0..1, and length 0 swaps slot 0 with itself; at -1
     * the loop returns. An empty array returns at once. Each call creates a fresh Random.
     */
    public static void shuffleArray(JSONArray jSONArray) throws JSONException {
        Random random = new Random();
        int length = jSONArray.length();
        while (true) {
            length--;
            if (length >= 0) {
                int nextInt = random.nextInt(length + 1);
                Object obj = jSONArray.get(nextInt);
                jSONArray.put(nextInt, jSONArray.get(length));
                jSONArray.put(length, obj);
            } else {
                return;
            }
        }
    }

    public static File getMagicWorldPortDir(Context context) {
        File file = new File(getRootDir(context), "MagicWorld_Port");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getMagicWorldSquareDir(Context context) {
        File file = new File(getRootDir(context), "MagicWorld_Squre");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getMiniatureLandDir(Context context) {
        File file = new File(getRootDir(context), "Miniature_Land");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getMiniaturePortDir(Context context) {
        File file = new File(getRootDir(context), "Miniature_Port");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    public static File getMiniatureSquareDir(Context context) {
        File file = new File(getRootDir(context), "Miniature_Squre");
        ensureDirectory(file.getAbsolutePath());
        return file;
    }

    /**
     * The base context must be attached before MultiDex.install, which receives this
     * Application. That ordering lives inside initBaseContext.
     */
    @Override
    public final void attachBaseContext(Context context) {
        initBaseContext(context);
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // FIRST_LAUNCH is written only when absent. It therefore keeps the epoch milliseconds of
        // the first start after install or a data clear, and later launches never move it forward.
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        SharedPreferences sharedPref = AppListStore.getPreferences(getApplicationContext());

        if (!sharedPref.contains("FIRST_LAUNCH")) {
            Date now = new Date();

            sharedPref
                    .edit()
                    .putLong("FIRST_LAUNCH", now.getTime())
                    .apply();
        }
    }

    /**
     * Public, but it belongs inside attachBaseContext only. Calling it again after startup would
     * try to set a second base context, which ContextWrapper rejects with IllegalStateException.
     */
    public final void initBaseContext(Context context) {
        super.attachBaseContext(context);
        MultiDex.install(this);
    }
}
