// Stand-in for com.google.android.gms.ads.RequestConfiguration (Google Mobile Ads SDK, not served),
// under the shrunk name the app code uses.
package app.extras;

import com.google.android.gms.ads.RequestConfiguration;

import java.util.List;

public class n extends RequestConfiguration {
    public n(List testDeviceIds) {
        super(testDeviceIds);
    }
}
