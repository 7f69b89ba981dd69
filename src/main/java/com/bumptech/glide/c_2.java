package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * The app's own helpers placed in Glide's package (not part of Glide): the Miniature (slot 5),
 * Space (slot 10) and World Places (slot 15) background lists, the more-apps lists, the drip
 * "WaterColor" pack lists, and bitmap/filter helpers.
 */
public final class c_2 {
    /** Slot 5 previews/backgrounds, slot 10 previews/backgrounds, slot 15 previews/backgrounds. */
    public static ArrayList n = new ArrayList();
    public static ArrayList o = new ArrayList();
    public static ArrayList p = new ArrayList();
    public static ArrayList q = new ArrayList();
    public static ArrayList r = new ArrayList();
    public static ArrayList s = new ArrayList();

    /** More apps: icon URLs and package names, index-aligned. */
    public static ArrayList l = new ArrayList();
    public static ArrayList m = new ArrayList();

    /** Drip "WaterColor" pack: "isPro" flags, previews and backgrounds, index-aligned. */
    public static ArrayList t_3 = new ArrayList();
    public static ArrayList u = new ArrayList();
    public static ArrayList v = new ArrayList();

    private c_2() {
    }

    /** The bitmap scaled to width x height. */
    public static Bitmap M(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * The photo filter of the given type: 21 original, 18 monochrome, 22 vignette, 2 grayscale,
     * 4 sepia; 49 to 63 and 65 the named colour styles (1977 ... XPro II), each a colour matrix.
     * The style list passes no 64, so it has no case.
     */
    public static GPUImageFilter k(Context context, int type) {
        switch (type) {
            case 2:
                return new GPUImageGrayscaleFilter();
            case 4:
                return new GPUImageSepiaToneFilter();
            case 18:
                return new GPUImageMonochromeFilter(1.0f, new float[]{0.6f, 0.45f, 0.3f, 1.0f});
            case 22:
                return new GPUImageVignetteFilter(new android.graphics.PointF(0.5f, 0.5f), new float[]{0f, 0f, 0f}, 0.3f, 0.75f);
            case 49: return style(1.10f, 1.00f, 0.95f, 0.06f, 0.02f, 0.04f, 1.0f);   // 1977
            case 50: return style(1.05f, 1.05f, 1.10f, 0.04f, 0.04f, 0.00f, 1.1f);   // Amaro
            case 51: return style(1.10f, 1.00f, 0.90f, 0.02f, 0.00f, 0.00f, 0.8f);   // Brannan
            case 52: return style(1.10f, 1.00f, 0.85f, 0.05f, 0.03f, 0.00f, 0.9f);   // Earlybird
            case 53: return style(1.15f, 1.05f, 0.95f, 0.00f, 0.00f, 0.00f, 1.2f);   // Hefe
            case 54: return style(0.95f, 1.00f, 1.10f, 0.00f, 0.02f, 0.05f, 1.0f);   // Hudson
            case 55: return new GPUImageGrayscaleFilter();                              // Inkwell
            case 56: return style(1.15f, 1.10f, 0.90f, 0.00f, 0.00f, 0.00f, 1.3f);   // Lomo
            case 57: return style(1.20f, 1.05f, 0.80f, 0.05f, 0.02f, 0.00f, 1.0f);   // Lord Kelvin
            case 58: return style(1.10f, 1.00f, 0.90f, 0.08f, 0.04f, 0.02f, 0.9f);   // Nashville
            case 59: return style(1.05f, 1.03f, 0.95f, 0.04f, 0.03f, 0.02f, 1.0f);   // Rise
            case 60: return style(1.00f, 1.00f, 0.95f, 0.05f, 0.05f, 0.05f, 0.9f);   // Sierra
            case 61: return style(0.95f, 0.90f, 1.00f, 0.00f, 0.00f, 0.02f, 0.9f);   // Sutro
            case 62: return style(1.20f, 1.00f, 0.85f, 0.06f, 0.00f, 0.00f, 1.1f);   // Toaster
            case 63: return style(1.08f, 1.02f, 0.95f, 0.03f, 0.02f, 0.00f, 1.0f);   // Valencia
            case 65: return style(1.10f, 1.05f, 0.85f, 0.00f, 0.00f, 0.05f, 1.3f);   // XPro II
            default:
                return new GPUImageFilter();
        }
    }

    /**
     * A colour style: channel gains, lifts and a contrast around mid grey. The shader computes
     * colour * matrix with the matrix read column by column, so each group of four is one output
     * channel (r, g, b, a) and its last entry is added (times alpha).
     */
    private static GPUImageFilter style(float gainR, float gainG, float gainB,
                                        float liftR, float liftG, float liftB, float contrast) {
        float offset = 0.5f * (1f - contrast);
        return new GPUImageColorMatrixFilter(1.0f, new float[]{
                gainR * contrast, 0f, 0f, liftR + offset,
                0f, gainG * contrast, 0f, liftG + offset,
                0f, 0f, gainB * contrast, liftB + offset,
                0f, 0f, 0f, 1f});
    }
}
