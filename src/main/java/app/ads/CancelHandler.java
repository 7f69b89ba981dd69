/*
 * Handles a dialog being cancelled, for example by the back button or a touch outside: mode 0
 * dismisses the ad request's menu, as ActionClickListener action 1 does.
 */
package app.ads;

import android.content.DialogInterface;

import app.dialogs.DialogCallback;
import app.dialogs.DialogHolder;

public final class CancelHandler implements DialogInterface.OnCancelListener {
    public final int mode;
    public final Object target;

    public CancelHandler(Object obj, int i) {
        this.target = obj;
        this.mode = i;
    }

    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                ((AdRequest) this.target).dismissMenu();
                return;
            default:
                // Any mode other than 0 casts the target to DialogHolder, so a target of another
                // type throws ClassCastException when the dialog is cancelled.
                DialogCallback callback = ((DialogHolder) this.target).callback;
                return;
        }
    }
}
