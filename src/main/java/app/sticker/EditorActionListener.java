/*
 * Lets the keyboard's Done action submit a TextInputDialog. Done calls TextInputDialog.submit and
 * returns true to consume the action; any other action returns false, so default handling still
 * runs.
 */
package app.sticker;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final TextInputDialog dialog;

    public EditorActionListener(TextInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false;
        TextInputDialog.submit(this.dialog);
        return true;
    }
}
