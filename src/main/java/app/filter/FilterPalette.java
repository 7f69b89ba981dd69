/*
 * Holds static lookup tables of filter labels and drawable resource ids, plus an eight-row int
 * table. All of them are built once, when the class is first initialized. The class is abstract
 * and has no instance members, so its public arrays are read directly. The final modifier fixes
 * only the array references, so any caller can still overwrite individual elements.
 */
package app.filter;

import android.graphics.Color;

import java.util.concurrent.atomic.AtomicInteger;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

public abstract class FilterPalette {

	/**
	 * Twenty-one labels, listed in the same order as the two id tables below. For example, index 1
	 * lines up 1977 with filter_bg_2 and filter_thumb_2.
	 */
	public static final String[] filterNames = new String[]{
		"ORIGINAL", "1977", "AMARO", "BRANNAN", "EARLYBIRD", "HEFE",
		"HUDSON", "INKWELL", "LOMO", "LORD KELVIN", "NASHVILLE", "RISE",
		"SIERRA", "SUTRO", "TOASTER", "VALENCIAL", "XPROLL", "MONOCHROME",
		"VIGNETTE", "GRAYSCALE", "SEPIA"
	};

	/**
	 * Drawable ids filter_bg_1 to filter_bg_21, the same count as filterNames. Adding or removing
	 * a filter means changing all three tables together so their lengths and order stay matched.
	 */
	public static final int[] filterIconIds = new int[]{
		R.drawable.filter_bg_1, R.drawable.filter_bg_2, R.drawable.filter_bg_3, R.drawable.filter_bg_4, R.drawable.filter_bg_5, R.drawable.filter_bg_6, R.drawable.filter_bg_7,
		R.drawable.filter_bg_8, R.drawable.filter_bg_9, R.drawable.filter_bg_10, R.drawable.filter_bg_11, R.drawable.filter_bg_12, R.drawable.filter_bg_13, R.drawable.filter_bg_14,
		R.drawable.filter_bg_15, R.drawable.filter_bg_16, R.drawable.filter_bg_17, R.drawable.filter_bg_18, R.drawable.filter_bg_19, R.drawable.filter_bg_20, R.drawable.filter_bg_21
		};

	/**
	 * Thumbnail ids filter_thumb_1 to filter_thumb_21, kept in step with filterNames and
	 * filterIconIds.
	 */
	public static final int[] filterPreviewIds = new int[]{
		R.drawable.filter_thumb_1, R.drawable.filter_thumb_2, R.drawable.filter_thumb_3, R.drawable.filter_thumb_4, R.drawable.filter_thumb_5, R.drawable.filter_thumb_6, R.drawable.filter_thumb_7,
		R.drawable.filter_thumb_8, R.drawable.filter_thumb_9, R.drawable.filter_thumb_10, R.drawable.filter_thumb_11, R.drawable.filter_thumb_12, R.drawable.filter_thumb_13, R.drawable.filter_thumb_14,
		R.drawable.filter_thumb_15, R.drawable.filter_thumb_16, R.drawable.filter_thumb_17, R.drawable.filter_thumb_18, R.drawable.filter_thumb_19, R.drawable.filter_thumb_20, R.drawable.filter_thumb_21
		};

	/**
	 * Assigned in the static block as eight rows, each an empty int array. So
	 * placeholderColors.length is 8, every row has length 0, and reading any element of a row
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static final int[][] placeholderColors;

	static {
		// The parsed colors are not kept.
		Color.parseColor("#123123");
		// Each call runs during class initialization. parseColor throws IllegalArgumentException
		// on a malformed string, which surfaces as ExceptionInInitializerError and leaves the
		// class unusable. A six-digit string parses with full alpha, so "#f2f1f0" gives
		// 0xFFF2F1F0.
		Color.parseColor("#f2f1f0");
		Color.parseColor("#939393");
		Color.parseColor("#b71c1c");
		Color.parseColor("#c62828");
		Color.parseColor("#d32f2f");
		Color.parseColor("#e53935");
		Color.parseColor("#f44336");
		Color.parseColor("#ef5350");
		Color.parseColor("#e57373");
		Color.parseColor("#ef9a9a");
		Color.parseColor("#ffcdd2");

		// From here on the strings come in runs of nine, each run separated by a blank line.
		Color.parseColor("#1b5e20");
		Color.parseColor("#2e7d32");
		Color.parseColor("#388e3c");
		Color.parseColor("#43a047");
		Color.parseColor("#4caf50");
		Color.parseColor("#66bb6a");
		Color.parseColor("#81c784");
		Color.parseColor("#a5d6a7");
		Color.parseColor("#c8e6c9");

		Color.parseColor("#0d47a1");
		Color.parseColor("#1565c0");
		Color.parseColor("#1976d2");
		Color.parseColor("#1e88e5");
		Color.parseColor("#2196f3");
		Color.parseColor("#42a5f5");
		Color.parseColor("#64b5f6");
		Color.parseColor("#90caf9");
		Color.parseColor("#bbdefb");

		Color.parseColor("#f57f17");
		Color.parseColor("#f9a825");
		Color.parseColor("#fbc02d");
		Color.parseColor("#fdd835");
		Color.parseColor("#ffeb3b");
		Color.parseColor("#ffee58");
		Color.parseColor("#fff176");
		Color.parseColor("#fff59d");
		Color.parseColor("#fff9c4");

		Color.parseColor("#e65100");
		Color.parseColor("#ef6c00");
		Color.parseColor("#f57c00");
		Color.parseColor("#fb8c00");
		Color.parseColor("#ff9800");
		Color.parseColor("#ffa726");
		Color.parseColor("#ffb74d");
		Color.parseColor("#ffcc80");
		Color.parseColor("#ffe0b2");

		Color.parseColor("#880e4f");
		Color.parseColor("#ad1457");
		Color.parseColor("#c2185b");
		Color.parseColor("#d81b60");
		Color.parseColor("#e91e63");
		Color.parseColor("#ec407a");
		Color.parseColor("#f06292");
		Color.parseColor("#f48fb1");
		Color.parseColor("#f8bbd0");

		Color.parseColor("#4a148c");
		Color.parseColor("#6a1b9a");
		Color.parseColor("#7b1fa2");
		Color.parseColor("#8e24aa");
		Color.parseColor("#9c27b0");
		Color.parseColor("#ab47bc");
		Color.parseColor("#ba68c8");
		Color.parseColor("#ce93d8");
		Color.parseColor("#e1bee7");

		Color.parseColor("#3e2723");
		Color.parseColor("#4e342e");
		Color.parseColor("#5d4037");
		Color.parseColor("#6d4c41");
		Color.parseColor("#795548");
		Color.parseColor("#8d6e63");
		Color.parseColor("#a1887f");
		Color.parseColor("#bcaaa4");
		Color.parseColor("#d7ccc8");

		Color.parseColor("#212121");
		Color.parseColor("#424242");
		Color.parseColor("#616161");
		Color.parseColor("#757575");
		Color.parseColor("#9e9e9e");
		Color.parseColor("#bdbdbd");
		Color.parseColor("#e0e0e0");
		Color.parseColor("#eeeeee");
		Color.parseColor("#f5f5f5");

		Color.parseColor("#006064");
		Color.parseColor("#00838f");
		Color.parseColor("#0097a7");
		Color.parseColor("#00acc1");
		Color.parseColor("#00bcd4");
		Color.parseColor("#26c6da");
		Color.parseColor("#4dd0e1");
		Color.parseColor("#80deea");
		Color.parseColor("#b2ebf2");

		new AtomicInteger(1);
		// Assigned last, so it is set only if every parse above succeeded. A static final field
		// must be assigned exactly once in the initializer.
		placeholderColors = new int[][]{
			{}, {}, {}, {}, {}, {}, {}, {}
		};
	}
}
