/*
 * Robolectric tests cover state the screens share: the Global application recording its first
 * launch, the folder getters creating their folders, and the blur in HomeAdAndBlur, checked on an
 * 11x11 black bitmap with one white pixel.
 */
package store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shared state every screen rests on: app start, the storage folders and the
 * app's own blur. */
@RunWith(RobolectricTestRunner.class)
public class SharedStateTest {

    @Test
    public void appStartRecordsFirstLaunchOnlyOnce() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates the manifest's application before the test, so FIRST_LAUNCH is
        // already written; -1 marks a missing value.
        assertTrue(app instanceof Global);
        SharedPreferences prefs = AppListStore.getPreferences(app);
        long first = prefs.getLong("FIRST_LAUNCH", -1);
        assertTrue(first > 0);
        ((Global) app).onCreate();
        assertEquals(first, prefs.getLong("FIRST_LAUNCH", -1));
    }

    @Test
    public void folderGettersCreateTheirFoldersUnderTempZip() {
        Application app = RuntimeEnvironment.getApplication();
        // The getter must create the folder, not only name it.
        File square = Global.getCityViewSquareDir(app);
        assertTrue(square.isDirectory());
        assertEquals("City_View_Squre", square.getName());
        assertEquals(".tempZIP", square.getParentFile().getName());
        File bundled = Global.getSquareBgDir(app);
        assertTrue(bundled.isDirectory());
        assertEquals(new File(Global.getRootDir(app), "offline/squarbg"), bundled);
    }

    @Test
    public void blurSpreadsWithinTheRadiusAndLeavesTheInputAlone() {
        // One white pixel at the centre (5, 5) of black; with radius 2, column 7 is two away and
        // column 8 three away.
        Bitmap source = Bitmap.createBitmap(11, 11, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLACK);
        source.setPixel(5, 5, Color.WHITE);
        com.bumptech.glide.manager.HomeAdAndBlur.setBlurRadius(RuntimeEnvironment.getApplication(), 2);
        Bitmap blurred = com.bumptech.glide.manager.HomeAdAndBlur.blur(source);
        // The source keeps its white pixel, so blur writes to a new bitmap.
        assertEquals(Color.WHITE, source.getPixel(5, 5));
        int centre = Color.red(blurred.getPixel(5, 5));
        assertTrue(centre > 0 && centre < 255);
        assertTrue(Color.red(blurred.getPixel(7, 5)) > 0);
        // Nothing spreads past the radius, and full opacity is kept even at the corner.
        assertEquals(0, Color.red(blurred.getPixel(8, 5)));
        assertEquals(255, Color.alpha(blurred.getPixel(0, 0)));
    }
}
