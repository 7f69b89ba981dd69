/*
 * Once startup initialization completes, the splash screen either starts the first interstitial
 * load, when a network is available, or moves straight to the next screen. It then asks two helper
 * classes to preload for the splash activity.
 */
package app.ui;

import catalog.ImageCatalog;
import app.extras.AdRequestInfo;
import app.extras.RequestBuilder;
import app.interstitial.FullScreenAd;
import app.startup.InitListener;
import store.PhotoPathStore;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Splash;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

public final class SplashInitCallback implements InitListener
{
    public final Activity_Splash activity;

    public SplashInitCallback(Activity_Splash splash) {
        this.activity = splash;
    }

    @Override
    public final void onInitComplete()
    {
        int state = Activity_Splash.INITIAL_CODE;
        Activity_Splash splash = this.activity;
        splash.getClass();
        try {
            // Offline, no ad is requested, so the mode 0 listener's retry chain never starts.
            if (Global.isNetworkAvailable(splash.getApplicationContext())) {
                FullScreenAd.load(splash, splash.getString(R.string.interstitial_full_screen), new AdRequestInfo(new RequestBuilder(4)), new SplashAdListener(splash, 0));
            } else {
                splash.openNextScreen();
            }
        } catch (Exception e) {
            // Any exception from the check, the load or the navigation is rethrown unchecked,
            // which also skips the two preloads below.
            throw new RuntimeException(e);
        }

        // These run in both branches, after the load is requested or openNextScreen() has returned.
        PhotoPathStore.preloadAd(splash);
        ImageCatalog.preloadAd(splash);
    }
}
