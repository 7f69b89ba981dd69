// Stand-in for the debug-menu settings of the Google Mobile Ads SDK (not served): the chosen
// gesture; the device is never linked.
package com.google.android.gms.internal.ads;

public class Vl {
    public Rl gesture = Rl.NONE;

    public boolean f() {
        return false;
    }

    public void j(Rl gesture, boolean save) {
        this.gesture = gesture;
    }
}
