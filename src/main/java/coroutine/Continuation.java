/*
 * Lets callers hand a waiting suspended call its result through resume.
 */
package coroutine;

/**
 * A suspended call waiting for its result (Kotlin's Continuation; no Kotlin runtime is served).
 */
public interface Continuation {
    void resume(Object result);
}
