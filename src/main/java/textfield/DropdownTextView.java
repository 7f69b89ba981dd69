/*
 * An AutoCompleteTextView with a public ListPopupWindow field that the caller assigns; selectItem
 * puts a picked item's text into the field.
 */
package textfield;

import android.content.Context;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * Minimal form of Material's exposed-dropdown text view (its popup is not public there): a text
 * field whose dropdown is a ListPopupWindow; picking an item writes it into the field.
 */
public class DropdownTextView extends AutoCompleteTextView {
    public ListPopupWindow popup;

    public DropdownTextView(Context context) {
        super(context);
    }

    public static void selectItem(DropdownTextView view, Object item) {
        // Passing false to setText turns off filtering, so showing the picked text does not filter
        // the list again or reopen the dropdown.
        view.setText(view.convertSelectionToString(item), false);
    }
}
