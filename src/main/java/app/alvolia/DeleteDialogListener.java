package app.alvolia;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.cache.CacheStrategy;
import app.gallery.ItemClickListener;
import app.ui.MediaGridAdapter;

import com.bumptech.glide.b_2;
import com.bumptech.glide.j_2;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.DripPhotoEffect.AlvoLiaActivity;

import java.io.File;

/**
 * Listener for the creation dialog: type 0 loads the creation into the
 * preview, any other type deletes the creation file.
 */
public final class DeleteDialogListener implements DialogInterface.OnClickListener {


    public final int type;
    public final ItemClickListener itemClickListener;

    public DeleteDialogListener(ItemClickListener itemClickListener, int type) {
        this.type = type;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final void onClick(DialogInterface arg0, int arg1) {

        // Each step reaches the activity through owner cast to MediaGridAdapter, then source cast
        // to AlvoLiaActivity. Either cast fails if the listener is wired to anything else.
        if (type == 0) {
            // imageLoaded is set before the creation at creationPath is loaded into imageView,
            // with CacheStrategy.NONE.
            final Boolean ready = Boolean.TRUE;

            ((AlvoLiaActivity) ((MediaGridAdapter)itemClickListener.owner).source).imageLoaded = ready;
            ((j_2)((j_2)b_2.d(((AlvoLiaActivity) ((MediaGridAdapter)itemClickListener.owner).source).getApplicationContext()).m(((AlvoLiaActivity) ((MediaGridAdapter)itemClickListener.owner).source).creationPath).e(CacheStrategy.NONE)).t()).E(((AlvoLiaActivity) ((MediaGridAdapter)itemClickListener.owner).source).imageView);
            // Both the clicked dialog and the creation dialog are closed.
            arg0.cancel();
            ((AlvoLiaActivity) ((MediaGridAdapter)itemClickListener.owner).source).creationDialog.cancel();

            return;
        }
        // Any exception is swallowed. If it happens before the cancel calls, both dialogs stay
        // open.
        try {
            // Only a regular file is deleted, and the result of delete is not checked.
            if (new File(((AlvoLiaActivity) ((MediaGridAdapter)itemClickListener.owner).source).creationPath).isFile()) {
                new File(((AlvoLiaActivity) ((MediaGridAdapter)itemClickListener.owner).source).creationPath).delete();
                ((AlvoLiaActivity) ((MediaGridAdapter)itemClickListener.owner).source).sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(((AlvoLiaActivity) ((MediaGridAdapter)itemClickListener.owner).source).creationPath))));
                // The scan broadcast and this toast happen only when the file existed. The dialogs
                // close either way.
                Toast.makeText(((AlvoLiaActivity) ((MediaGridAdapter)itemClickListener.owner).source), "Creation deleted.", Toast.LENGTH_SHORT).show();
            }
            arg0.cancel();
            ((AlvoLiaActivity) ((MediaGridAdapter)itemClickListener.owner).source).creationDialog.cancel();
        } catch (Exception erere) {
        }
    }
}
