/*
 * getUInt8 returns a short and getUInt16 an int, so an unsigned byte (0..255) or pair (0..65535)
 * fits without going negative.
 */
package bitmap;

import java.io.IOException;

/**
 * Reads the bytes of an image header (Glide's DefaultImageHeaderParser reader, private in the
 * library).
 */
public interface ByteReader {
    int getUInt16() throws IOException;

    short getUInt8() throws IOException;

    int read(byte[] buffer, int length) throws IOException;

    long skip(long total) throws IOException;
}
