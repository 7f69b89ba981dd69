// Stand-in for the container of a native ad's view (Google Mobile Ads SDK, not served): the frame
// the ad view is added to.
package adclient;

import android.view.ViewGroup;

public class AdViewContainer {
    public ViewGroup adFrame;
}
