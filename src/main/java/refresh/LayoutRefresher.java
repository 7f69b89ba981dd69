/*
 * One-method hook that a view implements to redo its layout after it is resized.
 */
package refresh;

/**
 * A view that lays itself out again when its size changes.
 */
public interface LayoutRefresher {
    void refresh();
}
