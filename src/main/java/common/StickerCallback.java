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
    public final Activity activity;
    private boolean started;

    public StickerCallback(Activity activity) {
        this.activity = activity;
    }

    public final void start(SplashStartListener listener) {
        if (started) {
            return;
        }
        started = true;
        new Handler(Looper.getMainLooper()).post(listener::onReady);
    }
}
