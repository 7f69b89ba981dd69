// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads SDK, not served), under the
// shrunk name the app code uses; fromWidth = getCurrentOrientationAnchoredAdaptiveBannerAdSize.
package app.extras;

import android.content.Context;

public class AdSize extends com.google.android.gms.ads.AdSize {
    public AdSize(int width, int height) {
        super(width, height);
    }

    /**
     * Fixed 50 high; the SDK's adaptive height varies by device.
     */
    public static AdSize fromWidth(Context context, int width) {
        return new AdSize(width, 50);
    }
}
