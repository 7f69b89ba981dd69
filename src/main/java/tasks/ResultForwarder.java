/*
 * Forwards a finished task's outcome to the TaskResult held by a ListenerTask. Mode 0 cancels it
 * when the source was canceled; any other mode copies the source value when it succeeded. Each
 * forward checks the task under the lock and reads it again under the lock before acting, and a
 * null task makes the call do nothing.
 */
package tasks;

import java.util.concurrent.Executor;

public final class ResultForwarder implements TaskListener {
   public final int mode;
   public final Executor executor;
   public final ListenerTask task;
   /**
    * Created per instance, so only forwards through this object are serialized.
    */
   public final Object lock;
 
   public ResultForwarder(Executor executor, ListenerTask task, int mode) {
      this.mode = mode;
      lock = new Object();
      this.executor = executor;
      this.task = task;
   }

   @Override
   public final void onComplete(TaskResult result) {
      switch (mode) {
         case 0:
            // Successful or failed sources are ignored in this mode; only cancellation is
            // forwarded.
            if (result.canceled) {
               synchronized (lock) {
                  if (this.task == null) {
                     return;
                  }
               }
               synchronized (lock) {
                  ListenerTask listenerTask = this.task;
                  if (listenerTask != null) {
                     ((TaskResult) listenerTask.listener).cancel();
                  }
               }
            }
            return;
         default:
            // Only success is forwarded here; a failed or canceled source leaves the target
            // TaskResult untouched.
            if (result.isSuccessful()) {
               synchronized (lock) {
                  if (this.task == null) {
                     return;
                  }
               }
               synchronized (lock) {
                  ListenerTask listenerTask = this.task;
                  if (listenerTask != null) {
                     // The value is read from the source and written unchanged into the target
                     // result.
                     Object value = result.getResult();
                     ((TaskResult) listenerTask.listener).setResult(value);
                  }
               }
            }
            return;
      }
   }
 }
