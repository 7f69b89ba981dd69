package app.collage.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_PHOTO_FRAME_EDIT_PHOTO;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.TextviewSticker.Activity_Text;

import app.ads.ActionClickListener;
import app.ads.CodedClickListener;
import loader.DelegatingHandler;
import app.listener.MediaScanCallback;
import app.sticker.StickerAdapter;
import app.ui.AssetLoadTask;
import app.ui.DispatchTask;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Handles every button in the photo editor; action picks the behaviour, and any value not listed
 * below opens the save confirmation.
 */
public final class EditorClickListener implements View.OnClickListener {
    public final int action;
    public final ACT_PHOTO_FRAME_EDIT_PHOTO activity;

    public EditorClickListener(ACT_PHOTO_FRAME_EDIT_PHOTO activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = 0;
        ACT_PHOTO_FRAME_EDIT_PHOTO activity = this.activity;
        int action = this.action;

        // Cases 0 to 4, 11 and 12 each set a toolMode number before switching to the matching tool
        // panel.
        switch (action) {
            case 0:
                activity.toolMode = 3;
                ACT_PHOTO_FRAME_EDIT_PHOTO.switchTool(activity, activity.shapeTool);
                return;
            case 1:
                activity.toolMode = 4;
                ACT_PHOTO_FRAME_EDIT_PHOTO.switchTool(activity, activity.maskTool);
                return;
            case 2:
                activity.toolMode = 5;
                ACT_PHOTO_FRAME_EDIT_PHOTO.switchTool(activity, activity.colorTool);
                return;
            case 3:
                activity.toolMode = 6;
                ACT_PHOTO_FRAME_EDIT_PHOTO.switchTool(activity, activity.fontTool);
                return;
            case 4:
                activity.toolMode = 7;
                ACT_PHOTO_FRAME_EDIT_PHOTO.switchTool(activity, activity.stickerTool);
                return;
            case 5:
                // Without a network, the no-connection handling is posted to the UI thread instead
                // of loading assets.
                if (Global.isNetworkAvailable(activity.getApplicationContext())) {
                    // 8 is View.GONE.
                    activity.dialog.findViewById(R.id.emptyStickerText).setVisibility(8);
                    new AssetLoadTask(activity, 6).execute(new String[0]);
                } else {
                    activity.runOnUiThread(new DispatchTask(this, 4));
                }
                return;
            case 6:
                // Hides the panel before the picker opens; the chosen image comes back to the
                // activity under request code 1020.
                activity.panelView.setVisibility(8);
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("image/*");
                activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1020);
                return;
            case 7:
                activity.listView.setVisibility(View.VISIBLE);
                activity.inputView.setVisibility(View.GONE);
                ACT_PHOTO_FRAME_EDIT_PHOTO.updateToolbar(activity);
                activity.listView.setLayoutManager(new LinearLayoutManager( LinearLayoutManager.HORIZONTAL));
                // An IOException only logs, leaving fontFiles as it was, so a list from an earlier
                // click can still be shown.
                try {
                    activity.fontFiles = activity.getAssets().list("fonts");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String[] fontFiles = activity.fontFiles;
                if (fontFiles != null) {
                        // Rewrites each asset name in place to a "fonts/" path, for example
                        // "a.ttf" becomes "fonts/a.ttf". Because the array is re-listed on every
                        // click, the prefix is added only once.
                        while (index < fontFiles.length) {
                        String[] paths = activity.fontFiles;
                        paths[index] = "fonts/" + activity.fontFiles[index];
                        index++;
                    }
                        FontAdapter fontAdapter = new FontAdapter();
                    // The listener is attached only after the adapter is set on the list.
                    fontAdapter.listener = null;
                    fontAdapter.fontPaths = fontFiles;
                    fontAdapter.activity = activity;
                    activity.listView.setAdapter(fontAdapter);
                    fontAdapter.listener = new FontPickListener(activity);
                    return;
                }
                return;
            case 8:
                activity.shadowOn = false;
                activity.listView.setVisibility(View.VISIBLE);
                activity.inputView.setVisibility(View.GONE);
                ACT_PHOTO_FRAME_EDIT_PHOTO.updateToolbar(activity);
                activity.listView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL));
                // Opens the style list with shadow mode off, so later picks style the text rather
                // than its shadow.
                StyleAdapter styleAdapter = new StyleAdapter(activity.styleNames);
                activity.listView.setAdapter(styleAdapter);
                styleAdapter.listener = new DelegatingHandler(this, 26);
                return;
            case 9:
                // The gravity button cycles through three tags: 1 to left (3), 2 to right (5), 3
                // to center (17). Any other tag leaves gravity unchanged.
                if (activity.gravityButton.getTag().equals(1)) {
                    activity.textView.setGravity(3);
                    activity.gravityButton.setImageResource(R.drawable.ic_left);
                    activity.gravityButton.setTag(2);

                } else if (activity.gravityButton.getTag().equals(2)) {
                    activity.textView.setGravity(5);
                    activity.gravityButton.setImageResource(R.drawable.ic_right);
                    activity.gravityButton.setTag(3);

                } else if (activity.gravityButton.getTag().equals(3)) {
                    activity.textView.setGravity(17);
                    activity.gravityButton.setImageResource(R.drawable.ic_center);
                    activity.gravityButton.setTag(1);
                }
                ACT_PHOTO_FRAME_EDIT_PHOTO.updateToolbar(activity);
                return;
            case 10:
                // Enters shadow mode with white (-1) as the starting shadow colour, then opens the
                // same style list with a different pick handler.
                activity.shadowOn = true;
                activity.shadowColor = -1;
                activity.listView.setVisibility(View.VISIBLE);
                activity.inputView.setVisibility(View.GONE);
                ACT_PHOTO_FRAME_EDIT_PHOTO.updateToolbar(activity);
                activity.listView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL));
                StyleAdapter styleAdapter2 = new StyleAdapter(activity.styleNames);
                activity.listView.setAdapter(styleAdapter2);
                styleAdapter2.listener = new MediaScanCallback(this, 14);
                if (activity.shadowOn) {
                    // The shadow button toggles on its tag. Tag 0 adds a shadow of radius 1.6
                    // offset 4,4 px. Tag 1 clears it with radius 0 and leaves shadow mode. Any
                    // other tag does nothing.
                    if (activity.shadowButton.getTag().equals(0)) {
                        activity.shadowButton.setImageResource(R.drawable.ic_reset);
                        activity.shadowButton.setTag(1);
                        activity.textView.setShadowLayer(1.6f, 4.0f, 4.0f, activity.shadowColor);
                        return;
                    } else if (activity.shadowButton.getTag().equals(1)) {
                        activity.shadowOn = false;
                        activity.shadowButton.setTag(0);
                        activity.shadowButton.setImageResource(R.drawable.ic_shadow);
                        activity.textView.setShadowLayer(0.0f, 0.0f, 0.0f, activity.shadowColor);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 11:
                activity.toolMode = 1;
                ACT_PHOTO_FRAME_EDIT_PHOTO.switchTool(activity, activity.cropTool);
                return;
            case 12:
                activity.toolMode = 2;
                ACT_PHOTO_FRAME_EDIT_PHOTO.switchTool(activity, activity.frameTool);
                return;
            case 13:
                activity.panelView.setVisibility(8);
                // Replaces the shared bitmap, then pushes the result into every StickerImageView
                // in the collage.
                ACT_PHOTO_FRAME_EDIT_PHOTO.currentBitmap = com.bumptech.glide.c_2.r(ACT_PHOTO_FRAME_EDIT_PHOTO.currentBitmap);
                try {
                    while (index < activity.collageContainer.getChildCount()) {

                        // A failure on one child is logged and the loop moves on to the next
                        // child.
                        try {
                            if (activity.collageContainer.getChildAt(index) instanceof StickerImageView) {
                                ((StickerImageView) activity.collageContainer.getChildAt(index)).setImage(ACT_PHOTO_FRAME_EDIT_PHOTO.currentBitmap);
                            }
                        } catch (Exception e) {
                                Log.i("Photos to Collage", e.getMessage());
                        }
                        index++;
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 14:
                // The panel toggles; a second tap only hides it.
                if (activity.panelView.isShown()) {
                    activity.panelView.setVisibility(8);
                    return;
                }
                activity.panelView.setVisibility(View.VISIBLE);
                // Captures the source view as it is drawn now. The view must already be laid out,
                // because a zero width or height makes createBitmap throw.
                Bitmap snapshot = Bitmap.createBitmap(activity.sourceView.getWidth(), activity.sourceView.getHeight(), Bitmap.Config.ARGB_8888);
                activity.sourceView.draw(new Canvas(snapshot));
                        ACT_PHOTO_FRAME_EDIT_PHOTO.backgroundBitmap = snapshot;
                activity.toolMode = 0;
                // The palette is built once the panel has a size (listener mode 1).
                activity.panelView.getViewTreeObserver().addOnGlobalLayoutListener(new PhotoLayoutListener(activity, 1));
                return;
            case 15:
                activity.startActivity(new Intent(activity, Activity_Text.class));
                return;
            case 16:
                activity.listView.setVisibility(View.GONE);
                activity.inputView.setVisibility(View.VISIBLE);
                activity.inputView.requestFocus();
                ((InputMethodManager) activity.getSystemService("input_method")).showSoftInput(activity.inputView, 1);
                return;
            case 17:
                activity.panelView.setVisibility(View.VISIBLE);
                StyleAdapter previewAdapter = new StyleAdapter(2);
                previewAdapter.listener = null;
                previewAdapter.imageIds = activity.stylePreviews;
                activity.stylePreviewAdapter = previewAdapter;
                activity.panelView.setAdapter(previewAdapter);
                activity.stylePreviewAdapter.listener = new FontPickListener(activity);
                return;
            case 18:
                Bitmap bitmap = ACT_PHOTO_FRAME_EDIT_PHOTO.backgroundBitmap;
                // Builds a fresh full-screen sticker dialog on each click with a transparent
                // background (colour 0) and no title (feature 1). Its close button reuses action
                // 5.
                activity.dialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                activity.dialog.requestWindowFeature(1);
                activity.dialog.setContentView(R.layout.dialog_stickers);
                activity.dialog.setCancelable(true);
                activity.dialog.setCanceledOnTouchOutside(true);
                activity.titleView = (TextView) activity.dialog.findViewById(R.id.title);
                activity.emptyView = (TextView) activity.dialog.findViewById(R.id.emptyText);
                activity.emptyView.setVisibility(View.VISIBLE);
                activity.stickerGrid = (GridView) activity.dialog.findViewById(R.id.stickerGrid);
                try {
                    activity.dialog.findViewById(R.id.closeButton).setOnClickListener(new EditorClickListener(activity, 5));
                } catch (Exception ignored) {
                }
                if (Global.isNetworkAvailable(activity.getApplicationContext())) {
                    new AssetLoadTask(activity, 6).execute(new String[0]);
                } else {
                    try {
                        // Offline, the list is rebuilt from files already saved in the sticker
                        // folder. If the folder does not exist, listFiles returns null; the loop
                        // then throws, the error is caught, and the list stays empty.
                        com.bumptech.glide.d_2.f_2 = new ArrayList<>();
                        String dirPath = Global.getStickerDir(activity) + "/";
                        for (File file : new File(dirPath).listFiles()) {
                            com.bumptech.glide.d_2.f_2.add(file.getAbsolutePath());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // An empty list shows the empty-sticker message.
                        if (com.bumptech.glide.d_2.f_2.size() == 0) {
                            activity.dialog.findViewById(R.id.emptyStickerText).setVisibility(View.VISIBLE);
                        } else {
                            activity.dialog.findViewById(R.id.emptyStickerText).setVisibility(8);
                        }
                        ArrayList stickerFiles = com.bumptech.glide.d_2.f_2;
                        StickerAdapter stickerAdapter = new StickerAdapter(0);
                        stickerAdapter.context = activity;
                        stickerAdapter.layoutId = R.layout.grid_item_sticker;
                        stickerAdapter.host = activity;
                        stickerAdapter.items = stickerFiles;
                        String stickerDirPath = Global.getStickerDir(activity).toString();
                        File stickerDir = new File(stickerDirPath);
                        // The folder is created after it is listed, so on first use the grid
                        // starts empty.
                        if (!stickerDir.exists()) {
                            stickerDir.mkdirs();
                        }
                        activity.stickerGrid.setAdapter(stickerAdapter);
                        activity.emptyView.setVisibility(8);
                    } catch (Exception ignored) {
                    }
                }
                activity.titleView.setText("Stickers");
                activity.dialog.show();
                return;
            default:
                try {
                    activity.saveDialog = new AlertDialog.Builder(activity, 2131951618);
                    activity.saveDialog.setMessage("Are you sure want to save?");
                    activity.saveDialog.setCancelable(true);
                    activity.saveDialog.setPositiveButton("Yes", new ActionClickListener(this, 16));
                    activity.saveDialog.setNegativeButton("No", new CodedClickListener(14));
                    activity.saveDialog.create().show();
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
