// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK, not served), under the
// shrunk name the app code uses.
package t1;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdRequest;

public class c_2 extends BaseAdView {
    public c_2(Context context) {
        super(context);
    }

    /** loadAd under its shrunk name. */
    public void e(AdRequest request) {
        loadAd(request);
    }

    /** destroy under its shrunk name. */
    public void a() {
        destroy();
    }

    /** pause under its shrunk name. */
    public void c() {
        pause();
    }

    /** resume under its shrunk name. */
    public void d() {
        resume();
    }
}
