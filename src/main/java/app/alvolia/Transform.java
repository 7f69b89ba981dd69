/*
 * Keeps a snapshot of a gesture's offset and matrix, filled by copyFrom.
 */
package app.alvolia;

import app.gesture.GestureMatrix;
import app.gesture.GestureState;

/**
 * Offset and matrix copied from a gesture state.
 */
public final class Transform {
    public float offsetX;
    public float offsetY;
    public final GestureMatrix matrix;

    public Transform(TransformHost host) {
        this.matrix = new GestureMatrix();
    }

    public final void copyFrom(GestureState state) {
        this.offsetX = state.offsetX;
        this.offsetY = state.offsetY;
        // matrix is final, so the state's matrix is passed to its set method instead of replacing
        // the field.
        this.matrix.set((GestureMatrix) state.matrix);
    }
}
