package app.alvolia;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.gallery.ItemClickListener;
import app.ui.MediaGridAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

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

        // Each step reaches the activity through callObject cast to MediaGridAdapter, then source cast
        // to AlvoLiaActivity. Either cast fails if the listener is wired to anything else.
        if (type == 0) {
            // cutDisabled is set before the creation at selectedPath is loaded into imageView,
            // with DiskCacheStrategy.NONE.
            final Boolean ready = Boolean.TRUE;

            ((AlvoLiaActivity) ((MediaGridAdapter)itemClickListener.callObject).source).cutDisabled = ready;
            Glide.with(((AlvoLiaActivity) ((MediaGridAdapter)itemClickListener.callObject).source).getApplicationContext()).load(((AlvoLiaActivity) ((MediaGridAdapter)itemClickListener.callObject).source).selectedPath).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(((AlvoLiaActivity) ((MediaGridAdapter)itemClickListener.callObject).source).imageView);
            // Both the clicked dialog and the creation dialog are closed.
            arg0.cancel();
            ((AlvoLiaActivity) ((MediaGridAdapter)itemClickListener.callObject).source).dialog.cancel();

            return;
        }
        // Any exception is swallowed. If it happens before the cancel calls, both dialogs stay
        // open.
        try {
            // Only a regular file is deleted, and the result of delete is not checked.
            if (new File(((AlvoLiaActivity) ((MediaGridAdapter)itemClickListener.callObject).source).selectedPath).isFile()) {
                new File(((AlvoLiaActivity) ((MediaGridAdapter)itemClickListener.callObject).source).selectedPath).delete();
                ((AlvoLiaActivity) ((MediaGridAdapter)itemClickListener.callObject).source).sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(((AlvoLiaActivity) ((MediaGridAdapter)itemClickListener.callObject).source).selectedPath))));
                // The scan broadcast and this toast happen only when the file existed. The dialogs
                // close either way.
                Toast.makeText(((AlvoLiaActivity) ((MediaGridAdapter)itemClickListener.callObject).source), "Creation deleted.", Toast.LENGTH_SHORT).show();
            }
            arg0.cancel();
            ((AlvoLiaActivity) ((MediaGridAdapter)itemClickListener.callObject).source).dialog.cancel();
        } catch (Exception erere) {
        }
    }
}
