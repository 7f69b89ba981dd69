package app.love;

import java.util.ArrayList;

/**
 * The Love drip packs read from dripart/Love.json: pro flag, preview URL and pack (zip) URL per entry.
 */
public final class LoveItems {
    public static ArrayList proFlags = new ArrayList();
    public static ArrayList previews = new ArrayList();
    public static ArrayList backgrounds = new ArrayList();
}
