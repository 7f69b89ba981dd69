/*
 * Routes taps from many grids and buttons through one View.OnClickListener. The constructor stores
 * an owner and an integer kind, and onClick casts owner to the type that kind expects before
 * acting, so a kind paired with the wrong owner fails with ClassCastException. Most kinds read a
 * path, URL or position from the tapped view's tag. Three helpers carry the longer flows:
 * showSaveDialog builds a Yes/No dialog whose buttons are other coded listeners, pickTemplate
 * opens a cached template or starts its download, and pickSticker hands a sticker on, first
 * downloading it on a background thread when its path is a web address.
 */
package app.handlers;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import app.ads.ActionClickListener;
import app.ads.CodedClickListener;
import app.collage.ui.ImageDownloadTask;
import app.collage.ui.SavedImageAdapter;
import app.collage.ui.SelectionListener2;
import app.sticker.StickerAdapter;
import app.sticker.TextCallback;
import app.ui.SponsoredImageAdapter;
import collage.PhotoPickListener;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.ActPermission;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.BlurBackgroundActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.EmojiBackgroundActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import store.AppListStore;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

/**
 * One click listener for many views; kind picks what owner is and what the click does.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any kind not listed falls to the default branch, which treats
     * owner as a StickerAdapter.
     */
    public final int kind;
    /**
     * Its runtime type must match kind: a StickerAdapter, ActPermission, Activity,
     * SponsoredImageAdapter or SavedImageAdapter.
     */
    public final Object owner;

    public ClickHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2:
                // Frame-editor sticker grid: the tag is the sticker's path.
                ((PhotoPickListener) ((StickerAdapter) this.owner).callback).onPhotoPicked((String) view.getTag());
                return;
            case 3:
                // The tag may be a local path or an http URL; pickSticker tells them apart.
                pickSticker((StickerAdapter) this.owner, (String) view.getTag());
                return;
            case 10: {
                ActPermission activity = (ActPermission) this.owner;
                // The result comes back to ActPermission.onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 0);
                } else {
                    // Below API 33, read and write storage are requested together under the same
                    // request code 0.
                    activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                }
                return;
            }
            case 11:
            case 12:
            case 13: {
                // Category screens: the picked photo comes back under request 1008.
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                ((Activity) this.owner).startActivityForResult(intent, 1008);
                return;
            }
            case 14:
            case 17:
            case 20:
            case 21:
            case 22:
            case 23:
                ((Activity) this.owner).onBackPressed();
                return;
            case 15:
            case 16: {
                // The row's tag is its position in the sponsored lists.
                SponsoredImageAdapter adapter = (SponsoredImageAdapter) this.owner;
                // A tag that is not an Integer throws ClassCastException; an index past the end of
                // AppListStore.links throws IndexOutOfBoundsException.
                String link = (String) AppListStore.links.get((Integer) view.getTag());
                // If no installed app handles the VIEW intent for this link, startActivity throws
                // ActivityNotFoundException.
                adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                return;
            }
            case 18:
                // Kinds 18 and 19 differ only in the codes handed to the dialog's Yes and No
                // listeners.
                showSaveDialog((Activity) this.owner, 13, 11);
                return;
            case 19:
                showSaveDialog((Activity) this.owner, 14, 12);
                return;
            case 25:
                // Kinds 25, 27 and 29 differ only in the cache folder looked in and the task
                // number, 0, 1 or 2, passed on to ImageDownloadTask.
                pickTemplate((SavedImageAdapter) this.owner, (String) view.getTag(), Global.getCrazyEffectDir(((SavedImageAdapter) this.owner).context), 0);
                return;
            case 27:
                pickTemplate((SavedImageAdapter) this.owner, (String) view.getTag(), Global.getPhotoFrameDir(((SavedImageAdapter) this.owner).context), 1);
                return;
            case 29:
                pickTemplate((SavedImageAdapter) this.owner, (String) view.getTag(), Global.getPhotoLabDir(((SavedImageAdapter) this.owner).context), 2);
                return;
            default:
                // 24, 26, 28: offline template grids; the tag is the template's full path.
                ((SelectionListener2) ((StickerAdapter) this.owner).callback).onSelected((String) view.getTag());
                return;
        }
    }

    /**
     * "Save?" dialog of the blur and emoji screens; Yes captures and saves the picture.
     */
    private void showSaveDialog(Activity activity, int yesAction, int noMode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        builder.setMessage("Are you sure want to save?");
        // Cancelable, so the back key can close the dialog without either button running.
        builder.setCancelable(true);
        // The Yes listener is given this handler together with yesAction; the No listener gets
        // only noMode.
        builder.setPositiveButton("Yes", new ActionClickListener(this, yesAction));
        builder.setNegativeButton("No", new CodedClickListener(noMode));
        builder.create().show();
    }

    /**
     * Online template grid: a template already downloaded opens at once, otherwise it is
     * downloaded first and the task hands it on.
     */
    private void pickTemplate(SavedImageAdapter adapter, String url, File folder, int task) {
        // The cache name comes from Global.getFileName(url), so a template whose file is already
        // in folder opens with no network access.
        File file = new File(folder, Global.getFileName(url));
        if (file.exists()) {
            adapter.listener.onSelected(file.getAbsolutePath());
            return;
        }
        // The dialog is stored on the adapter, the same object passed to ImageDownloadTask, and
        // cannot be cancelled, so it stays up until something dismisses it.
        adapter.t_progress = new ProgressDialog(adapter.context);
        adapter.t_progress.setMessage("Please Wait....");
        adapter.t_progress.setCancelable(false);
        adapter.t_progress.show();
        // The URL is the task's only argument; the task number chosen in onClick travels in the
        // constructor.
        new ImageDownloadTask(adapter, task).execute(new String[]{url});
    }

    /**
     * Cut-paste editors' sticker grid: a local sticker is added at once; an online one is first
     * stored in the sticker folder.
     */
    private void pickSticker(StickerAdapter adapter, String path) {
        TextCallback callback = (TextCallback) adapter.callback;
        // Both http and https URLs start with "http" and take the download path; every other
        // string is treated as a local path.
        if (!path.startsWith("http")) {
            callback.onTextSubmitted(path);
            return;
        }
        // adapter.context must be an Activity, because the result is posted back with
        // runOnUiThread.
        Activity activity = (Activity) adapter.context;
        new Thread(() -> {
            // The file is named from the URL inside the sticker folder, so tapping the same online
            // sticker again overwrites the stored copy.
            File file = new File(Global.getStickerDir(activity), Global.getFileName(path));
            try (InputStream in = new URL(path).openStream(); OutputStream out = new FileOutputStream(file)) {
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                // On any failure the partial file is deleted and the callback never runs, so the
                // tap has no visible effect.
                file.delete();
                return;
            }
            // Hands the stored file's absolute path, on the main thread, to the same callback a
            // local sticker goes to.
            activity.runOnUiThread(() -> callback.onTextSubmitted(file.getAbsolutePath()));
        }).start();
    }
}
