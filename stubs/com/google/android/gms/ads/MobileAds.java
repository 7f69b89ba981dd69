// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK, not served).
// Initialisation reports completion at once on the main thread; no network is used.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.startup.InitListener;

public class MobileAds {
    public static void initialize(Context context, InitListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitComplete);
    }

    /** initialize under its shrunk name. */
    public static void a(Context context, InitListener listener) {
        initialize(context, listener);
    }

    /** setRequestConfiguration under its shrunk name: nothing to configure here. */
    public static void b(RequestConfiguration configuration) {
    }
}
