/*
 * Three public static raw lists that any code may fill or read; the same index in each describes
 * one pack.
 */
package app.geometric;

import java.util.ArrayList;

/**
 * The Geometric drip packs read from dripart/Geometric.json: pro flag, preview URL and pack (zip) URL per entry.
 */
public final class GeometricItems {
    public static ArrayList proFlags = new ArrayList();
    public static ArrayList previews = new ArrayList();
    public static ArrayList backgrounds = new ArrayList();
}
