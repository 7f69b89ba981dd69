package gif;

/**
 * The state of Glide's GIF header parser that a pooled parser drops (its buffer and parsed header
 * are private in the library).
 */
public class HeaderParser {
    public Object data;
    public Object header;
}
