/*
 * Shows a short toast asking the user to check their internet connection each time it runs, using
 * the application context of the held activity. Both branches of the switch do the same thing, so
 * the mode value does not change the outcome.
 */
package app.ui;

import android.widget.Toast;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_Cat_Land;

public final class NoInternetRunnable implements Runnable {
    public final int mode;
    public final Act_Cat_Land activity;

    public NoInternetRunnable(Act_Cat_Land activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                Act_Cat_Land catActivity = this.activity;
                // The third argument, 0, is Toast.LENGTH_SHORT.
                Toast.makeText(catActivity.getApplicationContext(), "Please check your internet connection !!!", 0).show();
                return;
            }
            default: {
                Act_Cat_Land catActivity = this.activity;
                Toast.makeText(catActivity.getApplicationContext(), "Please check your internet connection !!!", 0).show();
                return;
            }
        }
    }
}
