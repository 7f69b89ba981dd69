/*
 * Three public static raw lists that any code may fill or read; the same index in each describes
 * one pack.
 */
package app.tropical;

import java.util.ArrayList;

/**
 * The Tropical drip packs read from dripart/Tropical.json: pro flag, preview URL and pack (zip) URL per entry.
 */
public final class TropicalItems {
    public static ArrayList proFlags = new ArrayList();
    public static ArrayList previews = new ArrayList();
    public static ArrayList backgrounds = new ArrayList();
}
