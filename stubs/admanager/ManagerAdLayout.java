// Stand-in for com.google.android.gms.ads.admanager.AdManagerAdView (Google Mobile Ads SDK, not
// served): a banner view that shows nothing and loads nothing.
package admanager;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;

public class ManagerAdLayout extends BaseAdView {
    public ManagerAdLayout(Context context) {
        super(context);
    }
}
