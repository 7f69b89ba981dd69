/*
 * Being an IOException, it reaches the same catch blocks as any other read failure.
 */
package bitmap;

import java.io.IOException;

/**
 * The header ended before the reader got what it asked for.
 */
public class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
