/*
 * Applies the choice held in a shared AtomicInteger to the ad request's settings when a dialog
 * button is pressed, then always dismisses the request's menu.
 */
package app.ads;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.Rl;

import java.util.concurrent.atomic.AtomicInteger;

public final class ShakeSettingListener implements DialogInterface.OnClickListener {
    public final AdRequest request;
    public final AtomicInteger result;
    /**
     * final_value, success_value and type are compared with the stored choice in that order, and
     * the first match wins.
     */
    public final int final_value;
    public final int success_value;
    public final int type;

    public ShakeSettingListener(AdRequest adRequest, AtomicInteger atomicInteger, int i, int i2, int i3) {
        this.request = adRequest;
        this.result = atomicInteger;
        this.final_value = i;
        this.success_value = i2;
        this.type = i3;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        AtomicInteger atomicInteger = this.result;
        // A choice equal to final_value leaves the settings untouched. With values 2, 0 and 1, a
        // stored 0 passes Rl.SHAKE, 1 passes Rl.FLICK and 3 passes Rl.NONE, each with true.
        if (atomicInteger.get() != this.final_value) {
            if (atomicInteger.get() == this.success_value) {
                this.request.settings.j(Rl.SHAKE, true);
            } else if (atomicInteger.get() == this.type) {
                this.request.settings.j(Rl.FLICK, true);
            } else {
                this.request.settings.j(Rl.NONE, true);
            }
        }
        // The menu is dismissed for every outcome, including the one that leaves the settings
        // unchanged.
        this.request.dismissMenu();
    }
}
