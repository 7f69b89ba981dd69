// Stand-in for an internal Google Mobile Ads SDK flag holder (not served): the search-ad URL path.
package com.google.android.gms.internal.ads;

public class f8 {
    public static final Flag d = new Flag();

    public static class Flag {
        public Object p() {
            return "";
        }
    }
}
