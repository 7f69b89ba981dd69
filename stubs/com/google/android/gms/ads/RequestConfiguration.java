// Stand-in for com.google.android.gms.ads.RequestConfiguration (Google Mobile Ads SDK, not served):
// built from the test device ids the app passes; nothing reads them here.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    public RequestConfiguration(List testDeviceIds) {
    }
}
