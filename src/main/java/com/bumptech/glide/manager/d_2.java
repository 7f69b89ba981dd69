package com.bumptech.glide.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import java.io.File;

/**
 * The app's own helpers placed in Glide's package (not part of Glide): the cross-promotion
 * "HomeAd" settings and the background blur used by the blur and emoji screens.
 */
public final class d_2 {
    /** HomeAd zip link (Data_zip_link) and package (Package_exits) from the server config. */
    public static String e;
    public static String f;
    /** The public Pictures folder the HomeAd files go under. */
    public static File g;
    /** HomeAd preferences ("AD" = package of the HomeAd last shown); set by o(Context). */
    public static SharedPreferences o;

    /** Blur radius for p(Bitmap), 1..25; set by q. */
    private static int radius = 1;

    /** An instance only marks a colour list as active (ColorAdapter.listener is checked for null). */
    public d_2() {
    }

    public static void o(Context context) {
        o = context.getSharedPreferences("HomeAd", Context.MODE_PRIVATE);
    }

    /** Sets the radius the next p(Bitmap) blurs with, clamped to 1..25. */
    public static void q(Context context, int blurRadius) {
        radius = Math.max(1, Math.min(25, blurRadius));
    }

    /**
     * A blurred copy of the bitmap (stack blur with the radius set by q); the input is left as
     * it is.
     */
    public static Bitmap p(Bitmap source) {
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int r = radius;
        int div = r + r + 1;
        int[] red = new int[w * h];
        int[] green = new int[w * h];
        int[] blue = new int[w * h];
        int[] alpha = new int[w * h];
        int divsum = ((div + 1) >> 1) * ((div + 1) >> 1);
        int[][] stack = new int[div][4];

        // Horizontal pass (edge pixels repeat), into the channel arrays.
        for (int y = 0; y < h; y++) {
            blurLine(pix, y * w, 1, w, r, div, divsum, stack, red, green, blue, alpha);
        }
        // Vertical pass over the horizontal result, back into pix.
        for (int x = 0; x < w; x++) {
            blurColumn(red, green, blue, alpha, x, w, h, r, div, divsum, stack, pix);
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void blurLine(int[] pix, int start, int step, int len, int r, int div, int divsum, int[][] stack,
                                 int[] red, int[] green, int[] blue, int[] alpha) {
        int rs = 0, gs = 0, bs = 0, as = 0;
        int rin = 0, gin = 0, bin = 0, ain = 0, rout = 0, gout = 0, bout = 0, aout = 0;
        for (int i = -r; i <= r; i++) {
            int p = pix[start + Math.min(len - 1, Math.max(i, 0)) * step];
            int[] sir = stack[i + r];
            sir[0] = (p >> 16) & 0xff;
            sir[1] = (p >> 8) & 0xff;
            sir[2] = p & 0xff;
            sir[3] = (p >>> 24);
            int rbs = r + 1 - Math.abs(i);
            rs += sir[0] * rbs;
            gs += sir[1] * rbs;
            bs += sir[2] * rbs;
            as += sir[3] * rbs;
            if (i > 0) {
                rin += sir[0]; gin += sir[1]; bin += sir[2]; ain += sir[3];
            } else {
                rout += sir[0]; gout += sir[1]; bout += sir[2]; aout += sir[3];
            }
        }
        int stackpointer = r;
        for (int x = 0; x < len; x++) {
            int idx = start + x * step;
            red[idx] = rs / divsum;
            green[idx] = gs / divsum;
            blue[idx] = bs / divsum;
            alpha[idx] = as / divsum;
            rs -= rout; gs -= gout; bs -= bout; as -= aout;
            int stackstart = stackpointer - r + div;
            int[] sir = stack[stackstart % div];
            rout -= sir[0]; gout -= sir[1]; bout -= sir[2]; aout -= sir[3];
            int p = pix[start + Math.min(x + r + 1, len - 1) * step];
            sir[0] = (p >> 16) & 0xff;
            sir[1] = (p >> 8) & 0xff;
            sir[2] = p & 0xff;
            sir[3] = (p >>> 24);
            rin += sir[0]; gin += sir[1]; bin += sir[2]; ain += sir[3];
            rs += rin; gs += gin; bs += bin; as += ain;
            stackpointer = (stackpointer + 1) % div;
            sir = stack[stackpointer];
            rout += sir[0]; gout += sir[1]; bout += sir[2]; aout += sir[3];
            rin -= sir[0]; gin -= sir[1]; bin -= sir[2]; ain -= sir[3];
        }
    }

    private static void blurColumn(int[] red, int[] green, int[] blue, int[] alpha, int x, int w, int h, int r,
                                   int div, int divsum, int[][] stack, int[] out) {
        int rs = 0, gs = 0, bs = 0, as = 0;
        int rin = 0, gin = 0, bin = 0, ain = 0, rout = 0, gout = 0, bout = 0, aout = 0;
        for (int i = -r; i <= r; i++) {
            int idx = x + Math.min(h - 1, Math.max(i, 0)) * w;
            int[] sir = stack[i + r];
            sir[0] = red[idx];
            sir[1] = green[idx];
            sir[2] = blue[idx];
            sir[3] = alpha[idx];
            int rbs = r + 1 - Math.abs(i);
            rs += sir[0] * rbs;
            gs += sir[1] * rbs;
            bs += sir[2] * rbs;
            as += sir[3] * rbs;
            if (i > 0) {
                rin += sir[0]; gin += sir[1]; bin += sir[2]; ain += sir[3];
            } else {
                rout += sir[0]; gout += sir[1]; bout += sir[2]; aout += sir[3];
            }
        }
        int stackpointer = r;
        for (int y = 0; y < h; y++) {
            out[x + y * w] = ((as / divsum) << 24) | ((rs / divsum) << 16) | ((gs / divsum) << 8) | (bs / divsum);
            rs -= rout; gs -= gout; bs -= bout; as -= aout;
            int stackstart = stackpointer - r + div;
            int[] sir = stack[stackstart % div];
            rout -= sir[0]; gout -= sir[1]; bout -= sir[2]; aout -= sir[3];
            int idx = x + Math.min(y + r + 1, h - 1) * w;
            sir[0] = red[idx];
            sir[1] = green[idx];
            sir[2] = blue[idx];
            sir[3] = alpha[idx];
            rin += sir[0]; gin += sir[1]; bin += sir[2]; ain += sir[3];
            rs += rin; gs += gin; bs += bin; as += ain;
            stackpointer = (stackpointer + 1) % div;
            sir = stack[stackpointer];
            rout += sir[0]; gout += sir[1]; bout += sir[2]; aout += sir[3];
            rin -= sir[0]; gin -= sir[1]; bin -= sir[2]; ain -= sir[3];
        }
    }
}
