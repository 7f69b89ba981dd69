package app.text;

/**
 * Receiver of the text a TextInputDialog submits.
 */
public interface TextDialogHandler {
    /** The entered text, or "" when the field is empty. */
    void onTextSubmitted(String text);
}
