// Stand-in for an internal Google Mobile Ads SDK type (not served): the ad-data holder that adds
// its signals to a search-ad URI. Nothing here is ever filled.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public class d5 {
    public final Signals b = new Signals();

    public static Uri d(Uri uri, String signals) throws e5 {
        return uri;
    }

    public static class Signals {
        public String c(Context context) {
            return "";
        }
    }
}
