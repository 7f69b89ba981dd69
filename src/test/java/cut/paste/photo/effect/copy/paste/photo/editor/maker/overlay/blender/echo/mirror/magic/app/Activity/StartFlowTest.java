/*
 * Walks the launch path under Robolectric: the splash screen hands off to the permission screen or
 * the home screen depending on the granted permissions, the permission screen requests media
 * access and handles grant, denial and back, and the first home launch unpacks the bundled
 * background archives into the offline folder. network and grantMedia are package-visible so
 * HomeScreenTest can set the same starting state. Each test sets its own network and permissions,
 * and permission results are delivered by calling onRequestPermissionsResult directly.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** Launch to the home screen: splash, permission screen, first-run unpack of the bundled backgrounds. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /** A network with (validated) or without (not validated) internet, as Global.isNetworkAvailable reads it. */
    static void network(boolean validated) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        // INTERNET is always added, so false means connected but not validated rather than no
        // network at all.
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        if (validated) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        // Replaces the capabilities of the active network, which is what connectivity checks read
        // back.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    static void grantMedia() {
        // Grants READ_MEDIA_IMAGES together with the older storage pair, so a media-permission
        // check passes on whichever SDK the test runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static Intent splashHandsOnTo() {
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        // Idling runs the work the splash posted to the main looper; after it the splash must be
        // finishing and have queued its next screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void offlineLaunchWithoutPermissionOpensPermissionScreen() {
        // No grantMedia here, so the splash must hand off to the permission screen.
        network(false);
        assertEquals(ActPermission.class.getName(), splashHandsOnTo().getComponent().getClassName());
    }

    @Test
    public void onlineLaunchWithPermissionShowsTheInterstitialThenHome() {
        network(true);
        grantMedia();
        assertEquals(Act_First.class.getName(), splashHandsOnTo().getComponent().getClassName());
    }

    @Test
    public void permissionButtonAsksForMediaAndGrantOpensHome() {
        ActPermission screen = Robolectric.buildActivity(ActPermission.class).setup().get();
        screen.findViewById(R.id.tv_setting).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // Only READ_MEDIA_IMAGES is requested, although grantMedia also grants the storage
        // permissions.
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, request.requestedPermissions);

        grantMedia();
        // Grant result 0 is PERMISSION_GRANTED; the permissions are granted first so the shadow's
        // state agrees with the result delivered.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        assertEquals(Act_First.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deniedPermissionShowsDialogWhoseRetryOpensAppSettingsAndLeaveCloses() {
        ActPermission screen = Robolectric.buildActivity(ActPermission.class).setup().get();
        String[] asked = {Manifest.permission.READ_MEDIA_IMAGES};
        // -1 is PERMISSION_DENIED, which must show the dialog with retry and leave buttons.
        screen.onRequestPermissionsResult(0, asked, new int[]{-1});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_retry).performClick();
        // Idles so anything the retry click posted has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings page is aimed at this app through a package: URI.
        assertEquals("package:" + screen.getPackageName(), settings.getData().toString());
        assertEquals("Please Give Permission First !!!", ShadowToast.getTextOfLatestToast());
        // Retry leaves the permission screen running.
        assertFalse(screen.isFinishing());

        // A second denial shows a new dialog; Leave dismisses it without starting anything.
        screen.onRequestPermissionsResult(0, asked, new int[]{-1});
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.btn_leave).performClick();
        assertFalse(again.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void backOnPermissionScreenAsksBeforeLeavingTheApp() {
        ActPermission screen = Robolectric.buildActivity(ActPermission.class).setup().get();
        screen.onBackPressed();
        // Back does not finish at once; only the positive press on the exit dialog does.
        assertFalse(screen.isFinishing());
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void firstRunUnpacksTheBundledBackgrounds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        grantMedia();
        network(false);
        // Only setup is needed: building the home screen starts the unpack, which the loop below
        // waits for off the main thread.
        Robolectric.buildActivity(Act_First.class).setup();
        File offline = Global.getOfflineDir(app);
        File marker = new File(offline, "squarbg/1.jpg");
        // Polls up to 500 times 20 ms, about ten seconds, until squarbg/1.jpg exists and
        // squarbg.zip is gone; the loop itself never fails on timeout, the asserts below do.
        for (int i = 0; i < 500 && !(marker.isFile() && !new File(offline, "squarbg.zip").exists()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Each of the three folders must hold 1.jpg and 2.jpg; the folder name is the failure
        // message.
        for (String folder : new String[]{"landbg", "portbg", "squarbg"}) {
            assertTrue(folder, new File(offline, folder + "/1.jpg").isFile());
            assertTrue(folder, new File(offline, folder + "/2.jpg").isFile());
        }
    }
}
