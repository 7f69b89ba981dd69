/*
 * Robolectric tests open the Land, Port and Square background category screens by tapping the home
 * screen's buttons. The network is forced on or off through the ConnectivityManager shadow, and
 * each test waits for lists that fill off the main thread. It then lays out a list, taps its first
 * item and checks which editor is started and with which path. Global.ready and Global.counter are
 * static state the screens read and change, so setUp resets them before every test. started and
 * tapFirst are package-visible, and CutOutTest uses them too.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

/** The Land and Port/Square background category screens, online and offline, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {
    /**
     * Raw resource ids of the three home buttons, which the tests click by number.
     */
    private static final int LAND_BUTTON = 0x7f0a01f8;
    private static final int PORT_BUTTON = 0x7f0a01fd;
    private static final int SQUARE_BUTTON = 0x7f0a0201;

    /**
     * Set fresh in setUp for every test.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // With ready false, the category screens start an editor when an item is tapped; the last
        // test sets it to true to get a result instead.
        Global.ready = false;
        Global.counter = 1;
    }

    /**
     * Writes a 40 by 30 red JPEG at quality 90, creating the category folder first, so that the
     * folder holds exactly one readable picture.
     */
    private static File picture(File dir, String name) throws Exception {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Polls up to 500 times, sleeping 20 ms and draining the main looper each time (about 10 s in
     * all), then fails with "timed out" if the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * The VALIDATED capability is what makes the screens treat the network as online; empty
     * capabilities on the active network make them treat it as offline.
     */
    private void network(boolean on) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (on) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Waits until the activity has started one of the given class, and gives its intent. */
    static Intent started(Activity from, Class<?> expected) throws InterruptedException {
        // A one-element array lets the lambda store its result, because a captured local variable
        // cannot be reassigned.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            // Every started intent is drained on each poll and only a matching one is kept, so any
            // other intents the screen started are gone once this returns.
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && expected.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps a home button and builds the category screen the home screen starts. */
    private <T extends Activity> T openFromHome(int button, Class<T> expected) throws InterruptedException {
        // A new home screen is built for each call, so the button's handler runs against fresh
        // state.
        Act_First home = Robolectric.buildActivity(Act_First.class).setup().get();
        home.findViewById(button).performClick();
        // The intent the home screen started is passed to the category screen so that its extras
        // arrive as they would on a device.
        return Robolectric.buildActivity(expected, started(home, expected)).setup().get();
    }

    private static RecyclerView list(Activity screen, int id) {
        return screen.findViewById(id);
    }

    private static int count(RecyclerView list) {
        // -1 means no adapter yet, which keeps "not loaded" apart from a list that loaded empty
        // (0).
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    static void tapFirst(RecyclerView list) throws InterruptedException {
        // Measuring and laying out at 1000 by 300 pixels makes the RecyclerView create its child
        // views; without this, getChildCount stays 0 and nothing can be tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 300);
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // Draining the looper runs any work the click posted before the caller looks for the
        // started editor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void landOnlineRowsStayEmptyAndBundledBackgroundOpensLandEditor() throws Exception {
        network(true);
        Act_Cat_Land screen = openFromHome(LAND_BUTTON, Act_Cat_Land.class);
        // The server rows end empty (the hidden address can't be fetched); the bundled row lists
        // the backgrounds the home screen unpacked.
        File bundled = Global.getLandBgDir(app);
        // All four conditions must hold at the same poll, including the bundled folder holding
        // exactly 4 files.
        waitFor(() -> count(list(screen, R.id.bgList0)) == 0 && count(list(screen, R.id.bgList15)) == 0
                && count(list(screen, R.id.bgList8)) == 4 && bundled.list().length == 4);
        tapFirst(list(screen, R.id.bgList8));
        Intent editor = started(screen, Activity_Land.class);
        // The editor's path must point to a file inside the bundled Land folder.
        assertEquals(bundled, new File(editor.getStringExtra("path")).getParentFile());
        // Opening the Land editor this way leaves Global.counter at 2, up from the 1 that setUp
        // sets.
        assertEquals(2, Global.counter);
    }

    @Test
    public void landOfflineListsFolderPicturesAndOpensLandEditor() throws Exception {
        // The picture is written before the screen opens, so the offline screen finds it when it
        // scans the folder.
        File city = picture(Global.getCityViewLandDir(app), "city.jpg");
        network(false);
        Act_Cat_Land_Offline screen = openFromHome(LAND_BUTTON, Act_Cat_Land_Offline.class);
        // The city row holds the one picture written above, and the backgrounds row holds 4 items.
        waitFor(() -> count(list(screen, R.id.offline_list_city_view)) == 1
                && count(list(screen, R.id.offline_list_backgrounds)) == 4);
        // A category without pictures shows its empty message instead of the list.
        waitFor(() -> screen.findViewById(R.id.offline_empty_nature).getVisibility() == View.VISIBLE);
        tapFirst(list(screen, R.id.offline_list_city_view));
        Intent editor = started(screen, Activity_Land.class);
        assertEquals(city.getPath(), editor.getStringExtra("path"));
    }

    @Test
    public void squareOnlineBundledBackgroundOpensSquareEditor() throws Exception {
        network(true);
        // The Square button opens Act_Cat_Port as well; the value of Global.counter decides which
        // set of files it lists.
        Act_Cat_Port screen = openFromHome(SQUARE_BUTTON, Act_Cat_Port.class);
        // Counter 1 (Square) lists the square bundled backgrounds, not the portrait ones.
        File bundled = Global.getSquareBgDir(app);
        // The square bundled row holds 2 items, and the server row ends empty.
        waitFor(() -> count(list(screen, R.id.gridCatPort8)) == 2 && count(list(screen, R.id.gridCatPort0)) == 0);
        tapFirst(list(screen, R.id.gridCatPort8));
        Intent editor = started(screen, Activity_Square.class);
        assertEquals(bundled, new File(editor.getStringExtra("path")).getParentFile());
        // The Square editor receives the data URI "not"; EditorsTest builds the editor with the
        // same value.
        assertEquals("not", editor.getData().toString());
    }

    @Test
    public void portOfflineListsPortFolderAndOpensSquareEditor() throws Exception {
        // A square wedding picture is written as well, so that the count of 1 shows the Port
        // screen lists only the port folder.
        picture(Global.getWeddingSquareDir(app), "square.jpg");
        File wedding = picture(Global.getWeddingPortDir(app), "port.jpg");
        network(false);
        Act_Cat_Port_Offline screen = openFromHome(PORT_BUTTON, Act_Cat_Port_Offline.class);
        // The Port button sets the counter to 2 before the screen is built.
        assertEquals(2, Global.counter);
        RecyclerView weddings = list(screen, R.id.offline_list_wedding);
        waitFor(() -> count(weddings) == 1);
        tapFirst(weddings);
        Intent editor = started(screen, Activity_Square.class);
        assertEquals(wedding.getPath(), editor.getStringExtra("path"));
        assertEquals("not", editor.getData().toString());
    }

    @Test
    public void offlineScreenOpenedForResultHandsThePathBack() throws Exception {
        File festival = picture(Global.getFestivalSquareDir(app), "f.jpg");
        // With ready true, the offline screen is built directly, without the home screen, and a
        // tap finishes it with RESULT_OK and the path instead of starting an editor.
        Global.ready = true;
        Act_Cat_Port_Offline screen = Robolectric.buildActivity(Act_Cat_Port_Offline.class).setup().get();
        RecyclerView festivals = list(screen, R.id.offline_list_festival);
        waitFor(() -> count(festivals) == 1);
        tapFirst(festivals);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertNotNull(result);
        assertEquals(festival.getPath(), result.getStringExtra("path"));
    }
}
