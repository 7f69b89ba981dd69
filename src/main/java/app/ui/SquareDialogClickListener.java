/*
 * Answers the two buttons of the dialog shown for a saved creation. It reaches the editor through
 * an ItemClickListener whose holder is a MediaGridAdapter, whose source is the Activity_Square.
 * Mode 0 decodes the creation at the activity's outputPath into a new sticker on the editor frame
 * and selects it. Any other mode deletes that file, asks the media scanner to rescan its path and
 * confirms with a toast. Both modes then close this dialog and the activity's d2 dialog.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.Toast;

import ads.AdsConfigStore;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Square;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import app.sticker.StickerView2;

import java.io.File;

public final class SquareDialogClickListener implements DialogInterface.OnClickListener {
    // 0 adds the selected creation as a sticker, anything else deletes it
    public final int mode;
    /**
     * Only its holder is read, and the casts in onClick require the holder to be a
     * MediaGridAdapter whose source is an Activity_Square.
     */
    public final ItemClickListener owner;

    public SquareDialogClickListener(ItemClickListener owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                // The creation at outputPath is decoded into the shared Global.cachedBitmap,
                // which keeps it after this returns.
                MediaGridAdapter holder = (MediaGridAdapter) this.owner.holder;
                Global.cachedBitmap = AdsConfigStore.loadBitmap(((Activity_Square) holder.source).outputPath);
                StickerView2 sticker = new StickerView2((Activity_Square) holder.source);
                sticker.setImageBitmap(Global.cachedBitmap);
                sticker.setOperationListener(new StickerListener((Activity_Square) holder.source, sticker, 0));
                // addView receives these fill-parent, centered params (-1 is MATCH_PARENT, 17 is
                // Gravity.CENTER), and they take the place of the 200 by 200 params set on the
                // next line.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1, 17);
                sticker.setLayoutParams(new FrameLayout.LayoutParams(200, 200, 17));
                ((Activity_Square) holder.source).framelay.addView(sticker, layoutParams);
                ((Activity_Square) holder.source).arrayList.add(sticker);
                ((Activity_Square) holder.source).selectSticker(sticker);
                // Cancelling both this dialog and the activity's d2 returns the user straight to
                // the editor with the new sticker selected.
                dialogInterface.cancel();
                ((Activity_Square) holder.source).d2.cancel();
                return;
            default:
                ItemClickListener wrapper = this.owner;
                try {
                    // The file is deleted only when it exists as a regular file, and the scan
                    // broadcast lets the media store drop the removed entry. The dialogs close
                    // even when there was no file.
                    if (new File(((Activity_Square) ((MediaGridAdapter) wrapper.holder).source).outputPath).isFile()) {
                        new File(((Activity_Square) ((MediaGridAdapter) wrapper.holder).source).outputPath).delete();
                        ((Activity_Square) ((MediaGridAdapter) wrapper.holder).source).sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(((Activity_Square) ((MediaGridAdapter) wrapper.holder).source).outputPath))));
                        Toast.makeText((Activity_Square) ((MediaGridAdapter) wrapper.holder).source, (CharSequence) "Creation deleted.", 0).show();
                    }
                    dialogInterface.cancel();
                    ((Activity_Square) ((MediaGridAdapter) wrapper.holder).source).d2.cancel();
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }
}
