// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads SDK, not served), under the
// shrunk name the app code uses; forWidth and anchored = getCurrentOrientationAnchoredAdaptiveBannerAdSize.
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public class BannerSize extends AdSize {
    public BannerSize(int width, int height) {
        super(width, height);
    }

    /**
     * Fixed 50 high; the SDK's adaptive height varies by device.
     */
    public static BannerSize forWidth(Context context, int width) {
        return new BannerSize(width, 50);
    }

    public static BannerSize anchored(Context context, int width) {
        return forWidth(context, width);
    }
}
