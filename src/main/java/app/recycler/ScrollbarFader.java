/*
 * Holds state only; animationState starts at 0 (hidden), and showHideAnimator is null until set.
 */
package app.recycler;

import android.animation.ValueAnimator;

/**
 * State of a list's fast-scroll bar that the hide step reads: 0 hidden, 1 showing, 2 shown,
 * 3 hiding, and the animator that fades the bar.
 */
public final class ScrollbarFader {
    public int animationState;
    public ValueAnimator showHideAnimator;
}
