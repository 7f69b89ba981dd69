/*
 * Throws a NullPointerException naming the null parameter. The checking class is removed from the
 * stack trace, so the report starts at the calling code.
 */
package checks;

/**
 * Null checks in the manner of Kotlin's Intrinsics (no Kotlin runtime is served).
 */
public final class Preconditions {
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw sanitizeStackTrace(new NullPointerException("Parameter specified as non-null is null: " + name), Preconditions.class.getName());
        }
    }

    /** Drops the stack frames of the named checking class, so the trace starts at the caller. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        // Keeps every frame after the last one from className, so a trace
        // [Preconditions.checkNotNull, Caller.run, ...] becomes [Caller.run, ...]. If className
        // never appears, last stays -1 and the whole trace is kept.
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
