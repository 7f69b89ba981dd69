/*
 * Listens for dialog button clicks, where the mode alone decides the effect. Mode 7 cancels the
 * dialog, which also fires any cancel listener set on it. Every other mode, including negative
 * ones, does nothing here, leaving the dialog's own dismissal as the only result.
 */
package app.ads;

import android.content.DialogInterface;

public final class CodedClickListener implements DialogInterface.OnClickListener {
    /**
     * Only the value 7 changes behaviour; DebugMenuListener passes 0 for the Close button of its
     * Ad Information dialog.
     */
    public final int mode;

    public CodedClickListener(int i) {
        this.mode = i;
    }

    private final void firstNoOp(DialogInterface dialogInterface, int i) {
    }

    private final void secondNoOp(DialogInterface dialogInterface, int i) {
    }

    private final void thirdNoOp(DialogInterface dialogInterface, int i) {
    }

    private final void fourthNoOp(DialogInterface dialogInterface, int i) {
    }

    private final void fifthNoOp(DialogInterface dialogInterface, int i) {
    }

    private final void sixthNoOp(DialogInterface dialogInterface, int i) {
    }

    private final void seventhNoOp(DialogInterface dialogInterface, int i) {
    }

    private final void eighthNoOp(DialogInterface dialogInterface, int i) {
    }

    private final void ninthNoOp(DialogInterface dialogInterface, int i) {
    }

    private final void tenthNoOp(DialogInterface dialogInterface, int i) {
    }

    private final void eleventhNoOp(DialogInterface dialogInterface, int i) {
    }

    private final void twelfthNoOp(DialogInterface dialogInterface, int i) {
    }

    private final void thirteenthNoOp(DialogInterface dialogInterface, int i) {
    }

    private final void fourteenthNoOp(DialogInterface dialogInterface, int i) {
    }

    private final void fifteenthNoOp(DialogInterface dialogInterface, int i) {
    }

    private final void sixteenthNoOp(DialogInterface dialogInterface, int i) {
    }

    private final void seventeenthNoOp(DialogInterface dialogInterface, int i) {
    }

    /**
     * Cases 0 to 6 and default do nothing, and an AlertDialog button still dismisses its dialog
     * after this returns, so those modes act as a plain close.
     */
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return;
            case 7:
                // The listener calls cancel rather than dismiss, so a cancel listener such as
                // CancelHandler also runs.
                dialogInterface.cancel();
                return;
            default:
                return;
        }
    }
}
