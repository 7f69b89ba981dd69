// Stand-in for com.google.android.gms.ads.AdRequest.Builder (Google Mobile Ads SDK, not served),
// under the shrunk name the app code uses; the int is a merge id of the shrinker.
package t1;

import com.google.android.gms.ads.AdRequest;

public class a_2 extends AdRequest.Builder {
    public a_2(int id) {
    }
}
