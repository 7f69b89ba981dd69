/*
 * A single no-argument callback; the implementer must read the changed text itself.
 */
package app.input;

/**
 * Told when watched text changes.
 */
public interface TextChangeHandler {
    void handleTextChange();
}
