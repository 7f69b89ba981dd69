package app.collage.ui;

/**
 * Layout state of a collage image; the gesture listener only checks whether it is set.
 */
public final class CollageParams {
}
