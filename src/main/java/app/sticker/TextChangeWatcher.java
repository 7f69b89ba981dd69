/*
 * Routes one TextWatcher's callbacks to the owner chosen by type; only onTextChanged does any
 * work. For type 0 it keeps a character budget of 33, which TextInputDialog.submit later reads
 * back from the counter. For type 1 it copies the text, and for other types it calls the handler.
 */
package app.sticker;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_PHOTO_FRAME_EDIT_PHOTO;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import app.input.TextChangeHandler;

/**
 * type selects the owner. Type 0 is a TextInputDialog whose counter is updated, type 1 an
 * ACT_PHOTO_FRAME_EDIT_PHOTO whose styledText mirrors the input, and any other type a
 * TextChangeHandler. The owner is cast on every change.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final Object owner;
    public final int type;

    public TextChangeWatcher(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    private final void onAfterTextChange(Editable editable) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Each case ends in an empty private method, so nothing happens after a change.
        switch (this.type) {
            case 0:
                onAfterTextChange(editable);
                return;
            case 1:
                onTextEditDone(editable);
                return;
            default:
                onBeforeTextEdit(editable);
                return;
        }
    }

    private final void onBeforeTextEdit(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // As with afterTextChanged, every branch calls an empty method.
        switch (this.type) {
            case 0:
                onBeforeTextChange(i, i2, i3, charSequence);
                return;
            case 1:
                onTextChange(i, i2, i3, charSequence);
                return;
            default:
                onTextChangeEvent(i, i2, i3, charSequence);
                return;
        }
    }

    private final void onBeforeTextChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.type) {
            case 0:
                TextInputDialog dialog = (TextInputDialog) this.owner;
                // ASCII characters count as half a character
                double length = 0.0;
                for (int i4 = 0; i4 < charSequence.length(); i4++) {
                    char charAt = charSequence.charAt(i4);
                    length += (charAt <= 0 || charAt >= 127) ? 1.0d : 0.5d;
                }
                long round = (long) Math.round(length);
                dialog.counterView.setText(String.valueOf(((long) 33) - round));
                // Over 33 the counter goes negative and turns red, and submit then refuses the
                // text.
                if (round > ((long) 33)) {
                    TextView view = dialog.counterView;
                    view.setTextColor(dialog.activity.getResources().getColor(R.color.red));
                    return;
                }
                TextView view2 = dialog.counterView;
                view2.setTextColor(dialog.activity.getResources().getColor(R.color.color_green));
                return;
            case 1:
                ((ACT_PHOTO_FRAME_EDIT_PHOTO) this.owner).styledText.setText(charSequence.toString());
                return;
            default:
                ((TextChangeHandler) this.owner).handleTextChange();
                return;
        }
    }

    private final void onTextChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextChangeEvent(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextEditDone(Editable editable) {
    }
}
