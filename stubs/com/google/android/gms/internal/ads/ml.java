// Stand-in for an internal metrics holder of the Google Mobile Ads SDK (not served).
package com.google.android.gms.internal.ads;

public class ml {
}
