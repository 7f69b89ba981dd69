// Stand-in for com.google.android.gms.ads.RequestConfiguration (Google Mobile Ads SDK, not served):
// holds the test device ids the app passes.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    public final List testDeviceIds;

    public RequestConfiguration(List testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
