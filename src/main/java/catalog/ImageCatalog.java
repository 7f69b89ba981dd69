/*
 * Holds app-wide state as statics, plus two decoding helpers that turn a content Uri or an asset
 * into a Bitmap and return null instead of throwing.
 */
package catalog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.android.gms.internal.ads.Qb;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Shared static lists of the Magic World (slot 4), Popular (slot 9) and Wonderful Journey
 * (slot 14) background categories, the cached small native ad and two bitmap decoders. A screen
 * refills a list by replacing it, so an adapter keeps the list object it was given.
 */
public final class ImageCatalog {
    /**
     * Each category has a preview list and a background list. They are raw ArrayLists, so nothing
     * checks the element type.
     */
    public static ArrayList magicWorldPreviews = new ArrayList();
    public static ArrayList magicWorldBackgrounds = new ArrayList();
    public static ArrayList popularPreviews = new ArrayList();
    public static ArrayList popularBackgrounds = new ArrayList();
    public static ArrayList wonderfulJourneyPreviews = new ArrayList();
    public static ArrayList wonderfulJourneyBackgrounds = new ArrayList();

    /** The preloaded small native ad, null while none is loaded; showPending asks the next view to preload. */
    public static Qb nativeAd;
    public static boolean showPending;

    private ImageCatalog() {
    }

    /**
     * Preloads the small native ad. The AdMob stand-in has no native-ad loader, so no ad arrives:
     * nativeAd stays null and the native ad views stay hidden.
     */
    public static void preloadAd(Context context) {
    }

    /**
     * Decodes the image behind the Uri, sampled down by powers of two until it fits within
     * maxWidth x maxHeight. Null when the image can't be read.
     */
    public static Bitmap decodeScaledBitmap(Context context, Uri uri, int maxWidth, int maxHeight) {
        try {
            // The first pass reads only the image size (inJustDecodeBounds), so no pixel memory is
            // allocated.
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            // Doubles the sample while one more halving would still leave a side at or above its
            // limit. Example: 4000x3000 into 1000x1000. 4000/2 and 4000/4 are still >= 1000, but
            // 4000/8 = 500 and 3000/8 = 375 are not, so sample is 4 and the result is about
            // 1000x750. A zero or negative limit skips the loop and decodes at full size.
            int sample = 1;
            while (maxWidth > 0 && maxHeight > 0
                    && (bounds.outWidth / (sample * 2) >= maxWidth || bounds.outHeight / (sample * 2) >= maxHeight)) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            // The stream is opened again because the bounds pass consumed the first one.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            // Any failure, such as an unreadable Uri, becomes null.
            return null;
        }
    }

    /** Decodes the named asset scaled to size[0] x size[1]; null when it can't be read. */
    public static Bitmap loadAssetBitmap(Context context, int[] size, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // Scaled to exactly size[0] x size[1] with filtering, ignoring the aspect ratio; size
            // needs at least two entries.
            return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, size[0], size[1], true);
        } catch (Exception e) {
            return null;
        }
    }
}
