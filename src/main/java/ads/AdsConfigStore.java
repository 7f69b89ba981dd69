/*
 * All state is static and shared by every screen: showAd asks FullScreenAd to load, the load
 * callback attaches dismissal and failure handlers before showing, and every exit path ends in
 * runPendingCallback. Callers must assign pendingCallback before calling showAd, because the step
 * is read only when the ad finishes or fails. loadBitmap stands apart and decodes one local file.
 */
package ads;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.extras.AdRequestInfo;
import app.extras.LoadError;
import app.extras.RequestBuilder;
import app.interstitial.FullScreenAd;
import app.interstitial.FullScreenLoadCallback;

import com.google.android.gms.ads.FullScreenContentCallback;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import java.util.ArrayList;

import navigation.NextActionListener;

/**
 * The interstitial gate and the shared static lists of the India (slot 2), bundled offline
 * backgrounds (slot 8, one list for previews and images) and Temple (slot 12) categories, plus the
 * drip "Glitch" pack. A screen sets pendingCallback to its next step and calls showAd: an
 * interstitial is loaded and shown, and the step runs when it closes, or at once when no ad
 * loads or shows.
 */
public final class AdsConfigStore {
    /**
     * CategoryAdapter reads indiaBackgrounds and templeBackgrounds by the position of the
     * thumbnail it binds, so each must be at least as long as that thumbnail list and in the same
     * order.
     */
    public static ArrayList indiaPreviews = new ArrayList();
    public static ArrayList indiaBackgrounds = new ArrayList();
    public static ArrayList categoryPaths8 = new ArrayList();
    public static ArrayList templePreviews = new ArrayList();
    public static ArrayList templeBackgrounds = new ArrayList();

    /** Drip "Glitch" pack: "isPro" flags, thumbnails and full images, index-aligned. */
    public static ArrayList glitchProFlags = new ArrayList();
    public static ArrayList glitchPreviews = new ArrayList();
    public static ArrayList glitchBackgrounds = new ArrayList();

    /** The one pending after-ad step; a later showAd request replaces an earlier one. */
    public static NextActionListener pendingCallback;

    private AdsConfigStore() {
    }

    /**
     * Loads an interstitial and shows it; the pending step runs when the ad closes or fails to
     * show, or when the load fails.
     */
    public static void showAd(final Activity activity) {
        FullScreenAd.load(activity, activity.getString(R.string.interstitial_full_screen),
                new AdRequestInfo(new RequestBuilder(4)), new FullScreenLoadCallback() {
                    @Override
                    public void onAdLoaded(Object ad) {
                        FullScreenAd interstitial = (FullScreenAd) ad;
                        // The content callback is attached before show so that neither a dismissal
                        // nor a show failure can be missed.
                        interstitial.setContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                runPendingCallback();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(Object adError) {
                                runPendingCallback();
                            }
                        });
                        interstitial.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadError error) {
                        runPendingCallback();
                    }
                });
    }

    private static void runPendingCallback() {
        // Reading and clearing before running means the step runs at most once even if several
        // exits fire, and a step that sets a new pendingCallback itself keeps it.
        NextActionListener callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) {
            callback.openNextActivity();
        }
    }

    /** Decodes the image file at path; null when it can't be read. */
    public static Bitmap loadBitmap(String path) {
        // try-with-resources closes the stream on every path; decodeStream returns null for data
        // it can't decode, and FileNotFoundException is caught as an IOException.
        try (java.io.FileInputStream in = new java.io.FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
