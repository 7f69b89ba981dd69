// Stand-in for the Google Mobile Ads SDK's internal logging helper (not served), under the shrunk
// name the app code uses.
package D1;

import android.util.Log;

public class k_2 {
    public static void g(Throwable throwable, String message) {
        Log.w("Ads", message, throwable);
    }
}
