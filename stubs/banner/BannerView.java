// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK, not served), under the
// shrunk name the app code uses.
package banner;

import android.content.Context;

public class BannerView extends ads.BannerViewBase {
    public BannerView(Context context) {
        super(context);
    }
}
