/*
 * Robolectric tests, with native graphics, for the Land and Square editors. Each test builds an
 * editor on a generated background and waits until the background is drawn, because loading
 * happens off the main thread. It then drives a tool: a cut-out pick, the gallery of earlier
 * cut-outs, a background change for result, a crop through UCrop, or saving. Files land under the
 * public Pictures/PhotoEditor folders. Global.counter, loaded and ready are static state the
 * editors read, so setUp resets them; png, waitFor and pickResult are shared with the other test
 * classes.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.yalantis.ucrop.UCropActivity;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The Land and Square editors: cut-out, earlier cut-outs, background change, own photo through crop, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorsTest {
    /**
     * Set fresh in setUp for every test.
     */
    private Application app;
    /**
     * The public Pictures directory, under which the editors write PhotoEditor/CutImages and
     * PhotoEditor/Saved.
     */
    private File pictures;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The editors and category screens read and change these statics, so every test starts
        // from counter 1 with both flags false.
        Global.counter = 1;
        Global.loaded = false;
        Global.ready = false;
    }

    /**
     * Creates the parent folders, then writes a solid-color PNG at quality 100, so the decoded
     * pixels match the color exactly.
     */
    static File png(File file, int w, int h, int color) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Polls up to 500 times, sleeping 20 ms and draining the main looper each time (about 10 s),
     * then fails with "timed out".
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Opens the Land editor on a 160 by 90 blue background and returns only after the background
     * image has a drawable.
     */
    private Activity_Land land() throws Exception {
        File bg = png(new File(app.getCacheDir(), "land_bg.png"), 160, 90, Color.BLUE);
        Intent intent = new Intent(app, Activity_Land.class).putExtra("path", bg.getPath());
        Activity_Land land = Robolectric.buildActivity(Activity_Land.class, intent).setup().get();
        ImageView background = land.findViewById(R.id.imgOriginal);
        waitFor(() -> background.getDrawable() != null);
        return land;
    }

    /**
     * Opens the Square editor on a 100 by 100 green background, with the data URI "not" that the
     * category screens also pass.
     */
    private Activity_Square square() throws Exception {
        File bg = png(new File(app.getCacheDir(), "square_bg.png"), 100, 100, Color.GREEN);
        Intent intent = new Intent(app, Activity_Square.class).putExtra("path", bg.getPath()).setData(Uri.parse("not"));
        Activity_Square square = Robolectric.buildActivity(Activity_Square.class, intent).setup().get();
        ImageView background = square.findViewById(R.id.previewImage);
        waitFor(() -> background.getDrawable() != null);
        return square;
    }

    /** Clicks a button of the alert dialog in front; the dialog hands the click on through the main looper. */
    private static void clickButton(int which) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(which).performClick();
        // The dialog posts the click to the main looper, so draining it makes the listener run
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A gallery result for the pick the screen just started, as the system picker gives it. */
    static void pickResult(Activity activity, int requestCode, File photo) {
        // The request code is checked before the result is delivered, so a pick started with a
        // different code fails here.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, pick.requestCode);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void landCutOutIsSavedAndPlacedAsSticker() throws Exception {
        Activity_Land land = land();
        // Tapping relMain starts the cut-out pick, which is answered below with a 60 by 80 red
        // photo.
        land.findViewById(R.id.relMain).performClick();
        pickResult(land, 2020, png(new File(app.getCacheDir(), "person.png"), 60, 80, Color.RED));

        // The cut-out becomes one sticker in the list and one child of the editor layer.
        waitFor(() -> land.stickers.size() == 1);
        assertEquals(1, land.editorLayer.getChildCount());
        // The cut-out is also saved as a PNG under PhotoEditor/CutImages, and it is the only file
        // there.
        File[] cutOuts = new File(pictures, "PhotoEditor/CutImages").listFiles();
        assertEquals(1, cutOuts.length);
        assertTrue(cutOuts[0].getName().endsWith(".png"));
    }

    @Test
    public void squareCutOutIsSavedAndPlacedAsSticker() throws Exception {
        Activity_Square square = square();
        // tool3 is the Square editor's cut-out button.
        square.findViewById(R.id.tool3).performClick();
        pickResult(square, 2020, png(new File(app.getCacheDir(), "person.png"), 60, 80, Color.RED));

        waitFor(() -> square.arrayList.size() == 1);
        assertEquals(1, square.framelay.getChildCount());
        // The progress dialog shown while cutting out must be closed once the sticker is placed.
        assertFalse(square.progressDialog.isShowing());
        File[] cutOuts = new File(pictures, "PhotoEditor/CutImages").listFiles();
        assertEquals(1, cutOuts.length);
    }

    @Test
    public void earlierCutOutCanBeUsedThenDeleted() throws Exception {
        // An earlier cut-out is written before the editor opens, so the gallery finds exactly one
        // entry.
        File cutOut = png(new File(pictures, "PhotoEditor/CutImages/1.png"), 30, 30, Color.RED);
        Activity_Land land = land();
        land.findViewById(R.id.ivIcon6).performClick();
        GridView grid = land.galleryDialog.findViewById(R.id.gridview);
        assertEquals(1, grid.getAdapter().getCount());

        // The item's inner view is clicked by its raw id, and the dialog that follows decides
        // between using and deleting the cut-out.
        grid.getAdapter().getView(0, null, grid).findViewById(0x7f0a01f2).performClick();
        // The positive button places the cut-out as a sticker.
        clickButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, land.stickers.size());

        land.findViewById(R.id.ivIcon6).performClick();
        grid = land.galleryDialog.findViewById(R.id.gridview);
        grid.getAdapter().getView(0, null, grid).findViewById(0x7f0a01f2).performClick();
        // The negative button deletes the file and closes the gallery dialog.
        clickButton(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(cutOut.exists());
        assertFalse(land.galleryDialog.isShowing());
    }

    @Test
    public void backgroundChangesToThePathTheCategoryScreenReturns() throws Exception {
        Activity_Square square = square();
        ImageView background = square.findViewById(R.id.previewImage);
        // tool6 sets Global.ready before it starts the category screen, so that screen returns a
        // path instead of opening an editor.
        square.findViewById(R.id.tool6).performClick();
        assertTrue(Global.ready);

        ShadowActivity.IntentForResult category = shadowOf(square).getNextStartedActivityForResult();
        assertEquals(1000, category.requestCode);
        File chosen = png(new File(app.getCacheDir(), "chosen.png"), 50, 50, Color.YELLOW);
        shadowOf(square).receiveResult(category.intent, Activity.RESULT_OK, new Intent().putExtra("path", chosen.getPath()));

        // The background counts as changed only when its pixel at (0, 0) is yellow, the color of
        // the chosen file rather than the original green.
        waitFor(() -> background.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) background.getDrawable()).getBitmap().getPixel(0, 0) == Color.YELLOW);
        // The editor clears ready again once the result has been handled.
        assertFalse(Global.ready);
    }

    @Test
    public void ownPhotoBecomesBackgroundThroughCrop() throws Exception {
        Activity_Land land = land();
        File photo = png(new File(app.getCacheDir(), "own.png"), 400, 400, Color.MAGENTA);
        // Request code 1008, carrying a 400 by 400 photo, is fed straight in and makes the editor
        // start UCrop for result.
        land.onActivityResult(1008, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        ShadowActivity.IntentForResult crop = shadowOf(land).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // Running UCrop's setup() alone is enough for it to set RESULT_OK and write CropImage.jpg
        // into the editor's cache.
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).getResultCode());
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        try (FileInputStream in = new FileInputStream(new File(land.getCacheDir(), "CropImage.jpg"))) {
            BitmapFactory.decodeStream(in, null, size);
        }
        // 400 by 225 is a 16:9 frame cut from the 400 by 400 square (400 × 9 / 16 = 225).
        assertEquals(400, size.outWidth);
        assertEquals(225, size.outHeight);

        shadowOf(land).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropScreen).getResultIntent());
        Bitmap shown = ((BitmapDrawable) ((ImageView) land.findViewById(R.id.imgOriginal)).getDrawable()).getBitmap();
        // The editor shows the crop at 800 by 450, which is twice each side of the 400 by 225 file
        // and keeps the same 16:9 ratio.
        assertEquals(800, shown.getWidth());
        assertEquals(450, shown.getHeight());
    }

    @Test
    public void savedCompositionIsJpegUnderPicturesAndOpensShare() throws Exception {
        Activity_Land land = land();
        // ivIcon4 asks for confirmation, and the positive button starts the save.
        land.findViewById(R.id.ivIcon4).performClick();
        clickButton(DialogInterface.BUTTON_POSITIVE);

        // Saving runs off the main thread, and the editor finishes once the file is written.
        waitFor(land::isFinishing);
        File[] files = new File(pictures, "PhotoEditor/Saved").listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".jpg"));
        try (FileInputStream in = new FileInputStream(files[0])) {
            assertNotNull(BitmapFactory.decodeStream(in));
        }
        Intent share = shadowOf(land).getNextStartedActivity();
        assertEquals(Activity_Share.class.getName(), share.getComponent().getClassName());
        // The share screen receives the saved file as its data URI.
        assertEquals(files[0].getPath(), share.getData().getPath());
    }

    @Test
    public void squareSaveIsListedInMyCreations() throws Exception {
        Activity_Square square = square();
        // tool8 is the Square editor's save button.
        square.findViewById(R.id.tool8).performClick();
        clickButton(DialogInterface.BUTTON_POSITIVE);
        waitFor(square::isFinishing);
        // My Creations, built after the save, must list the one file the Square editor just wrote.
        Activity_Creation creations = Robolectric.buildActivity(Activity_Creation.class).setup().get();
        assertEquals(1, ((GridView) creations.findViewById(R.id.gridCreation)).getAdapter().getCount());
    }

    @Test
    public void unreadablePhotoClosesTheWaitDialogWithAMessage() throws Exception {
        Activity_Land land = land();
        land.findViewById(R.id.relMain).performClick();
        // missing.png is never written, so decoding the pick fails.
        pickResult(land, 2020, new File(app.getCacheDir(), "missing.png"));

        assertFalse(land.processingDialog.isShowing());
        assertEquals(app.getString(R.string.image_error), ShadowToast.getTextOfLatestToast());
        // No sticker is added when the picked photo cannot be read.
        assertEquals(0, land.stickers.size());
    }

    @Test
    public void offlineBackgroundChangeOpensTheOfflineCategoryScreen() throws Exception {
        Activity_Land land = land();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline is set here with a null active NetworkInfo and an inactive default network, not
        // through NetworkCapabilities as in the category tests.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(connectivity).setDefaultNetworkActive(false);
        // ivIcon5 is the Land editor's background button; when offline, it must open the offline
        // category screen with request code 1000.
        land.findViewById(R.id.ivIcon5).performClick();

        ShadowActivity.IntentForResult category = shadowOf(land).getNextStartedActivityForResult();
        assertEquals(1000, category.requestCode);
        assertEquals(Act_Cat_Land_Offline.class.getName(), category.intent.getComponent().getClassName());
    }
}
