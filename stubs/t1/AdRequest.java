// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, not served), under the
// shrunk name the app code uses.
package t1;

public class AdRequest extends com.google.android.gms.ads.AdRequest {
    public AdRequest(com.google.android.gms.ads.AdRequest.Builder builder) {
        super(builder);
    }
}
