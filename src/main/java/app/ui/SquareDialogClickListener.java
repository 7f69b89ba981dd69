package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.Toast;

import ads.AdsConfigStore;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Square;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import events.StickerOperationListener;
import app.sticker.StickerView2;

import java.io.File;

public final class SquareDialogClickListener implements DialogInterface.OnClickListener {
    // 0 adds the selected creation as a sticker, anything else deletes it
    public final int mode;
    public final HolderWrapper owner;

    public SquareDialogClickListener(HolderWrapper owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                // The creation at creationPath is decoded into the shared Global.cachedBitmap,
                // which keeps it after this returns.
                ActivityHolder holder = (ActivityHolder) this.owner.activityHolder;
                Global.cachedBitmap = AdsConfigStore.loadBitmap(((Activity_Square) holder.activity).creationPath);
                StickerView2 sticker = new StickerView2((Activity_Square) holder.activity);
                sticker.setImageBitmap(Global.cachedBitmap);
                sticker.setOperationListener(new StickerOperationListener(this, 17, sticker));
                // Matches the parent in both directions, centred (17 is Gravity.CENTER). addView
                // installs these params on the sticker.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1, 17);
                sticker.setLayoutParams(new FrameLayout.LayoutParams(200, 200, 17));
                ((Activity_Square) holder.activity).stickerContainer.addView(sticker, layoutParams);
                ((Activity_Square) holder.activity).stickerList.add(sticker);
                ((Activity_Square) holder.activity).selectSticker(sticker);
                // Closes both the confirmation and the creation dialog, so the user returns to the
                // editor.
                dialogInterface.cancel();
                ((Activity_Square) holder.activity).creationDialog.cancel();
                return;
            default:
                HolderWrapper wrapper = this.owner;
                try {
                    // Only an existing regular file is deleted and announced. A missing path still
                    // closes both dialogs.
                    if (new File(((Activity_Square) ((ActivityHolder) wrapper.activityHolder).activity).creationPath).isFile()) {
                        new File(((Activity_Square) ((ActivityHolder) wrapper.activityHolder).activity).creationPath).delete();
                        ((Activity_Square) ((ActivityHolder) wrapper.activityHolder).activity).sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(((Activity_Square) ((ActivityHolder) wrapper.activityHolder).activity).creationPath))));
                        // Toast confirming the deletion, shown after the scan broadcast for the
                        // deleted path.
                        Toast.makeText((Activity_Square) ((ActivityHolder) wrapper.activityHolder).activity, (CharSequence) "Creation deleted.", 0).show();
                    }
                    dialogInterface.cancel();
                    ((Activity_Square) ((ActivityHolder) wrapper.activityHolder).activity).creationDialog.cancel();
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }
}
