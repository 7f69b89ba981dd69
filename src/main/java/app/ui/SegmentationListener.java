/*
 * Gives the Land editor a failure callback that shows a short "Fail" toast, and a helper that
 * takes the activity's active sticker out of edit mode.
 */
package app.ui;

import android.widget.Toast;

import app.sticker.StickerView2;
import app.tasks.FailureCallback;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Land;

/**
 * The Land twin of SquareCallback: reports a failed cut-out and takes the active sticker out of
 * edit mode before the frame is captured.
 */
public final class SegmentationListener implements FailureCallback {
    public final Activity_Land activity;

    public SegmentationListener(Activity_Land activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        Toast.makeText(activity.getApplicationContext(), "Fail", Toast.LENGTH_SHORT).show();
    }

    public void hideControls() {
        StickerView2 current = activity.activeSticker;
        // With no active sticker there is nothing to hide, so the call does nothing.
        if (current != null) {
            current.setInEdit(false);
        }
    }
}
