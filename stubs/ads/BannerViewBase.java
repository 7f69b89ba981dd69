// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK, not served), under the
// shrunk name the app code uses.
package ads;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;

public class BannerViewBase extends BaseAdView {
    public BannerViewBase(Context context) {
        super(context);
    }
}
