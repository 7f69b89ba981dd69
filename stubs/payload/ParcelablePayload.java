// Stand-in for a parcelable argument of an AdMob binder call (play-services-ads, not served).
package payload;

import android.os.Parcelable;

public interface ParcelablePayload extends Parcelable {
}
