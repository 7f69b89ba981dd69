/*
 * A ListPopupWindow that carries its spinner and adapter as public fields; both stay null until
 * the caller assigns them after construction.
 */
package popup;

import android.content.Context;
import android.widget.ListAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * Minimal form of AppCompat's spinner dropdown popup (package-private there): the spinner it
 * belongs to and the adapter it shows.
 */
public class SpinnerPopup extends ListPopupWindow {
    public Spinner spinner;
    public ListAdapter adapter;

    public SpinnerPopup(Context context) {
        super(context);
    }
}
