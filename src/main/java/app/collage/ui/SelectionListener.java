/*
 * Callback for passing one chosen string value to an implementer.
 */
package app.collage.ui;

public interface SelectionListener {
    void onSelect(String value);
}
