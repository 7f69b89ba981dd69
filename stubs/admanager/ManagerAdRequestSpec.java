// Stand-in for com.google.android.gms.ads.admanager.AdManagerAdRequest (Google Mobile Ads SDK, not
// served): an empty request.
package admanager;

import com.google.android.gms.ads.AdRequest;

public class ManagerAdRequestSpec extends AdRequest {
    public ManagerAdRequestSpec(AdRequest.Builder builder) {
        super(builder);
    }
}
