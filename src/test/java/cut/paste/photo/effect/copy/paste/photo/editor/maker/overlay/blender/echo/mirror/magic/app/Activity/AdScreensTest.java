/*
 * Robolectric tests that build each screen with its activity controller, act on it by clicking
 * views or calling a receiver directly, and then read back what Robolectric's shadows recorded:
 * the latest toast, the next started intent, finishing state, log lines and shared preferences.
 * Some tests set process-wide state first: the network flag through StartFlowTest, a file under
 * public Pictures, or the static native-ad fields. What a screen shows depends on that setup
 * running before the screen is built.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Qb;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.AdmobApplovin.BigNativeAdsView;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.AdmobApplovin.SmallNativeAdsView;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.HomeAds.Interstitial_Activity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import catalog.ImageCatalog;
import store.PhotoPathStore;
import z1.J0_2;

/** Screens nothing in the app starts (exit, sponsored apps, HomeAd), the native ad views and the referrer receiver. */
@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {
    /**
     * Shared application from Robolectric's runtime; the referrer test passes it as the receiver's
     * context and to the preferences lookup.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void exitScreenOfflineToastsYesClosesNoReturnsHome() {
        // The exit screen is built after network(false), and its connection toast is expected as
        // soon as setup() has run.
        StartFlowTest.network(false);
        Act_ExitApp exit = Robolectric.buildActivity(Act_ExitApp.class).setup().get();
        assertEquals("Please Cheack Your Internet Connection !!!", ShadowToast.getTextOfLatestToast());
        // No must start the first screen with exactly the two clear flags, as the full flag
        // comparison checks, and close the exit screen.
        exit.findViewById(R.id.btn_no).performClick();
        Intent home = shadowOf(exit).getNextStartedActivity();
        assertEquals(Act_First.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        assertTrue(exit.isFinishing());

        // A second, fresh instance is needed because the first one is already finishing; Yes only
        // closes it and starts no activity.
        Act_ExitApp again = Robolectric.buildActivity(Act_ExitApp.class).setup().get();
        again.findViewById(R.id.btn_yes).performClick();
        assertTrue(again.isFinishing());
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void sponsoredScreenOnlineGetsAnEmptyListWhenTheServerFailsAndHomeReturns() throws Exception {
        StartFlowTest.network(true);
        Act_SponsoredApp sponsored = Robolectric.buildActivity(Act_SponsoredApp.class).setup().get();
        // The server reply is handled off the main thread, so the loop sleeps 20 ms and drains the
        // main looper until the grid gets an adapter, giving up after 500 rounds (about 10 s of
        // sleep).
        for (int i = 0; i < 500 && ((GridView) sponsored.findViewById(R.id.gridview)).getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // When the request fails, the screen still installs an adapter, only an empty one.
        assertEquals(0, ((GridView) sponsored.findViewById(R.id.gridview)).getAdapter().getCount());
        sponsored.findViewById(R.id.btnSponsoredHome).performClick();
        assertEquals(Act_First.class.getName(), shadowOf(sponsored).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeAdShowsTheUnpackedTextsRemembersItAndInstallOpensTheStore() throws Exception {
        // The HomeAd screen reads Pictures/.HomeAd/data.txt: line one is the package, line two the
        // title and line three the description, as the assertions below pair them.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ".HomeAd");
        dir.mkdirs();
        try (FileWriter out = new FileWriter(new File(dir, "data.txt"))) {
            out.write("com.example.other\nOther App\nA great other app\n");
        }
        Interstitial_Activity ad = Robolectric.buildActivity(Interstitial_Activity.class).setup().get();
        assertEquals("Other App", ((TextView) ad.findViewById(R.id.homeAdTitle)).getText().toString());
        assertEquals("A great other app", ((TextView) ad.findViewById(R.id.homeAdDescription)).getText().toString());
        // Showing the ad stores its package under the key AD, in the preferences held statically
        // by HomeAdAndBlur.
        SharedPreferences prefs = com.bumptech.glide.manager.HomeAdAndBlur.homeAdPrefs;
        assertEquals("com.example.other", prefs.getString("AD", null));

        ad.findViewById(R.id.homeAdInstall).performClick();
        assertEquals("market://details?id=com.example.other", shadowOf(ad).getNextStartedActivity().getDataString());
        ad.findViewById(R.id.homeAdClose).performClick();
        assertTrue(ad.isFinishing());
    }

    @Test
    public void nativeAdViewsStayHiddenWithoutAnAdAndShowOneWhenLoaded() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // With null in the static field, the big view hides its layout.
        PhotoPathStore.nativeAd = null;
        BigNativeAdsView empty = new BigNativeAdsView(host, null);
        assertEquals(View.GONE, empty.findViewById(R.id.native_big_layout).getVisibility());

        // Both static fields are set because the big and small views are checked together; with an
        // object present, each layout becomes visible and holds a NativeAdView as its first child.
        PhotoPathStore.nativeAd = new Qb();
        ImageCatalog.nativeAd = new Qb();
        LinearLayout big = new BigNativeAdsView(host, null).findViewById(R.id.native_big_layout);
        assertEquals(View.VISIBLE, big.getVisibility());
        assertTrue(big.getChildAt(0) instanceof NativeAdView);
        LinearLayout small = new SmallNativeAdsView(host, null).findViewById(R.id.native_small_layout);
        assertEquals(View.VISIBLE, small.getVisibility());
        assertTrue(small.getChildAt(0) instanceof NativeAdView);

        // An instance whose g() returns null must still yield a NativeAdView in both layouts.
        PhotoPathStore.nativeAd = new Qb() { @Override public J0_2 g() { return null; } };
        ImageCatalog.nativeAd = PhotoPathStore.nativeAd;
        assertTrue(new BigNativeAdsView(host, null).<LinearLayout>findViewById(R.id.native_big_layout).getChildAt(0) instanceof NativeAdView);
        assertTrue(new SmallNativeAdsView(host, null).<LinearLayout>findViewById(R.id.native_small_layout).getChildAt(0) instanceof NativeAdView);
        // These fields are static and outlive the test, so they are reset for later tests in the
        // same run.
        PhotoPathStore.nativeAd = null;
        ImageCatalog.nativeAd = null;
    }

    @Test
    public void installReferrerIsStoredOnceAndReachesTheSplashReceiver() {
        // Logs are cleared so the final check only sees lines written during this test.
        ShadowLog.clear();
        // The splash screen is brought to resume first, so whatever it registers is active when
        // the referrer arrives.
        Robolectric.buildActivity(Activity_Splash.class).create().start().resume();
        PackageStatusReceiver receiver = new PackageStatusReceiver();
        Intent first = new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=first");
        receiver.onReceive(app, first);
        // A second referrer follows the first; only the first is kept, so a later broadcast
        // doesn't overwrite the stored value.
        receiver.onReceive(app, new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=second"));
        // Idling the main looper runs whatever the receiver posted before the assertions read
        // preferences and logs.
        shadowOf(Looper.getMainLooper()).idle();

        SharedPreferences prefs = store.AppListStore.getPreferences(app);
        assertEquals("utm_source=first", prefs.getString("REFERRER_DATA", null));
        // The stored date only has to be positive, so the test doesn't depend on the clock.
        assertTrue(prefs.getLong("REFERRER_DATE", 0) > 0);
        assertTrue(ShadowLog.getLogsForTag("UpdateReceiver").stream()
                .anyMatch(log -> log.msg.contains("ACTION_UPDATE_DATA")));
    }
}
