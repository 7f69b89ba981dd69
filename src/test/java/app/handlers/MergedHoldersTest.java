package app.handlers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import app.collage.ui.SavedImageAdapter;
import app.collage.ui.SelectionListener2;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.ActPermission;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_Cat_Land;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_First;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Share;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.PrivacyPolicy;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.BlurBackgroundActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_CrazyEffect_GRID;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The merged click handlers and dialog listeners, from the screens that use them. */
@RunWith(RobolectricTestRunner.class)
public class MergedHoldersTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void permissionScreenAsksForPhotosThenOpensHome() {
        ActPermission screen = Robolectric.buildActivity(ActPermission.class).setup().get();
        screen.findViewById(R.id.tv_setting).performClick();
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        screen.onRequestPermissionsResult(0, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{0});
        assertEquals(Act_First.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deniedPermissionRetryOpensSettingsAndSaysWhy() {
        ActPermission screen = Robolectric.buildActivity(ActPermission.class).setup().get();
        screen.onRequestPermissionsResult(0, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{-1});
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_retry).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getData().toString());
        assertEquals("Please Give Permission First !!!", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareScreenDeleteRemovesTheCreationAndCloses() throws Exception {
        File creation = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "merged/1.jpg");
        Activity_Share share = Robolectric.buildActivity(Activity_Share.class,
                new Intent(app, Activity_Share.class).setData(Uri.parse(creation.getAbsolutePath()))).setup().get();
        // Written after the screen opened: for a file not yet in MediaStore, Activity_Share.onCreate
        // inserts a _data row, which API 30+ refuses.
        creation.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(creation)) {
            out.write(new byte[]{1, 2, 3});
        }

        share.findViewById(R.id.llWhatApp).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure want to Delete ?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(creation.exists());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(share.isFinishing());
    }

    @Test
    public void shareScreenDeleteOfAFolderKeepsItButStillCloses() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "merged/folder.jpg");
        Activity_Share share = Robolectric.buildActivity(Activity_Share.class,
                new Intent(app, Activity_Share.class).setData(Uri.parse(folder.getAbsolutePath()))).setup().get();
        folder.mkdirs();

        share.findViewById(R.id.llWhatApp).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(folder.isDirectory());
        assertTrue(share.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void blurScreenSaveAsksFirstThenSavesAndOpensShare() throws Exception {
        Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        BlurBackgroundActivity.inputBitmap = photo;
        BlurBackgroundActivity.maskBitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        BlurBackgroundActivity blur = Robolectric.buildActivity(BlurBackgroundActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        blur.findViewById(2131361975).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure want to save?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent share = null;
        for (int i = 0; i < 250 && share == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            share = shadowOf(blur).getNextStartedActivity();
        }
        assertNotNull(share);
        assertEquals(Activity_Share.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getData().getPath());
        assertTrue(saved.isFile());
        assertTrue(saved.getName().endsWith(".jpg"));
        assertTrue(blur.isFinishing());
    }

    @Test
    public void privacyPageBackButtonReturnsHome() {
        PrivacyPolicy page = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        page.findViewById(R.id.btnPrivacyBack).performClick();
        assertEquals(Act_First.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void categoryPhotoChooserPicksAPhotoUnderRequest1008() {
        Act_Cat_Land screen = Robolectric.buildActivity(Act_Cat_Land.class).setup().get();
        screen.findViewById(R.id.photo_chooser).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(1008, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
    }

    @Test
    public void templateGridRetryWithoutNetworkSaysSo() {
        ACT_CrazyEffect_GRID grid = Robolectric.buildActivity(ACT_CrazyEffect_GRID.class,
                new Intent(app, ACT_CrazyEffect_GRID.class).putExtra("GalleryPhotoPath", "/none.jpg")).setup().get();
        grid.findViewById(R.id.back_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please check your internet connection !!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadedTemplateOpensWithoutDownloadingAgain() throws Exception {
        File template = new File(Global.getCrazyEffectDir(app), "frame7.webp");
        template.getParentFile().mkdirs();
        template.createNewFile();
        List<String> picked = new ArrayList<>();
        SelectionListener2 listener = picked::add;
        SavedImageAdapter adapter = new SavedImageAdapter(app, new ArrayList(), listener, 0);
        ImageView row = new ImageView(app);
        row.setTag("https://example.invalid/CrazyEffect/frame7.webp");

        new ClickHandler(adapter, 25).onClick(row);

        assertEquals(1, picked.size());
        assertEquals(template.getAbsolutePath(), picked.get(0));
        assertEquals(null, adapter.t_progress);
    }
}
