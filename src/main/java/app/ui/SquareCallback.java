/*
 * Gives the square editor activity three helpers, all acting on the activity passed to the
 * constructor. One handles failure by toasting "Fail". One shows a progress dialog kept in
 * progressDialog2 that a touch outside cannot close. The last takes the current sticker out of
 * edit mode.
 */
package app.ui;

import android.app.ProgressDialog;
import android.net.Uri;
import android.widget.Toast;

import callbacks.SquareFailureCallback;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Square;
import app.sticker.StickerView2;

public final class SquareCallback implements SquareFailureCallback {
    public final Activity_Square activity;

    public SquareCallback(Activity_Square activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        Activity_Square square = this.activity;
        Uri uri = Activity_Square.selectedUri;
        Toast.makeText(square.getApplicationContext(), "Fail", 0).show();
    }

    /**
     * Shown while the cut-out handed to the editor loads; ImageLoadListener dismisses it.
     */
    public void showLoading() {
        // Each call stores a new dialog in progressDialog2, so only the latest one stays reachable
        // through that field.
        activity.progressDialog2 = new ProgressDialog(activity);
        activity.progressDialog2.setMessage("Please wait ...");
        activity.progressDialog2.setCanceledOnTouchOutside(false);
        activity.progressDialog2.show();
    }

    public void deselectSticker() {
        StickerView2 current = this.activity.currentSticker;
        // With no sticker selected there is nothing to clear. This check is what lets callers run
        // this before any sticker exists without a NullPointerException.
        if (current != null) {
            current.setInEdit(false);
        }
    }
}
