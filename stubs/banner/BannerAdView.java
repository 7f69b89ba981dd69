// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK, not served), under the
// shrunk name the app code uses.
package banner;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdRequest;

public class BannerAdView extends BaseAdView {
    public BannerAdView(Context context) {
        super(context);
    }

    /** loadAd under another name. */
    public void loadRequest(AdRequest request) {
        loadAd(request);
    }
}
