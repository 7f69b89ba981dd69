// Stand-in for the ad-request parcel factory (Google Mobile Ads SDK, not served): the "parcel" is
// the request data itself.
package adclient;

import android.content.Context;

public final class AdRequestParcels {
    private AdRequestParcels() {
    }

    public static Object from(Context context, AdRequestData data) {
        return data;
    }
}
