/*
 * Lets callers end a waiting suspended call by handing it an exception.
 */
package continuations;

/**
 * A suspended call waiting for its outcome (a coroutine continuation); resumed here with a failure.
 */
public interface PendingCall {
    void resumeWithException(Throwable exception);
}
