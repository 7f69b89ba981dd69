/*
 * Test-side launcher that starts the app from its manifest launch intent and follows every
 * activity the current screen starts, idling the main looper between hops, until a screen stops
 * handing on or ten hops have passed. start() then prints the front screen's class and visible
 * texts and draws its decor view into a PNG.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: launches the app as Android would (launcher intent, Global as the Application),
 * runs the main looper until the splash hands on, prints the screen in front with its visible texts
 * and writes a PNG of it to target/start.png. -Dgrant=true grants the media permission first, as a
 * user would in the system dialog.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** Starts the launcher activity and follows each screen it hands on to; returns the one in front. */
    public static Activity launch(boolean grant) {
        Application app = RuntimeEnvironment.getApplication();
        // Granting before launch means the first screen already sees the media and storage
        // permissions.
        if (grant) {
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // The launch intent comes from the manifest, so the real launcher activity is started, not
        // a fixed class.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity front = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        // At most ten hops; each idles ten seconds of looper time so delayed posts such as a
        // splash timer can fire. After ten hops the current screen is returned even if it would
        // start another.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            Intent next = shadowOf(front).getNextStartedActivity();
            // No started activity means this screen stays in front.
            if (next == null) {
                break;
            }
            front = Robolectric.buildActivity(classOf(next), next).setup().get();
        }
        // A last idle runs work the final screen posted during its own setup.
        shadowOf(Looper.getMainLooper()).idle();
        return front;
    }

    /**
     * Resolves an explicit intent's target class by name. An intent without a component throws
     * NullPointerException here. The unchecked cast is not checked at runtime, so a class that is
     * not an Activity only fails later in buildActivity.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Depth-first in child order; a view that is not VISIBLE hides its whole subtree. Buttons and
     * EditTexts are TextViews, so their non-empty texts are printed too.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void start() throws Exception {
        // Boolean.getBoolean is true only for a system property "grant" equal to "true", ignoring
        // case.
        Activity front = launch(Boolean.getBoolean("grant"));
        View root = front.getWindow().getDecorView();
        assertNotNull(root);
        System.out.println("Screen in front: " + front.getClass().getName());
        printTexts(root);
        // A decor view that has not been laid out reports 0 by 0, and createBitmap rejects zero
        // sizes, so 480x800 is used then.
        int w = root.getWidth() > 0 ? root.getWidth() : 480;
        int h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap png = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(png));
        // The path is relative to the working folder; mkdirs makes target if it is missing.
        File out = new File(System.getProperty("user.dir"), "target/start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 100 has no effect.
            png.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("PNG: " + out);
    }
}
