/*
 * Stateless static helpers for screens: string concatenations, a linear layout set-up for a
 * RecyclerView, and a visibility swap between a list and an empty-state view, with o forwarding to
 * n.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Small helpers the shrinker pulled out of the app's screens and parked under this name: string
 * joins, a horizontal list set-up, and the list / empty-message visibility swap.
 */
public final class bq {
    public static String h(Object first, String second, String third) {
        // Uses string conversion, so h(null, "a", "b") gives "nullab".
        return first + second + third;
    }

    public static String j(StringBuilder builder, String first, String second) {
        // Appends to the caller's builder, so the builder itself changes: a builder holding "x"
        // with "a" and "b" returns "xab".
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** Gives the list a linear layout manager with the given orientation (0 = horizontal). */
    public static void l(int orientation, RecyclerView list) {
        // The false argument keeps the item order unreversed.
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), orientation, false));
    }

    /** Sets the list's visibility and the visibility of the activity's view emptyId. */
    public static void n(View list, int visibility, Activity activity, int emptyId, int emptyVisibility) {
        list.setVisibility(visibility);
        // The empty view is looked up on each call, so emptyId must be in the activity's current
        // layout.
        activity.findViewById(emptyId).setVisibility(emptyVisibility);
    }

    public static void o(View list, int visibility, Activity activity, int emptyId, int emptyVisibility) {
        n(list, visibility, activity, emptyId, emptyVisibility);
    }
}
