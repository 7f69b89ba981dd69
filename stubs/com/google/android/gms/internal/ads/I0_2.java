// Stand-in for an internal timing reporter of the Google Mobile Ads SDK (not served): a timing is
// only written to logcat.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class I0_2 {
    public static void s(ml metrics, String name, long millis) {
        Log.d("Ads", name + "=" + millis);
    }
}
