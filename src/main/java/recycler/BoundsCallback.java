/*
 * Gives a bounds check the children of a layout and the edges to compare them with. Every edge
 * method is a default that throws UnsupportedOperationException, so an implementation overrides
 * only its own orientation's three, and asking it for the other orientation's edges fails.
 */
package recycler;

import android.view.View;

/**
 * What RecyclerView's view-bounds check asks of a layout manager (package-private in the library);
 * one callback serves vertical and one horizontal layouts, each answering under its own names.
 */
public interface BoundsCallback {
    View getChildAt(int index);

    /**
     * Together with getChildAt, this lets the caller walk the children by index from 0 to
     * getChildCount() − 1.
     */
    int getChildCount();

    /** Vertical: top edge of the parent's content. */
    default int getMarginTop(View view) {
        throw new UnsupportedOperationException();
    }

    /** Vertical: outer bottom edge of a child. */
    default int getMarginBottom(View view) {
        throw new UnsupportedOperationException();
    }

    /** Vertical: bottom edge of the parent's content. */
    default int getRemainingSpace() {
        throw new UnsupportedOperationException();
    }

    /** Horizontal: right edge of the parent's content. */
    default int getScrollRange() {
        throw new UnsupportedOperationException();
    }

    /** Horizontal: outer left edge of a child. */
    default int getDecoratedLeft(View view) {
        throw new UnsupportedOperationException();
    }

    /** Horizontal: outer right edge of a child. */
    default int getDecoratedRight(View view) {
        throw new UnsupportedOperationException();
    }
}
