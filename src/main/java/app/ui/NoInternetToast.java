/*
 * Runnable that shows a short internet-connection warning toast through the portrait category
 * screen's application context. Every kind value shows the same text.
 */
package app.ui;

import android.widget.Toast;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_Cat_Port;

/** Shows a "no internet" toast, paired with Act_Cat_Port. */
public final class NoInternetToast implements Runnable {

    /**
     * Kept for dispatch in run, where both branches behave the same.
     */
    public final int kind;
    public final Act_Cat_Port port;

    public NoInternetToast(Act_Cat_Port port, int kind) {
        this.kind = kind;
        this.port = port;
    }

    @Override
    public final void run() {
        switch (kind) {
        case 0: {
            Toast.makeText(port.getApplicationContext(), "Please check your internet connection !!!", Toast.LENGTH_SHORT).show();
            break;
        }
        default: {
            Toast.makeText(port.getApplicationContext(), "Please check your internet connection !!!", Toast.LENGTH_SHORT).show();
        }
        }
    }
}
