// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, not served), under the
// shrunk name the app code uses.
package banner;

import com.google.android.gms.ads.AdRequest;

public class BannerRequest extends AdRequest {
    public BannerRequest(AdRequest.Builder builder) {
        super(builder);
    }
}
