// Stand-in for com.google.android.gms.ads.RequestConfiguration (Google Mobile Ads SDK, not served),
// under the shrunk name the app code uses.
package ads;

import com.google.android.gms.ads.RequestConfiguration;

import java.util.List;

public class LoadStickersTask extends RequestConfiguration {
    public LoadStickersTask(List testDeviceIds) {
        super(testDeviceIds);
    }
}
