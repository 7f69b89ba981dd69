/*
 * Posts the listener's onReady to the main thread's queue, so it runs after the current
 * main-thread work even when start is called on the main thread.
 */
package common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import startup.SplashStartListener;

/**
 * The splash's first step: once the splash window is up, it hands on to the listener, once, on
 * the main thread.
 */
public final class StickerCallback {

    public StickerCallback(Activity activity) {
    }

    public final void start(SplashStartListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onReady);
    }
}
