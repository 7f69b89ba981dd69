package app.listener;

/**
 * Marker of a callback a menu host hands out.
 */
public interface MenuHostCallback {
}
