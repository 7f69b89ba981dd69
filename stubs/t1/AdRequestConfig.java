// Stand-in for com.google.android.gms.ads.AdRequest.Builder (Google Mobile Ads SDK, not served),
// under the shrunk name the app code uses; the int is a merge id of the shrinker.
package t1;

import com.google.android.gms.ads.AdRequest;

public class AdRequestConfig extends AdRequest.Builder {
    public AdRequestConfig(int id) {
    }
}
