// Stand-in for an internal failure reporter of the Google Mobile Ads SDK (not served): logs only.
package com.google.android.gms.internal.ads;

import android.util.Log;

import request.FailureType;

public final class Ws {
    private Ws() {
    }

    public static void C(FailureType type) {
        Log.w("Ads", "request failed: " + type);
    }
}
