// Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener
// (Google Mobile Ads SDK, not served), under the name the app code uses.
package app.startup;

public interface InitListener {
    void onInitComplete();
}
