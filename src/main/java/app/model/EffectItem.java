/*
 * Both fields default to 0, so a new item shows no badge.
 */
package app.model;

/** One effect of the effect grid: its image and its badge count (a badge shows when above 0). */
public final class EffectItem {
    public int image;
    public int badge;
}
