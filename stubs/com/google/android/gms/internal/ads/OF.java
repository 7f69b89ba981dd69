// Stand-in for an internal playback-state holder of the Google Mobile Ads SDK (not served): the
// lock and the count of busy players (none).
package com.google.android.gms.internal.ads;

public final class OF {
    public static final Object Z = new Object();
    public static int b0;

    private OF() {
    }
}
