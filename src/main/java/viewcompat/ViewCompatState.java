/*
 * Static WeakHashMap registry whose entries drop once their keys are no longer referenced
 * elsewhere.
 */
package viewcompat;

import java.util.WeakHashMap;

/**
 * Per-view state kept by the view compatibility helpers.
 */
public final class ViewCompatState {
    public static final WeakHashMap registry = new WeakHashMap();
}
