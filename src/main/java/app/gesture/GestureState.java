/*
 * A plain mutable holder; matrix is final, so callers change its x and y in place.
 */
package app.gesture;

/**
 * Two-finger gesture state: focus point (offsetX, offsetY) and span vector (matrix).
 */
public class GestureState {
    public float offsetX;
    public float offsetY;
    public final GestureMatrix matrix = new GestureMatrix();
}
