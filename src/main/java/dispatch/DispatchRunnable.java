/*
 * Completes the TaskResult held in the owning ListenerTask's listener field by running the
 * Continuation held in its lock field against source, the finished antecedent. The output is
 * settled by the continuation's value, by an exception it throws, or by the outcome of the Task it
 * returns.
 */
package dispatch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import tasks.ListenerTask;
import tasks.TaskResult;

/**
 * Runs a task continuation for a ListenerTask (whose lock holds the continuation and whose
 * listener holds the result to fill). Kind 28 (continueWith) stores the continuation's value;
 * kind 29 (continueWithTask) forwards the outcome of the task the continuation returns.
 */
public final class DispatchRunnable implements Runnable {
    public final Object owner;
    public final Object source;
    public final int kind;

    public DispatchRunnable(Object owner, Object source, int kind, boolean unused) {
        this.owner = owner;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        ListenerTask task = (ListenerTask) owner;
        TaskResult from = (TaskResult) source;
        TaskResult out = (TaskResult) task.listener;
        // Only kind 28 stops early on cancel; kind 29 still calls the continuation, with a
        // cancelled Task.
        if (kind == 28 && from.canceled) {
            out.cancel();
            return;
        }
        // The continuation sees a new completed Task that copies the source's outcome, not the
        // source itself.
        Task view = from.canceled ? Tasks.forCanceled()
                : from.isSuccessful() ? Tasks.forResult(from.getResult()) : Tasks.forException(from.getException());
        try {
            Object value = ((Continuation) task.lock).then(view);
            if (kind == 28) {
                out.setResult(value);
            } else if (value == null) {
                out.setException(new NullPointerException("Continuation returned null"));
            } else {
                Task next = (Task) value;
                // Runnable::run delivers the returned Task's outcome on whichever thread completes
                // that Task.
                next.addOnSuccessListener(Runnable::run, out::setResult);
                next.addOnFailureListener(Runnable::run, out::setException);
                next.addOnCanceledListener(Runnable::run, out::cancel);
            }
        } catch (Exception e) {
            out.setException(e);
        }
    }
}
