/*
 * Robolectric tests with native graphics, so bitmaps hold real pixels and files decode. The crop
 * screen takes a file URI in the imagePath extra and returns that URI followed by the crop
 * rectangle as four fractions. The frame picker starts a document pick for result, and the picked
 * file's path is passed on to the frame grid. A URI the crop screen cannot read makes it finish at
 * once.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_PHOTO_FRAME_GRID;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Activity_Crop's crop rectangle result and the photo-frame picker's hand-off to its grids. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropFramePickerTest {
    /**
     * Application context, used for the cache directory and for building intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void cropReturnsThePathWithTheCropRectangleAsFractions() throws Exception {
        // A 300 by 200 red PNG, written by EditorsTest.png, gives the crop screen a real image to
        // load.
        File photo = EditorsTest.png(new File(app.getCacheDir(), "crop.png"), 300, 200, Color.RED);
        String path = Uri.fromFile(photo).toString();
        Activity_Crop crop = Robolectric.buildActivity(Activity_Crop.class, new Intent(app, Activity_Crop.class).putExtra("imagePath", path)).setup().get();
        // Save is tapped before Cancel; the result checked below is the one in place when the
        // screen finishes after both taps.
        crop.findViewById(R.id.btnSave2).performClick();
        crop.findViewById(R.id.btnCancel).performClick();

        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        String result = shadowOf(crop).getResultIntent().getStringExtra("imagePath");
        // The result keeps the original URI unchanged and appends ":" and the rectangle.
        assertTrue(result, result.startsWith(path + ":"));
        // The URI itself contains a colon after "file", so the prefix is cut off before splitting;
        // splitting the whole string would give extra parts.
        String[] parts = result.substring(path.length() + 1).split(":");
        assertEquals(4, parts.length);
        for (String part : parts) {
            // Every part must be a fraction of the image size rather than a pixel count; for
            // example, 150 px across a 300 px width would be 0.5.
            float fraction = Float.parseFloat(part);
            assertTrue(result, fraction >= 0f && fraction <= 1f);
        }
    }

    @Test
    public void framePickerPassesThePickedPhotoToTheFrameGrid() throws Exception {
        File photo = EditorsTest.png(new File(app.getCacheDir(), "frame.png"), 40, 40, Color.BLUE);
        Act_SelectPhotoFrame picker = Robolectric.buildActivity(Act_SelectPhotoFrame.class).setup().get();
        // The frame button is clicked by its raw resource id.
        picker.findViewById(0x7f0a01fa).performClick();

        ShadowActivity.IntentForResult pick = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(100, pick.requestCode);
        // The started intent carries the actual document request in EXTRA_INTENT, so the action is
        // read from that inner intent.
        Intent document = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, document.getAction());
        // The result is delivered as a file URI, just as a picker would return it.
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        Intent grid = shadowOf(picker).getNextStartedActivity();
        assertEquals(ACT_PHOTO_FRAME_GRID.class.getName(), grid.getComponent().getClassName());
        // The grid receives a filesystem path in GalleryPhotoPath, not the URI.
        assertEquals(photo.getPath(), grid.getStringExtra("GalleryPhotoPath"));
    }

    @Test
    public void cropOfAnUnreadableImageClosesTheScreen() {
        // No file exists at this URI, so decoding fails and the screen closes during setup().
        Intent intent = new Intent(app, Activity_Crop.class).putExtra("imagePath", "file:///missing.png");
        Activity_Crop crop = Robolectric.buildActivity(Activity_Crop.class, intent).setup().get();
        assertTrue(crop.isFinishing());
    }
}
