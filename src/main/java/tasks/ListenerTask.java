/*
 * Reacts to a finished TaskResult in a way set by `mode`. Modes 0 and 1 pass itself and the result
 * to a DispatchRunnable on an ExecutorService or an InlineExecutor. Mode 2 posts a success
 * callback and mode 3 a failure callback through CallbackRunnable on the given executor. onFailure
 * writes the exception into the TaskResult held in `listener`, which is that field's role in modes
 * 0 and 1.
 */
package tasks;

import com.google.android.gms.tasks.Continuation;

import dispatch.DispatchRunnable;
import executors.InlineExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ListenerTask implements TaskListener, FailureListener {
   public final int mode;
   public final Executor executor;
   // in modes 0 and 1 this holds the continuation, otherwise the lock object
   public final Object lock;
   public final Object listener;

   /**
    * Mode 0 needs an ExecutorService and mode 1 an InlineExecutor, matching the casts in
    * onComplete.
    */
   public ListenerTask(Executor executor, Continuation continuation, TaskResult result, int mode) {
      this.mode = mode;
      this.executor = executor;
      this.lock = continuation;
      this.listener = result;
   }

   /**
    * Valid only when listener holds a TaskResult, as in modes 0 and 1; the other constructors
    * store a callback there.
    */
   public void onFailure(Exception e) {
      ((TaskResult)listener).setException(e);
   }
   public ListenerTask(Executor executor, SuccessListener listener) {
      mode = 2;
      lock = new Object();
      this.executor = executor;
      this.listener = listener;
   }
   public ListenerTask(Executor executor, FailureListener listener) {
      mode = 3;
      lock = new Object();
      this.executor = executor;
      this.listener = listener;
   }
 
   @Override
   public final void onComplete(TaskResult result) {
      switch (mode) {
         case 0:
            {
               DispatchRunnable runnable = new DispatchRunnable(this, result, 28, false);
               ((ExecutorService) executor).execute(runnable);
               return;
            }
         case 1:
            {
               DispatchRunnable runnable = new DispatchRunnable(this, result, 29, false);
               ((InlineExecutor) executor).execute(runnable);
               return;
            }
         case 2:
            if (result.isSuccessful() && !result.canceled) {
               // Taking and releasing the lock makes posting wait for any thread holding it, such
               // as a callback still running onSuccess.
               synchronized (lock) {}
               executor.execute(new CallbackRunnable(this, 0, result));
            }
            return;
         default:
            // failure listeners only run for tasks that neither succeeded nor were canceled
            if (!result.isSuccessful() && !result.canceled) {
               synchronized (lock) {
                  if ((FailureListener) listener == null) {
                     return;
                  }
               }
               executor.execute(new CallbackRunnable(this, 1, result));
            }
            return;
      }
   }
 }
