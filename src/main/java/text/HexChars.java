/*
 * Lookup table of the sixteen lower-case hex digits, indexed by a nibble value from 0 to 15.
 */
package text;

/**
 * Hexadecimal digits, lower case.
 */
public final class HexChars {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();
}
