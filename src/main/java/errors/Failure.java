/*
 * Wraps an exception so that a failure can be passed along as an ordinary result value.
 */
package errors;

/**
 * A failed result carried through a continuation (Kotlin's Result.Failure; no Kotlin runtime is
 * served).
 */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
