// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK, not served), under the
// shrunk name the app code uses.
package t1;

import android.content.Context;

public class BannerAdView extends app.extras.AdLifecycle {
    public BannerAdView(Context context) {
        super(context);
    }
}
