// Stand-in for the internal crash reporter of the Google Mobile Ads SDK (not served): a reported
// error is only written to logcat.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public class nc {
    public static nc a(Context context) {
        return new nc();
    }

    public void e(Throwable error, String where) {
        Log.w("Ads", where, error);
    }
}
