package recycler;

import android.view.View;

/**
 * The layout-manager state RecyclerView's horizontal bounds check reads (package-private in the
 * library): its children, its width and its end padding.
 */
public abstract class ItemLayoutManager {
    public int width;

    public abstract View childAt(int index);

    /** Number of children laid out. */
    public abstract int getStartPadding();

    public abstract int getEndPadding();
}
