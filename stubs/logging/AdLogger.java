// Stand-in for the Google Mobile Ads SDK's internal logger (not served): writes to logcat.
package logging;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void logError(Throwable error, String message) {
        Log.e("Ads", message, error);
    }
}
