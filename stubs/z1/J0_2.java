// Stand-in for com.google.android.gms.ads.MediaContent (Google Mobile Ads SDK, not served), under
// the shrunk name the app code uses: no video.
package z1;

import app.extras.r_2;

public class J0_2 {
    /** the SDK-side delegate */
    public final Delegate a = new Delegate();

    private final r_2 videoController = new r_2();

    /** getVideoController */
    public r_2 a() {
        return videoController;
    }

    public static class Delegate {
        /** hasVideoContent */
        public boolean l() {
            return false;
        }
    }
}
