/*
 * Static-only helper whose createFailure wraps a throwable in a new Failure; the private
 * constructor keeps it from being instantiated.
 */
package result;

import errors.Failure;

/**
 * Kotlin's ResultKt.createFailure under the shrunk name the Retrofit coroutine glue uses (no
 * Kotlin runtime is served): wraps a throwable as a failed result for a continuation.
 */
public final class PhotoPathStore {
    private PhotoPathStore() {
    }

    public static Failure createFailure(Throwable exception) {
        return new Failure(exception);
    }
}
