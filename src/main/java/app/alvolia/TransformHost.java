package app.alvolia;

/**
 * The touch listener a Transform belongs to.
 */
public interface TransformHost {
}
