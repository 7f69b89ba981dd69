/*
 * Holds only state; subclasses supply the animation methods that SimpleItemAnimator requires. The
 * pending lists collect work before a run, while additionsList, movesList and changesList hold
 * batches that PendingAnimationRunner empties and then drops. removeAnimations tracks holders
 * whose fade is running, and RemoveAnimationListener takes each one out when its fade ends.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;

/**
 * Item animator that fades removed items out; its pending and running work is kept in these
 * lists, which the list's animation step (DispatchTask 9) runs.
 */
public abstract class FadeItemAnimator extends SimpleItemAnimator {
    public ArrayList<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    public ArrayList<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    public ArrayList<MoveInfo> pendingMoves = new ArrayList<>();
    public ArrayList<ChangeInfo> pendingChanges = new ArrayList<>();
    public ArrayList<ArrayList<RecyclerView.ViewHolder>> additionsList = new ArrayList<>();
    public ArrayList<ArrayList<MoveInfo>> movesList = new ArrayList<>();
    public ArrayList<ArrayList<ChangeInfo>> changesList = new ArrayList<>();
    public ArrayList<RecyclerView.ViewHolder> removeAnimations = new ArrayList<>();
}
