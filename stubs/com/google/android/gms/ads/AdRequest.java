// Stand-in for com.google.android.gms.ads.AdRequest and AdRequest.Builder (Google Mobile Ads SDK,
// not served): an empty request.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
