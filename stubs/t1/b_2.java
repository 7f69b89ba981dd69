// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, not served), under the
// shrunk name the app code uses.
package t1;

import com.google.android.gms.ads.AdRequest;

public class b_2 extends AdRequest {
    public b_2(AdRequest.Builder builder) {
        super(builder);
    }
}
