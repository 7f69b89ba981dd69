/*
 * Copies the EditText's text into the activity's preview text on every change; the other two
 * callbacks do nothing.
 */
package app.sticker;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.TextviewSticker.Activity_Text;

public final class EditTextWatcher implements TextWatcher {

    public final Activity_Text activity;
    public final EditText editText;

    public EditTextWatcher(Activity_Text activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    public final void afterTextChanged(Editable editable) {}

    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {}

    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        EditText input = this.editText;
        // The input type and transparent background are applied again on each change, and any
        // composing span is cleared before the text is copied to the preview.
        input.setInputType(524288);

        input.setBackgroundColor(Color.TRANSPARENT);
        input.clearComposingText();

        this.activity.previewText.setText(input.getText());
    }
}
