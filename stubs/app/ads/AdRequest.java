// Stand-in for the AdMob debug-menu host (ad inspector internals of play-services-ads, not served):
// only the member the app's merged dialog listeners call.
package app.ads;

public class AdRequest {
    public android.content.Context context;
    public String appId;
    public String key;
    public String debugInfo;
    public com.google.android.gms.internal.ads.Vl settings = new com.google.android.gms.internal.ads.Vl();

    /** The stand-in shows no debug menu, so there is nothing to dismiss. */
    public void dismissMenu() {
    }
}
