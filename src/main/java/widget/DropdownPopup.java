/*
 * A ListPopupWindow tied to its spinner view, with a reusable Rect for visibility checks and a
 * content width taken from the spinner.
 */
package widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * The drop-down list of a spinner (AppCompat keeps its spinner popup package-private): the spinner
 * view it hangs from and a rect for the visibility check.
 */
public class DropdownPopup extends ListPopupWindow {
    public View spinnerView;
    public final Rect visibleRect = new Rect();

    public DropdownPopup(Context context) {
        super(context);
    }

    public void computeContentWidth() {
        // The list is as wide as the spinner it drops from.
        setContentWidth(spinnerView.getWidth());
    }
}
