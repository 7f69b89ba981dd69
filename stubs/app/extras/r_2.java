// Stand-in for com.google.android.gms.ads.VideoController (Google Mobile Ads SDK, not served),
// under the shrunk name the app code uses.
package app.extras;

public class r_2 {
    /** lock */
    public final Object a = new Object();
    /** the SDK-side video controller, absent here */
    public Object b;

    /** setVideoLifecycleCallbacks: no video plays here, so nothing is called back */
    public void a(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
    }
}
