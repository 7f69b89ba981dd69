/*
 * Drives the home screen, the creations list, the share screen and the privacy page under
 * Robolectric, clicking real views and reading what each click starts, shows or stores. Every test
 * begins with media permissions granted and a network that has internet but is not validated, so
 * buttons that check the connection take their offline branch until a test calls
 * StartFlowTest.network(true). click consumes the next started intent from the activity's shadow,
 * so a later click on the same activity reads only what that click started, and null means nothing
 * was started. Dialog buttons are pressed through press.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RatingBar;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.DripPhotoEffect.AlvoLiaActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.EchoMirrorEffect.ACT_Echo_GRID;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The jobs started on the home screen Act_First and on the share screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Robolectric's application for this test; used to build storage paths from string resources
     * and to read broadcasts and shared preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // This fixes the branch each test starts on; tests that need the online branch switch the
        // network themselves.
        StartFlowTest.grantMedia();
        StartFlowTest.network(false);
    }

    private static Act_First home() {
        // setup() runs create, start and resume and makes the window visible, so findViewById and
        // performClick work on the returned activity.
        return Robolectric.buildActivity(Act_First.class).setup().get();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Takes the intent off the shadow's queue; it is null when the click only opened a dialog
        // or a toast.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        // Only for explicit intents: an implicit one such as ACTION_SEND has no component and
        // would throw here.
        return intent.getComponent().getClassName();
    }

    private File savedCreation() throws Exception {
        // The path is the Pictures directory with the all_repath string appended and no separator
        // added, then the png_jpg_folder folder; the creations screen is expected to list this
        // folder.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                + app.getString(R.string.all_repath), app.getString(R.string.png_jpg_folder) + "/");
        dir.mkdirs();
        File image = new File(dir, "creation.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // Three bytes, not a real image: the tests check only that the file is listed, opened,
            // shared or deleted.
            out.write(new byte[]{1, 2, 3});
        }
        return image;
    }

    private static Activity_Share share(File image) {
        // Uri.parse of a bare path has no scheme, so getPath on the share screen gives the same
        // absolute path back.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Share.class).setData(Uri.parse(image.getAbsolutePath()));
        return Robolectric.buildActivity(Activity_Share.class, intent).setup().get();
    }

    /** Presses a button of the alert dialog shown last; the dialog hands the click on through the main looper. */
    private static void press(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        // Pre-order, depth-first search returning the first match. A non-null text is compared by
        // casting to Button, so pass text only when type is Button; null matches any view of the
        // type.
        if (type.isInstance(view) && (text == null || ((Button) view).getText().toString().equals(text))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void myCreationsListsSavedImagesAndOpensShareAndBackReturnsHome() throws Exception {
        // The file exists before the creations screen is built, so its grid is filled from the
        // folder on creation.
        File image = savedCreation();
        Intent next = click(home(), R.id.btnCreation);
        assertEquals(Activity_Creation.class.getName(), target(next));
        Activity_Creation creations = Robolectric.buildActivity(Activity_Creation.class, next).setup().get();
        GridView grid = creations.findViewById(R.id.gridCreation);
        // Only the one file is in the folder, so the adapter must report exactly one item.
        assertEquals(1, grid.getAdapter().getCount());
        // getView with a null convertView builds a fresh cell, whose image carries the click
        // handler that opens the share screen.
        View cell = grid.getAdapter().getView(0, null, grid);
        cell.findViewById(R.id.imgGridItem).performClick();
        Intent open = shadowOf(creations).getNextStartedActivity();
        assertEquals(Activity_Share.class.getName(), target(open));
        assertEquals(image.getAbsolutePath(), open.getData().getPath());

        // Back on the creations screen starts the home screen explicitly rather than only
        // finishing.
        creations.onBackPressed();
        assertEquals(Act_First.class.getName(), target(shadowOf(creations).getNextStartedActivity()));
    }

    @Test
    public void myCreationsWithNoFolderShowsAnEmptyGrid() {
        // No file is written in this test, so there is nothing to list and the count is zero.
        Activity_Creation creations = Robolectric.buildActivity(Activity_Creation.class).setup().get();
        assertEquals(0, ((GridView) creations.findViewById(R.id.gridCreation)).getAdapter().getCount());
    }

    @Test
    public void shareSendsTheImageThroughTheChooser() throws Exception {
        Activity_Share screen = share(savedCreation());
        // llFB wraps the send in a chooser; the inner ACTION_SEND intent is read from
        // EXTRA_INTENT.
        Intent chooser = click(screen, R.id.llFB);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(screen.getPackageName()));
    }

    @Test
    public void deleteAsksFirstThenRemovesTheFileAndTellsTheScanner() throws Exception {
        File image = savedCreation();
        Activity_Share screen = share(image);
        // llWhatApp opens a confirmation dialog; the file must still exist until the positive
        // button is pressed.
        screen.findViewById(R.id.llWhatApp).performClick();
        assertTrue(image.exists());
        press(AlertDialog.BUTTON_POSITIVE);
        assertFalse(image.exists());
        // The last broadcast the application sent must be the media-scan request, so the media
        // index learns the file is gone.
        Intent scan = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void moreAppsOnShareScreenAsksThenOpensStoreSearch() throws Exception {
        Activity_Share screen = share(savedCreation());
        // llIMessage on the share screen also asks before opening the store search.
        screen.findViewById(R.id.llIMessage).performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("market://search"));
    }

    @Test
    public void rateWithFourStarsOpensTheStorePageAndRemembersIt() {
        Act_First home = home();
        // Rate shows a rating dialog instead of starting anything, so click returns null.
        assertNull(click(home, R.id.btnRate));
        // The RatingBar and the button labelled Rate are not reached by id here, so they are found
        // by walking the dialog's decor view.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(root, RatingBar.class, null).setRating(4);
        find(root, Button.class, "Rate").performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());
        SharedPreferences prefs = app.getSharedPreferences("SP_RATE_LIBRARY", 0);
        // true is passed as the default so the assert fails if the key was never written.
        assertFalse(prefs.getBoolean("SP_KEY_RATE_APP", true));
    }

    @Test
    public void rateWithTwoStarsOnlyThanks() throws Exception {
        Activity_Share screen = share(savedCreation());
        // llInsta on the share screen also opens a dialog with a RatingBar and a Rate button
        // rather than starting a screen.
        assertNull(click(screen, R.id.llInsta));
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), RatingBar.class, null).setRating(2);
        find(dialog.getWindow().getDecorView(), Button.class, "Rate").performClick();
        // Two stars start nothing; with the four-star test this puts the split between thanking
        // and opening the store above 2 and at or below 4.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("Thanks for your feedback", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void menuRateAndPrivacyButtonsEachDoTheirOwnJob() {
        Act_First home = home();
        assertNull(click(home, R.id.btnRateMenu));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(PrivacyPolicy.class.getName(), target(click(home, R.id.btnPrivacy)));
    }

    @Test
    public void shareAppSendsTheStoreLinkAndMoreAppsOpensStoreSearch() {
        Act_First home = home();
        Intent send = click(home, R.id.btnShareApp);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The text ends with a details link for this package, unlike the share screen, which sends
        // an image.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + home.getPackageName()));

        // moreApps shows a confirmation first; only the positive press starts the store search.
        assertNull(click(home, R.id.moreApps));
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().startsWith("market://search"));
    }

    @Test
    public void privacyPolicyShowsTheBundledPageAndBackReturnsHome() throws Exception {
        PrivacyPolicy privacy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        WebView web = privacy.findViewById(R.id.webview);
        // Opening the asset directly checks that the file this URL names is really bundled.
        assertEquals("file:///android_asset/videomixer.html", shadowOf(web).getLastLoadedUrl());
        assertNotNull(app.getAssets().open("videomixer.html"));
        privacy.findViewById(R.id.btnPrivacyBack).performClick();
        // Back both restarts Act_First and finishes the privacy screen.
        assertEquals(Act_First.class.getName(), target(shadowOf(privacy).getNextStartedActivity()));
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void backOnHomeAsksBeforeLeavingNoKeepsYesLeaves() {
        Act_First home = home();
        home.onBackPressed();
        // Each back press shows a new exit dialog and press reads the latest one, so No and Yes
        // act on separate dialogs.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(home.isFinishing());
        home.onBackPressed();
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void featureButtonsStartTheirScreensWithTheirSettings() {
        // A fresh home screen per click keeps each assertion reading only the intent that one
        // button started.
        assertEquals(Act_SelectPhotoFrame.class.getName(), target(click(home(), R.id.btnPhotoFrame)));
        assertEquals(ACT_Echo_GRID.class.getName(), target(click(home(), R.id.btnEcho)));

        assertEquals(Act_Cat_Land_Offline.class.getName(), target(click(home(), R.id.btnLand)));
        // Global.pickMode and Global.counter are static, so each is checked right after the click
        // that should set it.
        assertEquals(3, Global.pickMode);

        // Each background button does what its label says, and Square sets the square folders back.
        Act_First home = home();
        // These buttons are found by their label in the home window's decor view.
        find(home.getWindow().getDecorView(), Button.class, "Portrait Backgrounds").performClick();
        assertEquals(Act_Cat_Port_Offline.class.getName(), target(shadowOf(home).getNextStartedActivity()));
        assertEquals(2, Global.pickMode);
        assertEquals(2, Global.counter);
        home = home();
        // Square opens the same portrait category screen; only counter tells it apart, 1 instead
        // of Portrait's 2.
        find(home.getWindow().getDecorView(), Button.class, "Square Backgrounds").performClick();
        assertEquals(Act_Cat_Port_Offline.class.getName(), target(shadowOf(home).getNextStartedActivity()));
        assertEquals(1, Global.counter);

        home = home();
        // btnDrip and btnDripFinish both open AlvoLiaActivity; only btnDripFinish also finishes
        // the home screen.
        assertEquals(AlvoLiaActivity.class.getName(), target(click(home, R.id.btnDrip)));
        assertFalse(home.isFinishing());
        assertEquals(1, Global.pickMode);
        home = home();
        assertEquals(AlvoLiaActivity.class.getName(), target(click(home, R.id.btnDripFinish)));
        assertTrue(home.isFinishing());

        // With a validated network the same btnLand button opens the online land category instead
        // of the offline one.
        StartFlowTest.network(true);
        assertEquals(Act_Cat_Land.class.getName(), target(click(home(), R.id.btnLand)));
    }

    @Test
    public void cutOutButtonsNeedANetworkThenPickAPhotoWithTheirOwnRequestCodes() {
        Act_First home = home();
        // Offline, btnEmojiCut starts nothing and only shows the connection toast.
        assertNull(click(home, R.id.btnEmojiCut));
        assertEquals("Please Check Internet Connection!", ShadowToast.getTextOfLatestToast());

        StartFlowTest.network(true);
        // Each pair is a button id and the request code its photo pick must carry.
        int[][] buttons = {{R.id.btnEmojiCut, 2040}, {R.id.btnBlurCut, 2030}, {R.id.pulsator, 2020}};
        for (int[] button : buttons) {
            // The same home screen is reused; getNextStartedActivityForResult consumes each
            // request, so every round reads only the pick that button started.
            home.findViewById(button[0]).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            assertEquals("image/*", pick.intent.getType());
            assertEquals(button[1], pick.requestCode);
        }
    }
}
