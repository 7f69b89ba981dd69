/*
 * Handles the positive button of two confirmation dialogs raised from the editor's media grid, and
 * the action code given at construction picks the behaviour. Code 0 reloads the image at the
 * activity's imagePath into the frame bitmap, derives the scaled and mirrored bitmaps from it and
 * refreshes the thumbnails. Any other code deletes that file, asks the media scanner to rescan its
 * path and shows a toast. Both branches reach the editor activity through the adapter held as the
 * listener's callObject, and on success they close both the clicked dialog and the activity's own
 * dialog.
 */
package app.editor;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.EchoMirrorEffect.PCPE_ACT_41;

import java.io.File;

import app.ui.MediaGridAdapter;

import app.gallery.ItemClickListener;

import ads.AdsConfigStore;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 reloads the image, and every other value deletes it.
     */
    public final int action;
    /**
     * Its callObject must be a MediaGridAdapter whose source is the editor activity, or the casts
     * below throw.
     */
    public final ItemClickListener dialogHolder;

    public ConfirmDialogListener(ItemClickListener itemClickListener, int i) {
        this.action = i;
        this.dialogHolder = itemClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                MediaGridAdapter mediaGridAdapter = (MediaGridAdapter) this.dialogHolder.callObject;
                // If loading or any derivation throws, onClick returns without cancelling either
                // dialog, so both stay on screen.
                try {
                    ((PCPE_ACT_41) mediaGridAdapter.source).frameBitmap = AdsConfigStore.loadBitmap(((PCPE_ACT_41) mediaGridAdapter.source).imagePath);
                    // Order matters: the scaled bitmap is built from the freshly loaded frame
                    // bitmap, and the mirrored one from the scaled bitmap, so each step depends on
                    // the one before.
                    PCPE_ACT_41 activity = (PCPE_ACT_41) mediaGridAdapter.source;
                    activity.scaledBitmap = PCPE_ACT_41.scaleToFit(activity.frameBitmap, activity.thumbWidth, activity.thumbHeight);
                    PCPE_ACT_41 mirrorActivity = (PCPE_ACT_41) mediaGridAdapter.source;
                    mirrorActivity.invertedBitmap = PCPE_ACT_41.mirrorBitmap(mirrorActivity.scaledBitmap);
                    ((PCPE_ACT_41) mediaGridAdapter.source).setThumbnails();
                    ((PCPE_ACT_41) mediaGridAdapter.source).setThumbnails();
                } catch (Exception ignored) {
                    return;
                }
                // Reached only after a full reload; it cancels the confirmation first, then the
                // activity's dialog.
                dialogInterface.cancel();
                ((PCPE_ACT_41) mediaGridAdapter.source).dialog.cancel();
                return;
            default:
                ItemClickListener itemClickListener = this.dialogHolder;
                try {
                    // The delete, the broadcast and the toast happen only when the path names an
                    // existing regular file; the dialogs are closed either way.
                    if (new File(((PCPE_ACT_41) ((MediaGridAdapter) itemClickListener.callObject).source).imagePath).isFile()) {
                        new File(((PCPE_ACT_41) ((MediaGridAdapter) itemClickListener.callObject).source).imagePath).delete();
                        PCPE_ACT_41 deleteActivity = (PCPE_ACT_41) ((MediaGridAdapter) itemClickListener.callObject).source;
                        // Broadcasting a scan for the now-removed path lets the media store drop
                        // its entry.
                        deleteActivity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(((PCPE_ACT_41) ((MediaGridAdapter) itemClickListener.callObject).source).imagePath))));
                        Toast.makeText((PCPE_ACT_41) ((MediaGridAdapter) itemClickListener.callObject).source, "Creation deleted.", 0).show();
                    }
                    dialogInterface.cancel();
                    ((PCPE_ACT_41) ((MediaGridAdapter) itemClickListener.callObject).source).dialog.cancel();
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
