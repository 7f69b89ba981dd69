package recycler;

import android.graphics.Rect;
import android.view.ViewGroup;

/**
 * A child's layout params with its item-decoration insets (RecyclerView.LayoutParams keeps them
 * package-private).
 */
public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
