/*
 * Acts on the gallery dialog's buttons for the Land editor. It reaches the activity through
 * owner.holder, cast to MediaGridAdapter, and that adapter's source. USE loads land.savedPath into
 * a new sticker that is added to the editor layer, recorded in stickers and selected. Any other
 * mode deletes the file if it exists and asks the media scanner to rescan the path. Either way,
 * both the button dialog and the gallery dialog are then cancelled.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.Toast;

import ads.AdsConfigStore;
import app.sticker.StickerView2;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Land;

import java.io.File;

/**
 * USE (0) / DELETE (1) buttons for a cut-out tapped in the Land editor's gallery (the Land twin of
 * SquareDialogClickListener). The tapped path is the activity's savedPath.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final ItemClickListener owner;
    public final int mode;

    public DialogButtonListener(ItemClickListener owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Activity_Land land = (Activity_Land) ((MediaGridAdapter) owner.holder).source;
        if (mode == 0) {
            StickerView2 sticker = new StickerView2(land);
            sticker.setImageBitmap(AdsConfigStore.loadBitmap(land.savedPath));
            sticker.setOperationListener(new StickerOperationListener(land, sticker, 0));
            // These 200x200 centred params are replaced by the MATCH_PARENT params passed to
            // addView, so the sticker view fills editorLayer.
            sticker.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
            land.editorLayer.addView(sticker, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            land.stickers.add(sticker);
            land.selectSticker(sticker);
        } else if (new File(land.savedPath).isFile()) {
            new File(land.savedPath).delete();
            land.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(land.savedPath))));
            Toast.makeText(land, "Creation deleted.", Toast.LENGTH_SHORT).show();
        }
        dialogInterface.cancel();
        land.galleryDialog.cancel();
    }
}
