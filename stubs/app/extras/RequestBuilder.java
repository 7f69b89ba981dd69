// Stand-in for com.google.android.gms.ads.AdRequest.Builder (Google Mobile Ads SDK, not served),
// under the shrunk name the app code uses; the int is a merge id of the shrinker.
package app.extras;

import com.google.android.gms.ads.AdRequest;

public class RequestBuilder extends AdRequest.Builder {
    public RequestBuilder(int id) {
    }
}
