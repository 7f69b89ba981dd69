/*
 * Lays adapter rows side by side and scrolls them through relayout. Each onLayout compares the
 * target scroll currentX, which the Scroller may drive during a fling, with the applied scroll
 * shownX. Rows that leave either edge go to a recycle queue, gaps on both sides are filled from
 * the adapter, and every row moves by the difference. leftViewIndex and rightViewIndex are the
 * adapter positions just outside the children, displayOffset is the first child's left edge, and
 * maxX is the farthest scroll, known once the last row has been measured.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.TextviewSticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;

import app.sticker.DataObserver;
import app.sticker.ViewGestureListener;

/**
 * A list that lays its rows out side by side and scrolls horizontally (drag and fling). Rows that
 * leave the screen are recycled.
 */
public class HorizontalView extends AdapterView<ListAdapter> {
    /**
     * When set, the next onLayout discards every row and rebuilds from the adapter at the same
     * scroll, then clears the flag.
     */
    public boolean dataChanged;
    public Scroller scroller;
    /** Scroll position the next layout moves to; shownX is where the rows are now. */
    public int currentX;
    /**
     * Holds Integer.MAX_VALUE until the last row is measured, so scrolling to the right is
     * unbounded before that.
     */
    public int maxX;
    public int leftViewIndex;
    public ListAdapter adapter;
    public AdapterView.OnItemClickListener onItemClickListener;
    public AdapterView.OnItemSelectedListener onItemSelectedListener;
    public AdapterView.OnItemLongClickListener onItemLongClickListener;
    private int shownX;
    private int rightViewIndex;
    private int displayOffset;
    private GestureDetector gestureDetector;
    /**
     * Rows removed from either end are offered back as convertView. poll gives null when the queue
     * is empty, so the adapter then makes a new view.
     */
    private final LinkedList<View> recycled = new LinkedList<>();
    private final DataObserver observer = new DataObserver(this, 0);

    public HorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Also creates a new Scroller and gesture detector, so any running fling is dropped.
     */
    private synchronized void init() {
        leftViewIndex = -1;
        rightViewIndex = 0;
        displayOffset = 0;
        shownX = 0;
        currentX = 0;
        maxX = Integer.MAX_VALUE;
        scroller = new Scroller(getContext());
        gestureDetector = new GestureDetector(getContext(), new ViewGestureListener(this, 0));
    }

    public synchronized void reset() {
        init();
        removeAllViewsInLayout();
        requestLayout();
    }

    @Override
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter listAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = listAdapter;
        adapter.registerDataSetObserver(observer);
        reset();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture detector sees every event even when a child handled it, so a drag over a row
        // still scrolls.
        boolean handled = super.dispatchTouchEvent(event);
        return gestureDetector.onTouchEvent(event) || handled;
    }

    private void addAndMeasureChild(View child, int index) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Adding in layout avoids requesting another layout from inside onLayout.
        addViewInLayout(child, index, params, true);
        child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
    }

    @Override
    protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // init zeroes shownX, so currentX takes the old scroll and dx re-adds rows from position 0
        // at that offset: oldX 300 places the first row at -300.
        if (dataChanged) {
            int oldX = shownX;
            init();
            removeAllViewsInLayout();
            currentX = oldX;
            dataChanged = false;
        }
        if (scroller.computeScrollOffset()) {
            currentX = scroller.getCurrX();
        }
        if (currentX <= 0) {
            currentX = 0;
            scroller.forceFinished(true);
        }
        if (currentX >= maxX) {
            currentX = maxX;
            scroller.forceFinished(true);
        }
        // Rows move on screen by dx: currentX 140 after shownX 100 gives -40, shifting every child
        // 40 pixels to the left.
        int dx = shownX - currentX;
        removeNonVisibleItems(dx);
        fillList(dx);
        positionItems(dx);
        shownX = currentX;
        // A running fling asks for another layout, which advances the scroller once per pass.
        if (!scroller.isFinished()) {
            post(this::requestLayout);
        }
    }

    private void fillList(int dx) {
        View last = getChildAt(getChildCount() - 1);
        fillListRight(last != null ? last.getRight() : 0, dx);
        View first = getChildAt(0);
        fillListLeft(first != null ? first.getLeft() : 0, dx);
    }

    private void fillListRight(int rightEdge, int dx) {
        // For example, with width 500, dx 0 and rows 200 wide, rows are added up to right edges
        // 200, 400 and 600, stopping once past the width.
        while (rightEdge + dx < getWidth() && rightViewIndex < adapter.getCount()) {
            View child = adapter.getView(rightViewIndex, recycled.poll(), this);
            addAndMeasureChild(child, -1);
            rightEdge += child.getMeasuredWidth();
            if (rightViewIndex == adapter.getCount() - 1) {
                // maxX is the scroll at which the last row's right edge meets the view's right
                // edge: shownX 0, rows totalling 900 and width 500 give 400. It becomes 0 when all
                // rows fit.
                maxX = shownX + rightEdge - getWidth();
            }
            if (maxX < 0) {
                maxX = 0;
            }
            rightViewIndex++;
        }
    }

    private void fillListLeft(int leftEdge, int dx) {
        while (leftEdge + dx > 0 && leftViewIndex >= 0) {
            View child = adapter.getView(leftViewIndex, recycled.poll(), this);
            addAndMeasureChild(child, 0);
            leftEdge -= child.getMeasuredWidth();
            leftViewIndex--;
            displayOffset -= child.getMeasuredWidth();
        }
    }

    private void removeNonVisibleItems(int dx) {
        View child = getChildAt(0);
        // The first child's width is added to displayOffset because the next child now starts the
        // row.
        while (child != null && child.getRight() + dx <= 0) {
            displayOffset += child.getMeasuredWidth();
            recycled.offer(child);
            removeViewInLayout(child);
            leftViewIndex++;
            child = getChildAt(0);
        }
        child = getChildAt(getChildCount() - 1);
        while (child != null && child.getLeft() + dx >= getWidth()) {
            recycled.offer(child);
            removeViewInLayout(child);
            rightViewIndex--;
            child = getChildAt(getChildCount() - 1);
        }
    }

    private void positionItems(int dx) {
        if (getChildCount() > 0) {
            // Each row's right padding becomes a gap after it: rows 200 wide with padding 10 are
            // placed at 0, 210 and 420.
            displayOffset += dx;
            int left = displayOffset;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int width = child.getMeasuredWidth();
                child.layout(left, 0, left + width, child.getMeasuredHeight());
                left += width + child.getPaddingRight();
            }
        }
    }
}
