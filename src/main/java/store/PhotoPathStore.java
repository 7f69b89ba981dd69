/*
 * Static holder of the category and grid lists that screens replace and adapters read by index, a
 * native ad slot with its needsReload flag, and a zip extractor that writes each entry under a
 * destination folder.
 */
package store;

import android.content.Context;

import com.google.android.gms.internal.ads.Qb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Shared static lists of the Luxury (slot 3) and Wedding (slot 13) background categories, the
 * grid screens' thumbnail/full-image lists, the emoji background lists, the cached big native ad
 * and the zip extractor. A screen refills a list by replacing it, so an adapter keeps the list
 * object it was given.
 */
public final class PhotoPathStore {
    public static ArrayList luxuryPreviews = new ArrayList();
    public static ArrayList luxuryBackgrounds = new ArrayList();
    public static ArrayList weddingPreviews = new ArrayList();
    public static ArrayList weddingBackgrounds = new ArrayList();

    /** Grid screens (frame, typography, crazy effect, photo lab, echo): thumbnails and full images, index-aligned. */
    public static ArrayList showPaths = new ArrayList();
    public static ArrayList photoPaths = new ArrayList();

    /** Emoji backgrounds: "isPro" flags, thumbnails and full images, index-aligned. */
    public static ArrayList proFlags = new ArrayList();
    public static ArrayList previewPaths = new ArrayList();
    public static ArrayList backgroundPaths = new ArrayList();

    /** The preloaded big native ad, null while none is loaded; needsReload asks the next view to preload. */
    public static Qb nativeAd;
    public static boolean needsReload;

    private PhotoPathStore() {
    }

    /**
     * Preloads the big native ad. The AdMob stand-in has no native-ad loader, so no ad arrives:
     * nativeAd stays null and the native ad views stay hidden.
     */
    public static void preloadAd(Context context) {
    }

    /**
     * Extracts every entry of the zip file into destDir (created if missing), keeping the
     * entries' folders. An entry whose path would leave destDir is skipped.
     */
    public static void unzip(String zipPath, String destDir) {
        File dest = new File(destDir);
        // mkdirs creates any missing parents and does nothing when the folder already exists; its
        // result is not checked.
        dest.mkdirs();
        try (ZipFile zipFile = new ZipFile(zipPath)) {
            // The trailing separator keeps sibling folders out of the prefix test. With dest /a/b
            // the root is /a/b/, so an entry ../b2/x that resolves to /a/b2/x fails the test, and
            // so does an entry that names dest itself.
            String root = dest.getCanonicalPath() + File.separator;
            java.util.Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(dest, entry.getName());
                // Canonical paths resolve .. segments before the comparison, so the test sees
                // where the file really lands.
                if (!out.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parents are created for every file because an entry can appear without its
                // folder entry, or before it.
                out.getParentFile().mkdirs();
                // Each entry's streams close after its copy. An IOException here ends the whole
                // extraction, not just this entry, and is printed by the outer catch.
                try (InputStream in = zipFile.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
