/*
 * Placed in RecyclerView's package to reach package-private members; each method is one statement
 * forwarding to the field or method it names.
 */
package androidx.recyclerview.widget;

/**
 * Reaches the two package-private RecyclerView steps that the app's merged runnable performs
 * itself (DispatchTask 9 and 10).
 */
public final class RecyclerInternals {
    private RecyclerInternals() {
    }

    /** Clears the flag that an animation pass is already posted. */
    public static void setAnimatorRunnerPosted(RecyclerView recyclerView, boolean posted) {
        // The flag takes whatever value is passed, true or false.
        recyclerView.mPostedAnimatorRunner = posted;
    }

    /** The staggered grid's own gap check. */
    public static boolean checkForGaps(StaggeredGridLayoutManager layoutManager) {
        return layoutManager.checkForGaps();
    }
}
