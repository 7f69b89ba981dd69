/*
 * Holds a public Callback, null until assigned, that is handed a session result Bundle.
 */
package session;

import android.os.Bundle;

/**
 * Holds the callback that a session result Bundle is delivered to.
 */
public class SessionCallbackHost {
    public Callback callback;

    public interface Callback {
        void deliver(Bundle bundle);
    }
}
