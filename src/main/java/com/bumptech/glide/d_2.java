/*
 * Static lists and helpers shared across screens. r fetches and parses a JSON document and z reads
 * an asset as text, both through readAll. m and p give pixel sizes. M stores the next rating
 * prompt time, and a builds the rating dialog in code and records the chosen stars in the static
 * field a.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.ui.PermissionDialogListener;
import app.ui.RateDialogClickListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The app's own helpers placed in Glide's package (not part of Glide): the City View (slot 0)
 * and Nature (slot 6) background lists, the sticker list, the drip pack lists, the JSON fetch,
 * asset text, size helpers and the rate dialog.
 */
public final class d_2 {
    /** Slot 0 (City View) previews and backgrounds; slot 6 (Nature) previews and backgrounds. */
    public static ArrayList b = new ArrayList();
    public static ArrayList c = new ArrayList();
    public static ArrayList d = new ArrayList();
    public static ArrayList e = new ArrayList();

    /** Sticker URLs (online) or file paths (offline). */
    public static ArrayList f_2 = new ArrayList();

    /** Drip pack: "isPro" flags, previews and backgrounds, index-aligned. */
    public static ArrayList j = new ArrayList();
    public static ArrayList k_3 = new ArrayList();
    public static ArrayList l = new ArrayList();

    /** Stars chosen in the rate dialog (0 until the user rates). */
    public static int a;

    private d_2() {
    }

    /** HTTP GET of url, parsed as a JSON object; null on any failure. */
    public static JSONObject r(String url) {
        HttpURLConnection connection = null;
        try {
            // This is blocking network I/O, so it must not run on the main thread, where Android
            // throws NetworkOnMainThreadException.
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Allows 15 s to connect and 15 s per read, so a stalled server makes this return null
            // instead of hanging.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                // Malformed JSON throws JSONException, which, like network errors, ends as null in
                // the catch.
                return new JSONObject(readAll(in));
            }
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on every path, the early null return included, so the connection is always
            // released.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** The text of an asset file; "" when it can't be read. */
    public static String z(Context context, String assetPath) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            return readAll(in);
        } catch (Exception e) {
            // An empty string also comes back for a missing asset, so callers can't tell that
            // apart from an empty file.
            return "";
        }
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // Copies in 8 KB chunks until read returns -1, then decodes the whole buffer once as
        // UTF-8, so multi-byte characters split across chunks stay intact.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    /** dp in pixels. */
    public static int m(Context context, float dp) {
        // The cast truncates. At density 2.625, 16 dp is exactly 42 px, but 10 dp is 26.25 and
        // becomes 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Screen width in pixels. */
    public static int p(Activity activity) {
        // Reads the current width, so the value changes with rotation.
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /** Stores when to ask for a rating next; -1 means never again. */
    public static void M(Activity activity, long time) {
        // apply writes the preference in the background without blocking the caller.
        SharedPreferences.Editor edit = activity.getSharedPreferences("SP_RATE_LIBRARY", 0).edit();
        edit.putLong("SP_KEY_ASK_TIME", time);
        edit.apply();
    }

    /**
     * Shows the rate dialog: stars, "Rate" (RateDialogClickListener: 4 or 5 stars open the store
     * page, fewer show a thank-you) and "Later" (never ask again). color tints the title and buttons.
     */
    public static void a(Activity activity, int color) {
        Dialog dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = m(activity, 16f);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(activity);
        title.setText("Rate this app");
        title.setTextColor(color);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        root.addView(title);

        RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        // Reset on every show, so pressing Rate without touching the stars reads 0.
        a = 0;
        // Whole stars only (step 1), so the cast to int loses nothing.
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> a = (int) rating);
        root.addView(ratingBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button later = new Button(activity);
        later.setText("Later");
        later.setTextColor(color);
        later.setOnClickListener(new PermissionDialogListener(activity, dialog, 4));
        Button rate = new Button(activity);
        rate.setText("Rate");
        rate.setTextColor(color);
        rate.setOnClickListener(new RateDialogClickListener(activity, "Thanks for your feedback", dialog));
        buttons.addView(later);
        buttons.addView(rate);
        root.addView(buttons);

        // The dialog exists before its buttons are wired, so both listeners hold the same Dialog
        // instance.
        dialog.setContentView(root);
        dialog.show();
    }
}
