/*
 * Callback receiving the exception of a task that failed.
 */
package tasks;

public interface FailureListener {
   void onFailure(final Exception e);
}
