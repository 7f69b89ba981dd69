/*
 * Forwards adapter data events to one of two targets chosen by mode. For a HorizontalView, a
 * change sets dataChanged under the view's monitor and asks for a redraw and layout, and
 * invalidation resets the view and clears its children. For a ListPopupWindow, a change re-shows
 * the popup only while it is visible, and invalidation dismisses it.
 */
package app.sticker;

import android.database.DataSetObserver;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.TextviewSticker.HorizontalView;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * Mode 0 watches a HorizontalView. Any other mode watches a ListPopupWindow.
 */
public final class DataObserver extends DataSetObserver {

    public final Object target;
    public final int mode;

    public DataObserver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public final void onChanged() {
        switch (mode) {
            case 0:
                HorizontalView changedView;
                // The flag is written while holding the view's monitor, the same lock
                // onInvalidated takes around reset.
                synchronized((HorizontalView) target) {
                    changedView = (HorizontalView) target;
                    changedView.dataChanged = true;
                }

                // The redraw and layout requests are made after the lock is released.
                changedView.invalidate();
                ((HorizontalView) target).requestLayout();
                break;
            default:
                ListPopupWindow listPopup = (ListPopupWindow) target;
                // Calling show on a popup that is already visible refreshes it for the new data; a
                // hidden popup is left closed.
                if (listPopup.isShowing()) {
                    listPopup.show();
                }
                break;
        }

    }

    public final void onInvalidated() {
        switch (mode) {
            case 0:
                HorizontalView invalidatedView = (HorizontalView) target;
                synchronized (invalidatedView) {
                    // State is reset before the child views are removed, all under the lock, and
                    // layout is requested again outside it.
                    invalidatedView.reset();
                    invalidatedView.removeAllViewsInLayout();
                    invalidatedView.requestLayout();
                }

                invalidatedView.invalidate();
                invalidatedView.requestLayout();
                break;
            default:
                ((ListPopupWindow) target).dismiss();
                break;
        }

    }

}
