// Stand-in for AdMob's debug-device registration (play-services-ads, not served): no device is
// ever registered, and registering does nothing (no network).
package app.ads;

import android.content.Context;

public class DownloadHost {
    public boolean isRegistered(Context context, String appId, String key) {
        return false;
    }

    public void register(Context context, String appId, String key) {
    }
}
