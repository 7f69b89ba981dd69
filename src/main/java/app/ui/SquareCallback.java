package app.ui;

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

    /**
     * imageUri is read, and the only visible effect is the "Fail" toast.
     */
    @Override
    public void onFailure() {
        Activity_Square square = this.activity;
        Uri uri = Activity_Square.imageUri;
        Toast.makeText(square.getApplicationContext(), "Fail", 0).show();
    }

    /**
     * Does nothing when no sticker has been selected yet. The sticker stays as currentSticker and
     * only leaves edit mode.
     */
    public void deselectSticker() {
        StickerView2 current = this.activity.currentSticker;
        if (current != null) {
            current.setInEdit(false);
        }
    }
}
