// Stand-in for an AdMob internal timing listener (play-services-ads, not served): the two callbacks
// the app's merged listener implements.
package com.google.android.gms.internal.ads;

public interface qt {
    void onProgressReport(int code, long startMillis);

    void onLogEvent(String label, int code, long startMillis);
}
