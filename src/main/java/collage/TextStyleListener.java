package collage;

/**
 * Marks the screen that styles the frame caption (colour and font).
 */
public interface TextStyleListener {
}
