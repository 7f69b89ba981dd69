// Stand-in for the debug-menu settings of the Google Mobile Ads SDK (not served): the device is
// never linked and a chosen gesture is not kept.
package com.google.android.gms.internal.ads;

public class Vl {
    public boolean f() {
        return false;
    }

    public void j(Rl gesture, boolean save) {
    }
}
