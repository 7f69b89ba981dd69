// Stand-in for an internal Google Mobile Ads SDK query-info client that can only fail (not served).
package app.adclient;

import com.google.android.gms.internal.ads.fa;

public class FailingQueryClient {
    public fa callback;
}
