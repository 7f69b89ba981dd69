/*
 * Dialog for entering text: shows its window and schedules a delayed task, hides the keyboard when
 * dismissed, and submit forwards the entered text to its callback. The counter that submit checks
 * is written by a TextChangeWatcher of type 0. The activity, callback and views are public fields
 * that must be set before use.
 */
package app.sticker;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.TextviewSticker.Activity_Text;

import app.task.PermissionRunnable;
import app.text.TextDialogHandler;

public final class TextInputDialog extends Dialog {
    public Activity_Text activity;
    public TextDialogHandler callback;
    public TextView counterView;
    public EditText inputField;
    public TextView titleView;

    public static void submit(TextInputDialog dialog) {
        // The counter text must parse as an integer. A negative value means the weighted length is
        // over the limit, so a toast is shown and the dialog stays open.
        if (Integer.valueOf(dialog.counterView.getText().toString()) < 0) {
            Context activity = dialog.activity;
            Toast.makeText(activity, activity.getString(R.string.msg_character_limit), Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();
        if (dialog.callback != null) {
            // Empty input is passed on as an empty string.
            String text = "";
            if (!TextUtils.isEmpty(dialog.inputField.getText())) {
                text = dialog.inputField.getText().toString();
            }
            TextDialogHandler handler = dialog.callback;
            handler.onTextSubmitted(text);
        }
    }

    public TextInputDialog(Context context, int i) {
        super(context, i);
    }

    @Override
    public final void dismiss() {
        // Hides the soft keyboard after dismissing, using the input field's window token.
        super.dismiss();
        ((InputMethodManager) this.inputField.getContext().getSystemService("input_method")).hideSoftInputFromWindow(this.inputField.getWindowToken(), 0);
    }

    @Override
    public final void show() {
        super.show();
        new Handler().postDelayed(new PermissionRunnable(this, 4), 500);
    }
}
