// Stand-in for the debug-menu gesture choices of the Google Mobile Ads SDK (not served).
package com.google.android.gms.internal.ads;

public enum Rl {
    NONE, SHAKE, FLICK
}
