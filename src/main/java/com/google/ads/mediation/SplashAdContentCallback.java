/*
 * Sends the splash on to its next screen whenever a shown full-screen ad ends, whether the user
 * closed it or it failed to show, so the splash goes on in both cases.
 */
package com.google.ads.mediation;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.ui.SplashAdListener;

/**
 * The splash interstitial's content callback (1 for an ad of the first load, 2 for one of the
 * retry): when the ad closes, or cannot be shown, the splash goes on to its next screen.
 */
public final class SplashAdContentCallback extends FullScreenContentCallback {
    public final SplashAdListener listener;

    public SplashAdContentCallback(SplashAdListener listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Both outcomes take the same path through the listener's activity, which must already be
        // set when the ad ends.
        listener.activity.openNextScreen();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(Object adError) {
        listener.activity.openNextScreen();
    }
}
