// Stand-in for the internal executors of the Google Mobile Ads SDK (not served): tasks run at once
// on the calling thread.
package com.google.android.gms.internal.ads;

public final class Rd {
    public static final Qd a = Runnable::run;
    public static final Qd f = Runnable::run;
    public static final bx e = new bx();

    private Rd() {
    }
}
