/*
 * Shared helpers for the effect screen tests: writing one-colour PNG files, pumping the main
 * looper until a condition holds, setting the network state, clicking through view trees and
 * dialogs, and waiting for the share screen to open. The wait loops allow 500 rounds of 20 ms, so
 * a slow background task fails a test after about ten seconds.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Share;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Small helpers shared by the effect screens' tests. */
public final class EffectTestSupport {
    private EffectTestSupport() {
    }

    /** A picture file of one colour, written as the gallery or a pack would hold it. */
    public static File png(File file, int w, int h, int color) throws Exception {
        // Parent folders are created first so the file can be written into a fresh cache or pack
        // folder.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // eraseColor fills every pixel, so any pixel read back has this colour; PNG is lossless,
        // so quality 100 changes nothing.
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Runs the main looper until done (Glide and AsyncTasks finish off the main thread). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The condition is tested before each sleep, so an already-true one returns at once; the
        // sleep lets background threads progress and idle then runs what they posted.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop so the last round still counts.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Switches the validated internet connection the app checks on or off. */
    public static void network(Context context, boolean on) {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        // Unlike StartFlowTest.network, INTERNET is never added; on sets only VALIDATED and off
        // leaves the capabilities empty.
        if (on) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Clicks the first view in the tree that has a click listener. */
    public static boolean clickFirstClickable(android.view.View view) {
        // A view with its own listener is clicked even when its children have listeners too.
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Stops at the first child subtree whose click returned true.
                if (clickFirstClickable(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Presses the positive button of the dialog shown last. */
    public static void confirmLatestDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the listener the button's click posts to the main looper has run before the
        // caller checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the save dialog, waits for the share screen and gives the file it opens with. */
    public static File confirmAndAwaitShare(android.app.Activity screen) throws InterruptedException {
        confirmLatestDialog();
        // Waits only on the class of the next queued start; peek keeps the intent for the read
        // below.
        waitFor(() -> {
            android.content.Intent next = shadowOf(screen).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(Activity_Share.class.getName());
        });
        // The path of the share screen's data URI is the saved file.
        return new File(shadowOf(screen).getNextStartedActivity().getData().getPath());
    }
}
