package callback;

/**
 * Marks a callback that receives a result from its owner.
 */
public interface ResultCallback {
}
