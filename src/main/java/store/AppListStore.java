/*
 * Static holder shared across screens: raw ArrayLists that screens fill and adapters read by
 * index, plus helpers that turn picked Uris into files or bitmaps, read preferences, locate views
 * in the window and resize images. The private constructor keeps it static-only.
 */
package store;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Shared static lists of the Festival (slot 1), Neon (slot 7) and Summer Beach (slot 11)
 * background categories, the echo-mirror and more-apps lists, the app preferences and a few
 * image helpers. Each preview list holds thumbnail URLs; each background list holds the full
 * image URLs online or the absolute paths of the files found offline. A screen refills a list
 * by replacing it, so an adapter keeps the list object it was given.
 */
public final class AppListStore {
    public static ArrayList festivalPreviews = new ArrayList();
    public static ArrayList festivalBackgrounds = new ArrayList();
    public static ArrayList neonPreviews = new ArrayList();
    public static ArrayList neonBackgrounds = new ArrayList();
    public static ArrayList summerBeachPreviews = new ArrayList();
    public static ArrayList summerBeachBackgrounds = new ArrayList();

    /** Echo mirror backgrounds: thumbnails and full images, index-aligned. */
    public static ArrayList echoPreviews = new ArrayList();
    public static ArrayList echoBackgrounds = new ArrayList();

    /** More-apps entries: icon URLs and store links, index-aligned. */
    public static ArrayList icons = new ArrayList();
    public static ArrayList links = new ArrayList();

    /** The last composition captured by the photo-frame editor when saving. */
    public static Bitmap lastCapture;

    private AppListStore() {
    }

    /** The app's default preferences (FIRST_LAUNCH, REFERRER_*, editor flags). */
    public static SharedPreferences getPreferences(Context context) {
        // The name packageName + "_preferences" in private mode is the file that
        // PreferenceManager's default preferences use, so both APIs see the same values.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** Left edge of the view in window coordinates (the frame of touch events an activity gets). */
    public static int getOffsetX(View view) {
        // A fresh two-int array is filled by getLocationInWindow. Subtract these offsets from a
        // window point to get a view-local one: x 300 over a view whose left edge is at 40 is 260
        // inside it.
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[0];
    }

    /** Top edge of the view in window coordinates. */
    public static int getOffsetY(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[1];
    }

    /**
     * A file path for a picked image Uri: file Uris give their path; other Uris have their content
     * copied into the app's cache and the copy's path is returned. Null when nothing can be read.
     */
    public static String resolveUriPath(Uri uri, Context context) {
        // The scheme test ignores case. A Uri with no scheme is not treated as a file Uri here and
        // goes through the content resolver.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Each call makes a new cache file named by the current millisecond, so two calls in the
        // same millisecond share one name and the second overwrites the first.
        File out = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        // Both streams are closed when the block ends, whether the copy finished or threw.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    /** Decodes the image file the Uri names (a file Uri or a bare path); null when it can't be read. */
    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        // Only the Uri's path is used, so a content Uri whose path is not a real file decodes to
        // null.
        return BitmapFactory.decodeFile(uri.getPath());
    }

    /** Scales the bitmap so that its longer side is maxSide, keeping the aspect ratio. */
    public static Bitmap scaleBitmap(int maxSide, Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The scale is maxSide over the longer side, so it also enlarges small images: 4000×3000
        // with maxSide 1000 gives 0.25 and 1000×750, while 500×250 gives 2 and 1000×500.
        float scale = (float) maxSide / Math.max(width, height);
        // The rounded sides are clamped to at least 1 pixel, because createScaledBitmap rejects a
        // size of zero.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
    }
}
