package app.gesture;

import android.graphics.PointF;

/**
 * A 2D vector: the span between two fingers.
 */
public class GestureMatrix extends PointF {
}
