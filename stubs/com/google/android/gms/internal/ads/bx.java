// Stand-in for an internal scheduled executor of the Google Mobile Ads SDK (not served).
package com.google.android.gms.internal.ads;

public class bx {
}
