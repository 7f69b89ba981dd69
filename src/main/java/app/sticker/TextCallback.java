package app.sticker;

/**
 * Receives the text once the user submits it.
 */
public interface TextCallback {
    void onTextSubmitted(String str);
}
