/*
 * Receives the outcome of an HTTP request for a waiting suspended call through resume.
 */
package coroutine;

/**
 * A suspended call waiting for an HTTP result (Kotlin's Continuation; no Kotlin runtime is served).
 */
public interface PendingResult {
    void resume(Object result);
}
