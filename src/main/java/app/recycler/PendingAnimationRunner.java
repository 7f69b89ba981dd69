/*
 * Finishes a queued batch at once instead of animating it: each item, in list order, is put in its
 * resting state and the animator is told it has finished. The batch is then cleared and removed
 * from the animator's list for its kind, so running it again does nothing.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Runs one batch of a FadeItemAnimator: kind 0 moves, 1 changes, 2 additions. Each item is put
 * at its end state and reported finished, then the batch leaves the animator's list.
 */
public final class PendingAnimationRunner implements Runnable {
    public final FadeItemAnimator animator;
    /**
     * A raw list whose element type depends on kind: MoveInfo for 0, ChangeInfo for 1, ViewHolder
     * for anything else.
     */
    public final ArrayList batch;
    public final int kind;

    public PendingAnimationRunner(FadeItemAnimator animator, ArrayList batch, int kind) {
        this.animator = animator;
        this.batch = batch;
        this.kind = kind;
    }

    @Override
    public final void run() {
        for (Object item : batch) {
            if (kind == 0) {
                RecyclerView.ViewHolder holder = ((MoveInfo) item).holder;
                holder.itemView.setTranslationX(0.0f);
                holder.itemView.setTranslationY(0.0f);
                animator.dispatchMoveFinished(holder);
            } else if (kind == 1) {
                // true is passed as the oldItem flag, so every change is reported as its old
                // holder finishing.
                animator.dispatchChangeFinished(((ChangeInfo) item).holder, true);
            } else {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) item;
                holder.itemView.setAlpha(1.0f);
                animator.dispatchAddFinished(holder);
            }
        }
        batch.clear();
        if (kind == 0) {
            animator.movesList.remove(batch);
        } else if (kind == 1) {
            animator.changesList.remove(batch);
        } else {
            animator.additionsList.remove(batch);
        }
    }
}
