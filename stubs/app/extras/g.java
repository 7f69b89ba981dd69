// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads SDK, not served), under the
// shrunk name the app code uses; a = getCurrentOrientationAnchoredAdaptiveBannerAdSize.
package app.extras;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public class g extends AdSize {
    public g(int width, int height) {
        super(width, height);
    }

    /**
     * Fixed 50 high; the SDK's adaptive height varies by device.
     */
    public static g a(Context context, int width) {
        return new g(width, 50);
    }
}
