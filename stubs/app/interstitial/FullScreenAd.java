// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (Google Mobile Ads SDK, not
// served). A load delivers a blank ad on the main thread; showing it closes it at once and reports
// the dismissal on the main thread, so the app's own after-ad code runs.
package app.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenAd {
    public FullScreenContentCallback contentCallback;

    /**
     * Always succeeds and ignores the unit id and request, whereas the SDK's load can call
     * onAdFailedToLoad.
     */
    public static void load(Context context, String adUnitId, AdRequest request, FullScreenLoadCallback callback) {
        FullScreenAd ad = new FullScreenAd();
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(ad));
    }

    public void setContentCallback(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (contentCallback != null) {
                contentCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
