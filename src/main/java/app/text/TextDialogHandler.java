package app.text;

/**
 * Receiver of the text a TextInputDialog submits.
 */
public interface TextDialogHandler {
}
