/*
 * Every method locks the instance, so a completion made on one thread is seen by readers on
 * another. setResult and setException complete the task once and throw on a second attempt, while
 * cancel after completion is silently ignored.
 */
package tasks;

/**
 * The outcome of one task: a result, an exception or cancellation, set once. (The Task
 * implementation of play-services-tasks is package-private, so the callers here use this.)
 */
public class TaskResult {
    public boolean canceled;
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized void setResult(Object result) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        this.result = result;
    }

    public synchronized void setException(Exception exception) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        this.exception = exception;
    }

    public synchronized void cancel() {
        if (!complete) {
            complete = true;
            canceled = true;
        }
    }

    public synchronized boolean isSuccessful() {
        // A completed result of null still counts as success; before completion this is false.
        return complete && !canceled && exception == null;
    }

    /**
     * Both getters return null until the matching setter has run.
     */
    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }
}
