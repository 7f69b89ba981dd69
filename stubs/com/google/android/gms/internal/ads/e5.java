// Stand-in for an internal Google Mobile Ads SDK exception (not served).
package com.google.android.gms.internal.ads;

public class e5 extends Exception {
}
