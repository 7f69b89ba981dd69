package collage;

/**
 * Receives the file path of a sticker picked from the sticker grid.
 */
public interface PhotoPickListener {
    void onPhotoPicked(String path);
}
