/*
 * Overrides nothing, so every video event gets the base VideoLifecycleCallbacks behaviour; the
 * constructor argument is not stored.
 */
package callbacks;

import app.extras.r_2;

/** Video callbacks of the native ad views (kind 0 big, 1 small): nothing to do at the end. */
public final class AdStatus extends r_2.VideoLifecycleCallbacks {
    public AdStatus(int kind) {
    }
}
