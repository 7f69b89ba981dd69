/*
 * Runs one of many small deferred jobs, chosen by the integer id passed with its target object, so
 * a single Runnable class can be posted for toasts, layout sizing, list item animations, database
 * invalidation reads, bottom-sheet settling and ad failure notices. The constructor only stores
 * the id and target. run() switches on the id and casts target to the type that branch expects, so
 * each id must be paired with a matching target. getInvalidatedTableIds() serves branch 11 and
 * reads through the same target, treated as a TableChangeTracker.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.Toast;

import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.RecyclerInternals;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.internal.ads.Zc;
import com.google.android.gms.internal.ads.fa;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetInternals;

import app.adclient.AdEventListener;
import app.adclient.FailingAdLoader;
import app.adclient.FailingAdRequest;
import app.adclient.FailingQueryClient;
import app.collage.ui.EditorClickListener;
import app.collections.MapIterator;
import app.db.DatabaseCore;
import app.db.ObserverWrapper;
import app.db.TableChangeTracker;
import app.handlers.ClickHandler;
import logging.AdLogger;
import app.query.RawQuery;
import app.recycler.ChangeInfo;
import app.recycler.FadeItemAnimator;
import app.recycler.MoveInfo;
import app.recycler.PendingAnimationRunner;
import app.recycler.RemoveAnimationListener;
import app.recycler.ScrollbarFader;
import app.sheet.SettleTracker;
import app.sqlite.SqliteDatabaseWrapper;
import app.view.ViewSupport;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Splash;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.BlurBackgroundActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_CrazyEffect_GRID;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_PHOTO_FRAME_GRID;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_PhotoLab_GRID;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_TypoGraphy_GRID;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.DripPhotoEffect.Act_Cat_Dripart;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.DripPhotoEffect.AlvoLiaActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.EchoMirrorEffect.PCPE_ACT_41;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(). Ids 0 to 18 have their own cases, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int taskId;
    /**
     * Its required type depends on taskId, so a mismatched pair throws ClassCastException only
     * when run() executes, not at construction.
     */
    public final Object target;

    public DispatchTask(Object obj, int taskId) {
        this.taskId = taskId;
        this.target = obj;
    }

    /**
     * Collects the ids of tables flagged as invalidated. Column 0 of each row with invalidated = 1
     * is boxed into the set, so repeated ids collapse to one entry. Callers must pass a target
     * holding a TableChangeTracker.
     */
    public HashSet getInvalidatedTableIds() {
        HashSet hashSet = new HashSet();
        Cursor cursor = ((TableChangeTracker) this.target).database.query(new RawQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            while (cursor.moveToNext()) {
                hashSet.add(Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close();
        }
        // The tracker's cleanup statement runs only when at least one id was found, so an empty
        // result writes nothing. The returned set is empty, never null.
        if (!hashSet.isEmpty()) {
            ((TableChangeTracker) this.target).cleanupStatement.execute();
        }
        return hashSet;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                // The target is a PermissionDialogListener whose activity must be the splash
                // screen. The toast uses that activity itself as context, with duration 0, the
                // short length.
                Activity_Splash splashActivity = (Activity_Splash) ((PermissionDialogListener) this.target).activity;
                Toast.makeText(splashActivity,"Please Give Permission First !!!",0).show();
                return;
            case 1:
                // The same connectivity toast recurs in cases 3 to 7, 13 and 15, each reaching a
                // context through a different target type.
                Toast.makeText(((SquareClickListener) this.target).activity.getApplicationContext(),"Please check your internet connection !!!",0).show();
                return;
            case 2:
                BlurBackgroundActivity blurActivity = (BlurBackgroundActivity) this.target;
                // Scales the container height to the bitmap's aspect ratio at the container's
                // current width. A 1000 by 2000 bitmap in a 540-pixel-wide container gives 2000 *
                // 540 / 1000 = 1080. Multiplying before dividing keeps integer precision, and a
                // container width of 0 before layout yields height 0.
                blurActivity.selectedIndex = BlurBackgroundActivity.inputBitmap.getHeight() * blurActivity.seekContainer.getWidth() / BlurBackgroundActivity.inputBitmap.getWidth();
                ViewGroup.LayoutParams frameParams = blurActivity.seekContainer.getLayoutParams();
                frameParams.height = blurActivity.selectedIndex;
                // Setting the params back on the view, rather than only mutating them, is what
                // requests a new layout pass.
                blurActivity.seekContainer.setLayoutParams(frameParams);
                return;
            case 3:
                // The ClickHandler's owner is cast to this grid activity. Cases 5 to 7 repeat the
                // pattern with other grid activities.
                ACT_CrazyEffect_GRID crazyEffectGrid = (ACT_CrazyEffect_GRID) ((ClickHandler) this.target).owner;
                Toast.makeText(crazyEffectGrid.getApplicationContext(),"Please check your internet connection !!!",0).show();
                return;
            case 4:
                Toast.makeText(((EditorClickListener) this.target).activity.getApplicationContext(),"Please check your internet connection !!!",0).show();
                return;
            case 5:
                ACT_PHOTO_FRAME_GRID photoFrameGrid = (ACT_PHOTO_FRAME_GRID) ((ClickHandler) this.target).owner;
                Toast.makeText(photoFrameGrid.getApplicationContext(),"Please check your internet connection !!!",0).show();
                return;
            case 6:
                ACT_PhotoLab_GRID photoLabGrid = (ACT_PhotoLab_GRID) ((ClickHandler) this.target).owner;
                Toast.makeText(photoLabGrid.getApplicationContext(),"Please check your internet connection !!!",0).show();
                return;
            case 7:
                ACT_TypoGraphy_GRID typographyGrid = (ACT_TypoGraphy_GRID) ((ClickHandler) this.target).owner;
                Toast.makeText(typographyGrid.getApplicationContext(),"Please check your internet connection !!!",0).show();
                return;
            case 8:
                ScrollbarFader fader = (ScrollbarFader) this.target;
                int animationState = fader.animationState;
                ValueAnimator showHideAnimator = fader.showHideAnimator;
                // Only states 1 and 2 lead to the fade-out, and any other state returns untouched.
                // State 1 first cancels the running animator so it can be restarted from its
                // current value.
                if (animationState != 1) {
                    if (animationState != 2) {
                        return;
                    }
                } else {
                    showHideAnimator.cancel();
                }
                // Setting state 3 before starting means a second run of this case sees neither 1
                // nor 2 and does nothing.
                fader.animationState = 3;
                // The fade starts from the animator's present value. A bar shown at 0.6 fades from
                // 0.6 to 0 over 500 ms instead of jumping.
                showHideAnimator.setFloatValues(((Float) showHideAnimator.getAnimatedValue()).floatValue(), 0.0f);
                showHideAnimator.setDuration(500);
                showHideAnimator.start();
                return;
            case 9:
                // Runs the target recycler's pending item animations in phases. Its item animator
                // must be a FadeItemAnimator, or the cast throws.
                RecyclerView recyclerView = (RecyclerView) this.target;
                RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
                if (itemAnimator != null) {
                    FadeItemAnimator fadeAnimator = (FadeItemAnimator) itemAnimator;
                    ArrayList<RecyclerView.ViewHolder> pendingRemovals = fadeAnimator.pendingRemovals;
                    boolean hasRemovals = !pendingRemovals.isEmpty();
                    ArrayList<MoveInfo> pendingMoves = fadeAnimator.pendingMoves;
                    boolean hasMoves = !pendingMoves.isEmpty();
                    ArrayList<ChangeInfo> pendingChanges = fadeAnimator.pendingChanges;
                    boolean hasChanges = !pendingChanges.isEmpty();
                    ArrayList<RecyclerView.ViewHolder> pendingAdditions = fadeAnimator.pendingAdditions;
                    boolean hasAdditions = !pendingAdditions.isEmpty();
                    // When nothing is pending this block is skipped, but the posted flag below is
                    // still cleared.
                    if (hasRemovals || hasMoves || hasAdditions || hasChanges) {
                        // Removals start at once. Each holder is recorded in removeAnimations and
                        // fades to alpha 0 over the remove duration, with a listener given the
                        // holder, animator and view.
                        Iterator<RecyclerView.ViewHolder> removalIterator = pendingRemovals.iterator();
                        while (removalIterator.hasNext()) {
                            RecyclerView.ViewHolder holder = removalIterator.next();
                            View itemView = holder.itemView;
                            ViewPropertyAnimator viewAnimator = itemView.animate();
                            fadeAnimator.removeAnimations.add(holder);
                            viewAnimator.setDuration(fadeAnimator.getRemoveDuration()).alpha(0.0f).setListener(new RemoveAnimationListener(fadeAnimator, holder, viewAnimator, itemView)).start();
                        }
                        // Clearing the pending list after scheduling keeps the same holders from
                        // being animated again on a later run.
                        pendingRemovals.clear();
                        if (hasMoves) {
                            // Moves are copied into a fresh batch before the pending list is
                            // cleared, so moves queued afterwards go to the next run. The batch is
                            // also kept in movesList.
                            ArrayList<MoveInfo> moves = new ArrayList<>();
                            moves.addAll(pendingMoves);
                            fadeAnimator.movesList.add(moves);
                            pendingMoves.clear();
                            // The third argument marks the batch kind: 0 for moves here, 1 for
                            // changes and 2 for additions below.
                            PendingAnimationRunner movesRunner = new PendingAnimationRunner(fadeAnimator, moves, 0);
                            // With removals present, moves wait one remove duration so they begin
                            // after the fade-outs. Otherwise they run immediately on this thread.
                            // The delayed runnable is posted on the first moved item's view.
                            if (hasRemovals) {
                                View moveView = moves.get(0).holder.itemView;
                                // ensures the view helper class is initialized before posting
                                WeakHashMap viewAnimators = ViewSupport.viewAnimators;
                                moveView.postOnAnimationDelayed(movesRunner, fadeAnimator.getRemoveDuration());
                            } else {
                                movesRunner.run();
                            }
                        }
                        // Changes follow the same copy, record, clear and delay steps as moves,
                        // and wait only on removals.
                        if (hasChanges) {
                            ArrayList<ChangeInfo> changes = new ArrayList<>();
                            changes.addAll(pendingChanges);
                            fadeAnimator.changesList.add(changes);
                            pendingChanges.clear();
                            PendingAnimationRunner changesRunner = new PendingAnimationRunner(fadeAnimator, changes, 1);
                            if (hasRemovals) {
                                View changeView = changes.get(0).holder.itemView;
                                WeakHashMap viewAnimators = ViewSupport.viewAnimators;
                                changeView.postOnAnimationDelayed(changesRunner, fadeAnimator.getRemoveDuration());
                            } else {
                                changesRunner.run();
                            }
                        }
                        if (hasAdditions) {
                            ArrayList<RecyclerView.ViewHolder> additions = new ArrayList<>();
                            additions.addAll(pendingAdditions);
                            fadeAnimator.additionsList.add(additions);
                            pendingAdditions.clear();
                            PendingAnimationRunner additionsRunner = new PendingAnimationRunner(fadeAnimator, additions, 2);
                            // Additions wait for every earlier phase: the remove duration plus the
                            // longer of the move and change durations. With a remove of 120 ms, a
                            // move of 250 ms and no changes, totalDelay is 120 + max(250, 0) = 370
                            // ms.
                            if (hasRemovals || hasMoves || hasChanges) {
                                long removalDelay = hasRemovals ? fadeAnimator.getRemoveDuration() : 0L;
                                long totalDelay = Math.max(hasMoves ? fadeAnimator.getMoveDuration() : 0L, hasChanges ? fadeAnimator.getChangeDuration() : 0L) + removalDelay;
                                // The first added item's view hosts the delayed runnable.
                                View additionView = additions.get(0).itemView;
                                WeakHashMap viewAnimators = ViewSupport.viewAnimators;
                                additionView.postOnAnimationDelayed(additionsRunner, totalDelay);
                            } else {
                                additionsRunner.run();
                            }
                        }
                    }
                }
                // Clears the recycler's posted flag on every path, including when no item animator
                // is set, so this task can be posted again.
                RecyclerInternals.setAnimatorRunnerPosted(recyclerView, false);
                return;
            case 10:
                // The target must be a StaggeredGridLayoutManager, and its gap check is reached
                // through the internal accessor.
                RecyclerInternals.checkForGaps((StaggeredGridLayoutManager) this.target);
                return;
            case 11:
                // Reads invalidated table ids while holding the read side of the database's close
                // lock.
                TableChangeTracker tracker = (TableChangeTracker) this.target;
                Lock readLock = tracker.database.closeLock.readLock();
                Set invalidatedIds = null;
                try
                {
                    // Locking inside try means every early return below still reaches the unlock
                    // in finally.
                    readLock.lock();
                    // Nothing is read until the tracker reports that it is ready.
                    if (!tracker.isReady()) {
                        return;
                    }
                    // The atomic swap from true to false lets only one run consume each refresh
                    // request. A run that finds false returns without querying.
                    if (!tracker.pendingRefresh.compareAndSet(true, false)) {
                        return;
                    }
                    // Skips the read while the underlying SQLiteDatabase reports a transaction
                    // open on the current thread.
                    if (((SQLiteDatabase) tracker.database.openHelper.getDatabase().database).inTransaction()) {
                        return;
                    }
                    DatabaseCore database = tracker.database;
                    // With write-ahead logging, the read and the conditional cleanup share one
                    // transaction, marked successful only if getInvalidatedTableIds returns
                    // normally. Without it, they run directly.
                    if (database.writeAheadLogging) {
                        SqliteDatabaseWrapper writableDatabase = database.openHelper.getDatabase();
                        writableDatabase.beginTransaction();
                        try {
                            invalidatedIds = getInvalidatedTableIds();
                            writableDatabase.setTransactionSuccessful();
                        } finally {
                            writableDatabase.endTransaction();
                        }
                    } else {
                        invalidatedIds = getInvalidatedTableIds();
                    }
                } catch (IllegalStateException | SQLiteException exception) {
                    // A closed or failing database is logged rather than thrown. invalidatedIds
                    // then stays null, so the observer step below is skipped.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception);
                }
                finally {
                    readLock.unlock();
                }
                if (invalidatedIds != null && !invalidatedIds.isEmpty()) {
                    synchronized (tracker.observers) {
                        MapIterator observerIterator = (MapIterator) tracker.observers.iterator();
                        if (observerIterator.hasNext()) {
                            ((ObserverWrapper) ((Map.Entry) observerIterator.next()).getValue()).getClass();
                            throw null;
                        }
                    }
                }
                return;
            case 12:
                SettleTracker settleTracker = (SettleTracker) this.target;
                // Clearing posted first lets the settle step be scheduled again from within this
                // run.
                settleTracker.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleTracker.behavior;
                ViewDragHelper dragHelper = BottomSheetInternals.helperOf(bottomSheetBehavior);
                // While the drag helper still reports movement, settleTo is called again with the
                // same target state. Once movement stops, a sheet still in state 2, the settling
                // state, is set straight to the target state. A null helper goes directly to that
                // state check.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settleTracker.settleTo(settleTracker.targetState);
                } else if (bottomSheetBehavior.getState() == 2) {
                    BottomSheetInternals.setStateInternal(bottomSheetBehavior, settleTracker.targetState);
                }
                return;
            case 13:
                Act_Cat_Dripart catDripart = (Act_Cat_Dripart) this.target;
                Toast.makeText(catDripart.getApplicationContext(),"Please check your internet connection !!!",0).show();
                return;
            case 14:
                AlvoLiaActivity dripActivity = (AlvoLiaActivity) this.target;
                // Fixes the container to a 1080:1440 shape from its width. A 720-pixel width gives
                // 720 * 1440 / 1080 = 960, and a width of 0 before layout gives 0.
                dripActivity.currentIndex = (dripActivity.topContainer.getWidth() * 1440) / 1080;
                ViewGroup.LayoutParams containerParams = dripActivity.topContainer.getLayoutParams();
                containerParams.height = dripActivity.currentIndex;
                dripActivity.topContainer.setLayoutParams(containerParams);
                return;
            case 15:
                PCPE_ACT_41 echoMirrorActivity = (PCPE_ACT_41) this.target;
                Toast.makeText(echoMirrorActivity.getApplicationContext(),"Please check your internet connection !!!",0).show();
                return;
            case 16:
                // Reaches the listener through the loader's source. A null listener means there is
                // no one to notify, and code 1 is passed through unchanged.
                AdEventListener loaderListener = ((FailingAdLoader) this.target).source.listener;
                if (loaderListener != null) {
                    try {
                        loaderListener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException remoteException) {
                        AdLogger.logError(remoteException, "Could not notify onAdFailedToLoad event.");
                        return;
                    }
                }
                return;
            case 17:
                // Sends the same failure report as case 16, with the listener held directly by the
                // request.
                AdEventListener requestListener = ((FailingAdRequest) this.target).listener;
                if (requestListener != null) {
                    try {
                        requestListener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException remoteException) {
                        AdLogger.logError(remoteException, "Could not notify onAdFailedToLoad event.");
                        return;
                    }
                }
                return;
            case 18:
                // When the callback exists it receives an empty immutable list. A RemoteException
                // is logged with the onComplete message.
                fa completionCallback = ((FailingQueryClient) this.target).callback;
                if (completionCallback != null) {
                    try {
                        completionCallback.O1(Collections.EMPTY_LIST);
                        return;
                    } catch (RemoteException remoteException) {
                        AdLogger.logError(remoteException, "Could not notify onComplete event.");
                        return;
                    }
                }
                return;
            default:
                // Any id outside 0 to 18 ends here, including negative ids. A null target is
                // skipped, and a RemoteException is logged rather than thrown.
                Zc remoteListener = (Zc) this.target;
                if (remoteListener != null) {
                    try {
                        remoteListener.x(1);
                        return;
                    } catch (RemoteException remoteException) {
                        AdLogger.logError(remoteException, "#007 Could not call remote method.");
                        return;
                    }
                }
                return;
        }
    }
}
