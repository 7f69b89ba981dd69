// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, not served), under the
// shrunk name the app code uses.
package app.extras;

import com.google.android.gms.ads.AdRequest;

public class AdRequestInfo extends AdRequest {
    public AdRequestInfo(AdRequest.Builder builder) {
        super(builder);
    }
}
