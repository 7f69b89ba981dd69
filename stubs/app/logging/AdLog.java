// Stand-in for AdMob's internal client logger (play-services-ads, not served): writes to logcat.
package app.logging;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
