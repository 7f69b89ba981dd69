// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK, not served), under the
// shrunk name the app code uses.
package app.extras;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;

public class AdLifecycle extends BaseAdView {
    public AdLifecycle(Context context) {
        super(context);
    }
}
