/*
 * Handles a click on an interstitial screen in one of two ways, chosen when the listener is built:
 * closing the Interstitial_Activity, or passing it to the static openStore.
 */
package app.ads2;

import android.view.View;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.HomeAds.Interstitial_Activity;

public final class InterstitialClickListener implements View.OnClickListener {
    // 0 closes the activity; any other value calls openStore
    public final int action;
    public final Interstitial_Activity activity;

    /**
     * The int fixes the outcome for the listener's lifetime, since both fields are final.
     */
    public InterstitialClickListener(Interstitial_Activity interstitial_Activity, int i) {
        this.action = i;
        this.activity = interstitial_Activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                Interstitial_Activity.openStore(this.activity);
                return;
            // Any value other than 0 or 1, negatives included, lands here and acts exactly like
            // case 1.
            default:
                Interstitial_Activity.openStore(this.activity);
                return;
        }
    }
}
