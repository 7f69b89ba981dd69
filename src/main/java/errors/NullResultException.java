/*
 * A NullPointerException subtype, so existing catches for NullPointerException also catch it; the
 * message is optional.
 */
package errors;

/**
 * Thrown or delivered when a call declared non-null produced null (Kotlin's
 * KotlinNullPointerException).
 */
public class NullResultException extends NullPointerException {
    public NullResultException() {
    }

    public NullResultException(String message) {
        super(message);
    }
}
