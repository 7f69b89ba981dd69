/*
 * Holds the splash screen and, on onReady, calls its initAdsThenContinue; kind is accepted but not
 * stored, so every instance behaves the same.
 */
package startup;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Splash;

/**
 * Called when the splash's first step is done. Kind 2 (the only one built) goes on with the
 * splash's ad set-up and next screen.
 */
public final class SplashStartListener {
    public final Activity_Splash activity;

    public SplashStartListener(Activity_Splash activity, int kind) {
        this.activity = activity;
    }

    public final void onReady() {
        activity.initAdsThenContinue();
    }
}
