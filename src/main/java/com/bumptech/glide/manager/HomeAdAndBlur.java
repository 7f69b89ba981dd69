/*
 * Static holder for HomeAd settings and a stack blur. blur reads the shared static radius, so
 * setBlurRadius must run first, and its value then applies to every later blur call. blur takes
 * one 8-bit channel at a time and blurs it in two separable passes with blurLine.
 */
package com.bumptech.glide.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import java.io.File;

/**
 * The app's own helpers placed in Glide's package (not part of Glide): the cross-promotion
 * "HomeAd" settings and the background blur used by the blur and emoji screens.
 */
public final class HomeAdAndBlur {
    /** HomeAd zip link (Data_zip_link) and package (Package_exits) from the server config. */
    public static String homeAdZipLink;
    public static String homeAdPackage;
    /** The public Pictures folder the HomeAd files go under. */
    public static File picturesDir;
    /** HomeAd preferences ("AD" = package of the HomeAd last shown); set by loadHomeAdPrefs. */
    public static SharedPreferences homeAdPrefs;

    /** Blur radius for blur(Bitmap), 1..25; set by setBlurRadius. */
    private static int radius = 1;

    /** An instance only marks a colour list as active (ColorAdapter.listener is checked for null). */
    public HomeAdAndBlur() {
    }

    public static void loadHomeAdPrefs(Context context) {
        // homeAdPrefs stays null until this runs.
        homeAdPrefs = context.getSharedPreferences("HomeAd", Context.MODE_PRIVATE);
    }

    /** Sets the radius the next blur(Bitmap) uses, clamped to 1..25. */
    public static void setBlurRadius(Context context, int blurRadius) {
        // For example, 30 becomes 25, and 0 or any negative value becomes 1.
        radius = Math.max(1, Math.min(25, blurRadius));
    }

    /**
     * A blurred copy of the bitmap (stack blur with the radius set by setBlurRadius); the input is
     * left as it is.
     */
    public static Bitmap blur(Bitmap source) {
        // Works on a mutable ARGB_8888 copy, so source may be immutable or in another config.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int[] channel = new int[w * h];
        // The horizontal pass writes into rows and the vertical pass writes back into channel, so
        // neither pass reads values it has already overwritten.
        int[] rows = new int[w * h];
        // One channel (blue, green, red, alpha) at a time: a horizontal pass (edge pixels repeat),
        // then a vertical pass over its result.
        for (int shift = 0; shift < 32; shift += 8) {
            for (int i = 0; i < pix.length; i++) {
                channel[i] = (pix[i] >>> shift) & 0xff;
            }
            for (int y = 0; y < h; y++) {
                blurLine(channel, rows, y * w, 1, w);
            }
            for (int x = 0; x < w; x++) {
                blurLine(rows, channel, x, w, h);
            }
            for (int i = 0; i < pix.length; i++) {
                // Clears this channel's 8 bits and puts the blurred value there. It is at most
                // 255, so it never spills into the next channel.
                pix[i] = (pix[i] & ~(0xff << shift)) | (channel[i] << shift);
            }
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** Stack blur of one line: len values from start, step apart, read from src and written to dst. */
    private static void blurLine(int[] src, int[] dst, int start, int step, int len) {
        int r = radius;
        // Weights rise 1, 2, ..., r+1 to the centre and fall back again, summing to (r+1)^2 =
        // divsum. For r = 1 the weights are 1, 2, 1 and divsum is 4, so 0, 4, 8 gives (0 + 8 + 8)
        // / 4 = 4.
        int div = r + r + 1;
        int divsum = (r + 1) * (r + 1);
        int[] stack = new int[div];
        int sum = 0, in = 0, out = 0;
        for (int i = -r; i <= r; i++) {
            // Positions before the start clamp to the first value, repeating the edge.
            int v = src[start + Math.min(len - 1, Math.max(i, 0)) * step];
            stack[i + r] = v;
            sum += v * (r + 1 - Math.abs(i));
            // in sums the window values right of the centre, and out sums the centre and those to
            // its left.
            if (i > 0) {
                in += v;
            } else {
                out += v;
            }
        }
        int stackpointer = r;
        for (int x = 0; x < len; x++) {
            dst[start + x * step] = sum / divsum;
            sum -= out;
            // Slides the window one step. The oldest slot leaves out and is refilled with the next
            // value on the right, clamped so the far edge also repeats. Then the slot after the
            // old centre becomes the centre and moves from in to out.
            int stackstart = (stackpointer + r + 1) % div;
            out -= stack[stackstart];
            stack[stackstart] = src[start + Math.min(x + r + 1, len - 1) * step];
            in += stack[stackstart];
            sum += in;
            stackpointer = (stackpointer + 1) % div;
            out += stack[stackpointer];
            in -= stack[stackpointer];
        }
    }
}
