// Stand-in for com.google.android.gms.ads.nativead.NativeAd.Image (Google Mobile Ads SDK, not
// served), under the shrunk name the app code uses.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public class kc {
    /** drawable */
    public Drawable c;
}
