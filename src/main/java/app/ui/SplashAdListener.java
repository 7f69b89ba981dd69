/*
 * Reacts to full-screen ad load results on the splash screen in two modes. Mode 0 is the first
 * attempt: on failure it requests the same ad unit again with a mode 1 listener. Mode 1 moves on
 * to the next screen when it fails, so at most two loads happen per chain. On success either mode
 * shows the ad and attaches a content callback tagged 1 or 2 to match its mode.
 */
package app.ui;

import app.extras.AdRequestInfo;
import app.extras.LoadError;
import app.extras.RequestBuilder;
import app.interstitial.FullScreenAd;
import app.interstitial.FullScreenLoadCallback;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Splash;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

public final class SplashAdListener extends FullScreenLoadCallback
{
    public final int mode;
    public final Activity_Splash activity;

    public SplashAdListener(Activity_Splash splash, int mode) {
        super();
        this.mode = mode;
        this.activity = splash;
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        switch (this.mode) {
            case 0:
                Activity_Splash activity = this.activity;
                // getClass() throws NullPointerException if activity is null, before any work
                // starts.
                activity.getClass();
                // The retry reuses the same unit id and request shape that SplashInitCallback uses
                // for the first load.
                FullScreenAd.load(activity, activity.getString(R.string.interstitial_full_screen), new AdRequestInfo(new RequestBuilder(4)), new SplashAdListener(activity, 1));
                return;
            default:
                Activity_Splash activity2 = this.activity;
                activity2.getClass();
                activity2.openNextScreen();
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object value) {
        FullScreenAd ad;
        switch (this.mode) {
            case 0:
                ad = (FullScreenAd) value;
                Activity_Splash splash = this.activity;
                splash.getClass();
                if (ad != null) {
                    ad.show(splash);
                }
                ad.setContentCallback(new com.google.ads.mediation.SplashAdContentCallback(this, 1));
                return;
            default:
                ad = (FullScreenAd) value;
                Activity_Splash splash2 = this.activity;
                splash2.getClass();
                if (ad != null) {
                    ad.show(splash2);
                }
                ad.setContentCallback(new com.google.ads.mediation.SplashAdContentCallback(this, 2));
                return;
        }
    }
}
