/*
 * Attached to the fade-out of one removed item. When the fade ends, the listener is cleared from
 * the view animator and the view's alpha is set back to 1 so the holder is visible when reused.
 * The animator then reports the removal finished, and the holder leaves removeAnimations.
 */
package app.recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

/** Ends the fade-out of a removed item: restores the view and reports the removal finished. */
public final class RemoveAnimationListener extends AnimatorListenerAdapter {
    public final FadeItemAnimator animator;
    public final RecyclerView.ViewHolder holder;
    public final ViewPropertyAnimator viewAnimator;
    public final View view;

    public RemoveAnimationListener(FadeItemAnimator animator, RecyclerView.ViewHolder holder, ViewPropertyAnimator viewAnimator, View view) {
        this.animator = animator;
        this.holder = holder;
        this.viewAnimator = viewAnimator;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Clearing first keeps this listener from firing again when the view's next property
        // animation ends.
        viewAnimator.setListener(null);
        view.setAlpha(1.0f);
        animator.dispatchRemoveFinished(holder);
        animator.removeAnimations.remove(holder);
    }
}
