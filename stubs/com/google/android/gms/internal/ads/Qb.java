// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads SDK, not served),
// under the shrunk name the app code uses: a blank ad, every asset absent.
package com.google.android.gms.internal.ads;

import z1.J0_2;

public class Qb {
    /** icon */
    public kc c;

    private final J0_2 mediaContent = new J0_2();

    /** body */
    public String a() { return null; }

    /** headline */
    public String b() { return null; }

    /** advertiser */
    public String e() { return null; }

    /** call to action */
    public String f() { return null; }

    /** media content */
    public J0_2 g() { return mediaContent; }

    /** price */
    public String h() { return null; }

    /** star rating */
    public Double i() { return null; }

    /** store */
    public String j() { return null; }
}
