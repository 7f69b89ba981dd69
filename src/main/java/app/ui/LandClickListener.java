/*
 * Runs one of seven actions on the Land editor, chosen by the action code fixed at construction;
 * codes above 5 all take the save branch. Most branches first call
 * segmentationListener.hideControls, the same call a background tap makes, before opening a dialog
 * or a screen. A photo pick and a new background come back through startActivityForResult under
 * the activity's own request codes, while the text and save actions hand off without waiting for a
 * result.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.sticker.StickerAdapter;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_Cat_Land;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_Cat_Land_Offline;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Land;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.TextviewSticker.Activity_Text;

import java.io.File;
import java.util.ArrayList;

/**
 * The Land editor's buttons (the Land twin of SquareClickListener): 0 background tap leaves edit
 * mode, 1 picks a photo to cut out, 2 earlier cut-outs, 3 stickers, 4 another background, 5 text,
 * 6 save.
 */
public final class LandClickListener implements View.OnClickListener {
    public final Activity_Land activity;
    public final int action;

    public LandClickListener(Activity_Land activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        Activity_Land land = this.activity;
        switch (action) {
            case 0:
                land.segmentationListener.hideControls();
                return;
            case 1: {
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // The picked image comes back to the activity's onActivityResult under
                // captureRequestCode.
                land.startActivityForResult(intent, land.captureRequestCode);
                return;
            }
            case 2:
                land.segmentationListener.hideControls();
                land.showGalleryDialog();
                return;
            case 3: {
                land.segmentationListener.hideControls();
                // The sticker dialog is stored in land.progressDialog, so it replaces whatever
                // dialog that field held before.
                land.progressDialog = new Dialog(land, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                land.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                land.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // requestWindowFeature must run before setContentView, or Android throws.
                land.progressDialog.setContentView(R.layout.layout_dialog_show_sticker);
                land.progressDialog.setCancelable(true);
                land.progressDialog.setCanceledOnTouchOutside(true);
                TextView title = land.progressDialog.findViewById(R.id.sticker_title_text);
                land.emptyText = land.progressDialog.findViewById(R.id.txtabh);
                // The loading text shows first; the offline branch hides it again once the grid
                // has its adapter.
                land.emptyText.setVisibility(View.VISIBLE);
                land.galleryGrid = land.progressDialog.findViewById(R.id.grid_view);
                if (Global.isNetworkAvailable(land.getApplicationContext())) {
                    // When online, the grid is left to LoadStickersTask, created with code 2.
                    new ui.LoadStickersTask(land, 2).execute();
                } else {
                    try {
                        // Offline, the list is rebuilt from stickers already stored in
                        // Global.getStickerDir, the same folder ClickHandler's pickSticker
                        // downloads into.
                        com.bumptech.glide.d_2.f_2 = new ArrayList();
                        // If the folder is missing, listFiles returns null and the loop throws;
                        // the catch leaves the new empty list in place.
                        for (File file : new File(Global.getStickerDir(land) + "/").listFiles()) {
                            com.bumptech.glide.d_2.f_2.add(file.getAbsolutePath());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Example: with 3 stored stickers the message hides and the grid lists them;
                    // with none, or after the exception above, only the no-internet message shows.
                    land.progressDialog.findViewById(R.id.txt_nointernet).setVisibility(com.bumptech.glide.d_2.f_2.size() == 0 ? View.VISIBLE : View.GONE);
                    land.galleryGrid.setAdapter(new StickerAdapter(land, com.bumptech.glide.d_2.f_2, land));
                    land.emptyText.setVisibility(View.GONE);
                }
                title.setText("Stickers");
                land.progressDialog.show();
                return;
            }
            case 4:
                Global.ready = true;
                // Sets the shared Global.ready flag, then opens the online or offline category
                // screen depending on network state; the chosen background returns under
                // cropRequestCode.
                land.startActivityForResult(new Intent(land, Global.isNetworkAvailable(land.getApplicationContext()) ? Act_Cat_Land.class : Act_Cat_Land_Offline.class), land.cropRequestCode);
                return;
            case 5:
                land.segmentationListener.hideControls();
                land.startActivity(new Intent(land, Activity_Text.class));
                return;
            default:
                // Saving is delegated to a fresh LandSaveClickListener with the same view, so all
                // save behaviour lives there.
                new LandSaveClickListener(land).onClick(view);
        }
    }
}
