/*
 * Completion callback that receives the TaskResult itself to inspect.
 */
package tasks;

/**
 * Told when a task completes, whatever its outcome.
 */
public interface TaskListener {
    void onComplete(TaskResult result);
}
