/*
 * Robolectric tests that drive three screens' click paths: confirming on the share screen when its
 * data names a folder, the photo-pick request of the category screen, and a template row whose
 * file is already on disk.
 */
package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import app.collage.ui.SavedImageAdapter;
import app.collage.ui.SelectionListener2;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_Cat_Land;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Share;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The merged click handlers and dialog listeners, from the screens that use them. */
@RunWith(RobolectricTestRunner.class)
public class MergedHoldersTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void shareScreenDeleteOfAFolderKeepsItButStillCloses() {
        // The path ends in .jpg but becomes a directory, and it is created only after setup, so
        // the screen starts before it exists.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "merged/folder.jpg");
        Activity_Share share = Robolectric.buildActivity(Activity_Share.class,
                new Intent(app, Activity_Share.class).setData(Uri.parse(folder.getAbsolutePath()))).setup().get();
        folder.mkdirs();

        share.findViewById(R.id.llWhatApp).performClick();
        // Confirms the dialog that the click opened; the main looper is then idled so posted work
        // runs before the checks.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The folder survives the confirm, yet the screen still finishes.
        assertTrue(folder.isDirectory());
        assertTrue(share.isFinishing());
    }

    @Test
    public void categoryPhotoChooserPicksAPhotoUnderRequest1008() {
        Act_Cat_Land screen = Robolectric.buildActivity(Act_Cat_Land.class).setup().get();
        screen.findViewById(R.id.photo_chooser).performClick();
        // getNextStartedActivityForResult returns the intent and request code that the click
        // started.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(1008, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
    }

    @Test
    public void downloadedTemplateOpensWithoutDownloadingAgain() throws Exception {
        File template = new File(Global.getCrazyEffectDir(app), "frame7.webp");
        template.getParentFile().mkdirs();
        // Before the click, an empty file named like the last path segment of the row's tag is
        // placed in the crazy-effect folder.
        template.createNewFile();
        List<String> picked = new ArrayList<>();
        // The listener records every path it is handed, so the assertions can check both the count
        // and the value.
        SelectionListener2 listener = picked::add;
        SavedImageAdapter adapter = new SavedImageAdapter(app, new ArrayList(), listener, 0);
        ImageView row = new ImageView(app);
        row.setTag("https://example.invalid/CrazyEffect/frame7.webp");

        // One click must hand exactly the local file's path to the listener and leave the
        // adapter's t_progress null.
        new ClickHandler(adapter, 25).onClick(row);

        assertEquals(1, picked.size());
        assertEquals(template.getAbsolutePath(), picked.get(0));
        assertEquals(null, adapter.t_progress);
    }
}
