/*
 * Kind decides both the adapter type and how the tag is read: kind 1 casts to SavedImageAdapter
 * with a URL tag, every other kind to ImageGridAdapter with a position tag into
 * PhotoPathStore.photoPaths. Each path checks for the local file, then for a network, and records
 * the item on the adapter before handing that adapter to ImageDownloadTask.
 */
package app.collage.ui;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Toast;

import java.io.File;

import app.editor.ImageGridAdapter;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import store.PhotoPathStore;

/**
 * Tap on a template cell. A template already saved opens at once; otherwise it is downloaded
 * (kind 1: Typography grid, tag = image URL; kind 4: echo grid, tag = position), and offline a
 * toast says so.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final BaseAdapter adapter;
    public final int kind;

    public ClickActionListener(BaseAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                // The adapter must be a SavedImageAdapter here, or the cast throws.
                SavedImageAdapter a = (SavedImageAdapter) adapter;
                String url = (String) view.getTag();
                File file = new File(Global.getTypographyDir(a.context), Global.getFileName(url));
                if (file.exists()) {
                    a.listener.onSelected(file.getAbsolutePath());
                } else if (Global.isNetworkAvailable(a.context)) {
                    // b_path and the dialog are stored on the adapter, the same object given to
                    // the download task.
                    a.b_path = url;
                    a.t_progress = new ProgressDialog(a.context);
                    a.t_progress.setMessage("Please Wait....");
                    // Not cancelable, so the dialog stays until code dismisses it.
                    a.t_progress.setCancelable(false);
                    a.t_progress.show();
                    new ImageDownloadTask(a, 3).execute(new String[]{url});
                } else {
                    Toast.makeText(a.context, "Please check your internet connection !!!", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                ImageGridAdapter a = (ImageGridAdapter) adapter;
                int position = (Integer) view.getTag();
                String url = PhotoPathStore.photoPaths.get(position).toString();
                // Positions 0 to 3 use the land background folder and later ones the echo mirror
                // folder; e.g. position 2 goes to the first, 5 to the second.
                File dir = position < 4 ? Global.getLandBgDir(a.context) : Global.getEcchoMirrorDir(a.context);
                File file = new File(dir, Global.getFileName(url));
                if (file.exists()) {
                    a.itemSource.onSelected(file.getAbsolutePath());
                } else if (Global.isNetworkAvailable(a.context)) {
                    // The tapped position goes into pageSize on the adapter before the download
                    // starts.
                    a.pageSize = position;
                    a.progressDialog = new ProgressDialog(a.context);
                    a.progressDialog.setMessage("Please Wait....");
                    a.progressDialog.setCancelable(false);
                    a.progressDialog.show();
                    new ImageDownloadTask(a, 4).execute(new String[]{url});
                } else {
                    Toast.makeText(a.context, "Please check your internet connection !!!", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
