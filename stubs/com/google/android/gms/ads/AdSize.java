// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads SDK, not served): a banner
// size in dp.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Drops both values; the SDK's AdSize keeps them.
     */
    public AdSize(int width, int height) {
    }
}
