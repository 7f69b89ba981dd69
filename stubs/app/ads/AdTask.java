// Stand-in for a debug-menu action task of AdMob's ad inspector (play-services-ads, not served):
// the stand-in has no debug actions, so running it does nothing.
package app.ads;

public class AdTask implements Runnable {
    public final AdRequest request;
    public final int code;

    public AdTask(AdRequest request, int code) {
        this.request = request;
        this.code = code;
    }

    @Override
    public void run() {
    }
}
