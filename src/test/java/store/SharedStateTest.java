package store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import ads.AdsConfigStore;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The shared state every screen rests on: app start, storage folders, the ad gate, zips, blur, fetch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharedStateTest {

    @Test
    public void appStartRecordsFirstLaunchOnlyOnce() {
        Application app = RuntimeEnvironment.getApplication();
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
        File square = Global.getCityViewSquareDir(app);
        assertTrue(square.isDirectory());
        assertEquals("City_View_Squre", square.getName());
        assertEquals(".tempZIP", square.getParentFile().getName());
        File bundled = Global.getSquareBgDir(app);
        assertTrue(bundled.isDirectory());
        assertEquals(new File(Global.getRootDir(app), "offline/squarbg"), bundled);
    }

    @Test
    public void adGateRunsThePendingStepOnceWhenTheInterstitialCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] runs = {0};
        AdsConfigStore.pendingCallback = () -> runs[0]++;
        AdsConfigStore.showAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs[0]);
        assertNull(AdsConfigStore.pendingCallback);
        AdsConfigStore.showAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs[0]);
    }

    @Test
    public void unzipExtractsEntriesAndSkipsOnesThatLeaveTheFolder() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File zip = new File(dir, "pack.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("bg/1.jpg"));
            out.write(new byte[]{1, 2, 3});
            out.putNextEntry(new ZipEntry("../evil.txt"));
            out.write(new byte[]{4});
        }
        File dest = new File(dir, "out");
        PhotoPathStore.unzip(zip.getAbsolutePath(), dest.getAbsolutePath() + "/");
        assertEquals(3, new File(dest, "bg/1.jpg").length());
        assertFalse(new File(dir, "evil.txt").exists());
    }

    @Test
    public void blurSpreadsWithinTheRadiusAndLeavesTheInputAlone() {
        Bitmap source = Bitmap.createBitmap(11, 11, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLACK);
        source.setPixel(5, 5, Color.WHITE);
        com.bumptech.glide.manager.d_2.q(RuntimeEnvironment.getApplication(), 2);
        Bitmap blurred = com.bumptech.glide.manager.d_2.p(source);
        assertEquals(Color.WHITE, source.getPixel(5, 5));
        int centre = Color.red(blurred.getPixel(5, 5));
        assertTrue(centre > 0 && centre < 255);
        assertTrue(Color.red(blurred.getPixel(7, 5)) > 0);
        assertEquals(0, Color.red(blurred.getPixel(8, 5)));
        assertEquals(255, Color.alpha(blurred.getPixel(0, 0)));
    }

    @Test
    public void serverAndAssetReadsFailSoftly() {
        assertNull(com.bumptech.glide.d_2.r("not a url/Festival.json"));
        assertEquals("", com.bumptech.glide.d_2.z(RuntimeEnvironment.getApplication(), "missing/none.json"));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p.jpg");
        assertEquals(file.getAbsolutePath(), AppListStore.resolveUriPath(Uri.fromFile(file), RuntimeEnvironment.getApplication()));
    }
}
