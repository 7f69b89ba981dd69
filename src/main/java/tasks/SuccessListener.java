/*
 * Callback receiving the finished task when it succeeds.
 */
package tasks;

public interface SuccessListener {
   void onSuccess(TaskResult task);
}
