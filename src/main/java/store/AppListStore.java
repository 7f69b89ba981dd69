package store;

import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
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
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** Left edge of the view in window coordinates (the frame of touch events an activity gets). */
    public static int getOffsetX(View view) {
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
     * A file path for a picked image Uri: file Uris give their path; document and media Uris give
     * the media DATA column where the provider has one; otherwise the content is copied into the
     * app's cache and the copy's path is returned. Null when nothing can be read.
     */
    public static String resolveUriPath(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        try {
            if (DocumentsContract.isDocumentUri(context, uri)) {
                String documentId = DocumentsContract.getDocumentId(uri);
                String authority = uri.getAuthority();
                if ("com.android.externalstorage.documents".equals(authority)) {
                    String[] split = documentId.split(":");
                    if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                        return Environment.getExternalStorageDirectory() + "/" + split[1];
                    }
                } else if ("com.android.providers.media.documents".equals(authority)) {
                    String[] split = documentId.split(":");
                    String path = queryData(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            "_id=?", new String[]{split[split.length - 1]});
                    if (path != null) {
                        return path;
                    }
                } else if ("com.android.providers.downloads.documents".equals(authority) && documentId.matches("\\d+")) {
                    String path = queryData(context, ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId)), null, null);
                    if (path != null) {
                        return path;
                    }
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                String path = queryData(context, uri, null, null);
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (Exception ignored) {
        }
        return copyToCache(uri, context);
    }

    private static String queryData(Context context, Uri uri, String selection, String[] args) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("_data");
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    private static String copyToCache(Uri uri, Context context) {
        File out = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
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

    /** Decodes the image behind the Uri; null when it can't be read. */
    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        try (InputStream in = "file".equalsIgnoreCase(uri.getScheme()) || uri.getScheme() == null
                ? new java.io.FileInputStream(uri.getPath())
                : context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    /** Scales the bitmap so that its longer side is maxSide, keeping the aspect ratio. */
    public static Bitmap scaleBitmap(int maxSide, Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scale = (float) maxSide / Math.max(width, height);
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
    }
}
