/*
 * Turns GestureDetector callbacks into scrolling and item clicks for a HorizontalView (type 0);
 * other types fall back to the default behaviour. Down stops any running fling, scroll and fling
 * move currentX and request layout, and taps and long presses find the touched child by screen
 * position. They then report the adapter position to the view's listeners. Type 1 also consumes
 * double taps.
 */
package app.sticker;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.TextviewSticker.HorizontalView;

import app.collage.ui.CollageParams;
import app.collage.ui.CollageImageView;

/**
 * Serves two kinds of view selected by gestureType. Type 0 casts targetView to HorizontalView, and
 * onDown casts every other type to CollageImageView, so the view passed in must match the type or a
 * ClassCastException follows.
 */
public final class ViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int gestureType;
    public final View targetView;

    public ViewGestureListener(View view, int i) {
        super();
        this.gestureType = i;
        this.targetView = view;
    }

    /**
     * Compares the event's raw screen coordinates with the view's on-screen rectangle.
     * Rect.contains treats the right and bottom edges as outside.
     */
    public static boolean isTouchInsideView(View view, MotionEvent motionEvent) {
        Rect rect = new Rect();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int right = view.getWidth() + left;
        int top = location[1];
        rect.set(left, top, right, view.getHeight() + top);
        return rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY());
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        // Type 1 claims double taps; other types keep the default result.
        switch (this.gestureType) {
            case 1:
                return true;
            default:
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        switch (this.gestureType) {
            case 0:
                ((HorizontalView) this.targetView).scroller.forceFinished(true);
                return true;
            default:
                // Other types return true whatever params holds.
                CollageParams layoutParams = ((CollageImageView) this.targetView).params;
                if (layoutParams != null) {
                    layoutParams.getClass();
                }
                return true;
        }
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        switch (this.gestureType) {
            case 0:
                HorizontalView horizontalView = (HorizontalView) this.targetView;
                // Reads and flings under the view's monitor, the same lock onScroll holds while
                // changing currentX.
                synchronized (horizontalView) {
                    int i = horizontalView.currentX;
                    int i2 = horizontalView.maxX;
                    // Velocity is negated so a rightward fling lowers currentX. The scroller
                    // clamps the result to the range 0 to maxX horizontally, with no vertical
                    // motion.
                    horizontalView.scroller.fling(i, 0, (int) (-f), 0, 0, i2, 0, 0);
                }
                // Asks for a layout pass so the new scroll position is applied to the children.
                horizontalView.requestLayout();
                return true;
            default:
                return super.onFling(motionEvent, motionEvent2, f, f2);
        }
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        switch (this.gestureType) {
            case 0:
                HorizontalView horizontalView = (HorizontalView) this.targetView;
                int childCount = horizontalView.getChildCount();
                // Only the first child under the touch is reported.
                for (int i = 0; i < childCount; i++) {
                    View childAt = horizontalView.getChildAt(i);
                    if (isTouchInsideView(childAt, motionEvent)) {
                        AdapterView.OnItemLongClickListener onItemLongClickListener = horizontalView.onItemLongClickListener;
                        if (onItemLongClickListener != null) {
                            // Adapter position is leftViewIndex + 1 + child index. With
                            // leftViewIndex 4 and the third child (index 2), position 7 is
                            // reported along with its item id.
                            int i2 = horizontalView.leftViewIndex + 1 + i;
                            onItemLongClickListener.onItemLongClick(horizontalView, childAt, i2, horizontalView.adapter.getItemId(i2));
                            return;
                        }
                        return;
                    }
                }
                return;
            default:
                super.onLongPress(motionEvent);
                return;
        }
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        switch (this.gestureType) {
            case 0:
                HorizontalView horizontalView = (HorizontalView) this.targetView;
                synchronized (horizontalView) {
                    // The scroll distance is added to currentX, with fractions dropped by the int
                    // cast, so 2.7 adds 2.
                    horizontalView.currentX += (int) f;
                }
                horizontalView.requestLayout();
                return true;
            default:
                return super.onScroll(motionEvent, motionEvent2, f, f2);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.gestureType) {
            case 0:
                int i = 0;
                // Children are checked in order, and the first hit gets both the click and the
                // selection callbacks. The tap is consumed even when no child is hit.
                while (true) {
                    HorizontalView horizontalView = (HorizontalView) this.targetView;
                    if (i >= horizontalView.getChildCount()) {
                        return true;
                    }
                    View childAt = horizontalView.getChildAt(i);
                    if (isTouchInsideView(childAt, motionEvent)) {
                        AdapterView.OnItemClickListener onItemClickListener = horizontalView.onItemClickListener;
                        if (onItemClickListener != null) {
                            int i2 = horizontalView.leftViewIndex + 1 + i;
                            onItemClickListener.onItemClick(horizontalView, childAt, i2, horizontalView.adapter.getItemId(i2));
                        }
                        AdapterView.OnItemSelectedListener onItemSelectedListener = horizontalView.onItemSelectedListener;
                        if (onItemSelectedListener != null) {
                            int i3 = horizontalView.leftViewIndex + 1 + i;
                            onItemSelectedListener.onItemSelected(horizontalView, childAt, i3, horizontalView.adapter.getItemId(i3));
                        }
                        return true;
                    } else {
                        i++;
                    }
                }
            default:
                return super.onSingleTapConfirmed(motionEvent);
        }
    }
}
