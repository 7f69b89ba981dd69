/*
 * Routes taps in the photo editor to one of many actions, chosen by the integer passed at
 * construction, so one class serves every toolbar button. Each branch changes fields and views on
 * the shared editor activity. Branches pick a tool panel through switchTool, fill styleList or
 * colorList with a freshly built adapter, toggle text alignment or shadow, or mirror the shared
 * spareBitmap. Others open the image picker or text screen, build the sticker dialog, or ask to
 * confirm a save. Several branches only arm another listener or task, so the visible effect comes
 * later from that object.
 */
package app.collage.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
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
import ui.LoadStickersTask;
import app.ui.DispatchTask;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class EditorClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; values 0 to 18 pick a case, and any other value shows the save
     * confirmation.
     */
    public final int action;
    public final ACT_PHOTO_FRAME_EDIT_PHOTO activity;

    public EditorClickListener(ACT_PHOTO_FRAME_EDIT_PHOTO activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Shared loop counter for the font-path loop and the mirror loop; each click starts it at
        // 0.
        int index = 0;
        ACT_PHOTO_FRAME_EDIT_PHOTO activity = this.activity;
        int action = this.action;

        // Cases 0 to 4, 11 and 12 each set a seekMode number before switching to the matching tool
        // panel.
        switch (action) {
            case 0:
                activity.seekMode = 3;
                ACT_PHOTO_FRAME_EDIT_PHOTO.switchTool(activity, activity.imageI);
                return;
            case 1:
                activity.seekMode = 4;
                ACT_PHOTO_FRAME_EDIT_PHOTO.switchTool(activity, activity.imageG);
                return;
            case 2:
                activity.seekMode = 5;
                ACT_PHOTO_FRAME_EDIT_PHOTO.switchTool(activity, activity.imageH);
                return;
            case 3:
                activity.seekMode = 6;
                ACT_PHOTO_FRAME_EDIT_PHOTO.switchTool(activity, activity.imageJ);
                return;
            case 4:
                activity.seekMode = 7;
                ACT_PHOTO_FRAME_EDIT_PHOTO.switchTool(activity, activity.imageK);
                return;
            case 5:
                // Also reached from the sticker dialog's closeButton set up in case 18; it reads
                // activity.dialog, so that dialog must already exist.
                if (Global.isNetworkAvailable(activity.getApplicationContext())) {
                    activity.dialog.findViewById(R.id.emptyStickerText).setVisibility(8);
                    new LoadStickersTask(activity, 6).execute(new String[0]);
                } else {
                    activity.runOnUiThread(new DispatchTask(this, 4));
                }
                return;
            case 6:
                activity.colorList.setVisibility(8);
                // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE limits the chooser to images that
                // can be opened as a stream.
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("image/*");
                // The picked image comes back to the activity's onActivityResult under request
                // code 1020.
                activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1020);
                return;
            case 7:
                activity.styleList.setVisibility(View.VISIBLE);
                activity.editText.setVisibility(View.GONE);
                ACT_PHOTO_FRAME_EDIT_PHOTO.hideKeyboard(activity);
                activity.styleList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                try {
                    // Re-listed on each click, so when listing succeeds the prefixing below starts
                    // from bare asset names.
                    activity.fontFiles = activity.getAssets().list("fonts");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String[] fontFiles = activity.fontFiles;
                if (fontFiles != null) {
                        // Rewrites the array in place, e.g. "a.ttf" becomes "fonts/a.ttf", a path
                        // the asset manager can open; fontFiles and activity.fontFiles are the
                        // same array, so the adapter sees the prefixed names.
                        while (index < fontFiles.length) {
                        String[] paths = activity.fontFiles;
                        paths[index] = "fonts/" + activity.fontFiles[index];
                        index++;
                    }
                        FontAdapter fontAdapter = new FontAdapter();
                    fontAdapter.listener = null;
                    fontAdapter.fonts = fontFiles;
                    fontAdapter.context = activity;
                    activity.styleList.setAdapter(fontAdapter);
                    fontAdapter.listener = new FontPickListener(activity);
                    return;
                }
                return;
            case 8:
                // Cleared here; case 10 sets it true, and the shadow toggle there tests it.
                activity.colorMode = false;
                activity.styleList.setVisibility(View.VISIBLE);
                activity.editText.setVisibility(View.GONE);
                ACT_PHOTO_FRAME_EDIT_PHOTO.hideKeyboard(activity);
                activity.styleList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                StyleAdapter styleAdapter = new StyleAdapter(activity.colors);
                activity.styleList.setAdapter(styleAdapter);
                styleAdapter.listener = new DelegatingHandler(this, 26);
                return;
            case 9:
                // Cycles alignment on each tap through the Integer tag: 1 gives left (Gravity.LEFT
                // = 3), 2 gives right (5), 3 gives center (17), then back to 1. A tag that is not
                // 1, 2 or 3 changes nothing, and the tag must be set before the first tap or
                // getTag().equals throws.
                if (activity.imageL.getTag().equals(1)) {
                    activity.styledText.setGravity(3);
                    activity.imageL.setImageResource(R.drawable.ic_left);
                    activity.imageL.setTag(2);

                } else if (activity.imageL.getTag().equals(2)) {
                    activity.styledText.setGravity(5);
                    activity.imageL.setImageResource(R.drawable.ic_right);
                    activity.imageL.setTag(3);

                } else if (activity.imageL.getTag().equals(3)) {
                    activity.styledText.setGravity(17);
                    activity.imageL.setImageResource(R.drawable.ic_center);
                    activity.imageL.setTag(1);
                }
                ACT_PHOTO_FRAME_EDIT_PHOTO.hideKeyboard(activity);
                return;
            case 10:
                activity.colorMode = true;
                // -1 is 0xFFFFFFFF, opaque white, used as the shadow color below.
                activity.textColor = -1;
                activity.styleList.setVisibility(View.VISIBLE);
                activity.editText.setVisibility(View.GONE);
                ACT_PHOTO_FRAME_EDIT_PHOTO.hideKeyboard(activity);
                activity.styleList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                StyleAdapter styleAdapter2 = new StyleAdapter(activity.colors);
                activity.styleList.setAdapter(styleAdapter2);
                styleAdapter2.listener = new MediaScanCallback(this, 14);
                // colorMode was set true a few lines above, so the shadow toggle runs on this
                // path.
                if (activity.colorMode) {
                    // Integer tag 0 means no shadow: this turns on a shadow with radius 1.6,
                    // offset 4 pixels right and down, in textColor. Tag 1 clears it with zero
                    // values and resets colorMode.
                    if (activity.imageM.getTag().equals(0)) {
                        activity.imageM.setImageResource(R.drawable.ic_reset);
                        activity.imageM.setTag(1);
                        activity.styledText.setShadowLayer(1.6f, 4.0f, 4.0f, activity.textColor);
                        return;
                    } else if (activity.imageM.getTag().equals(1)) {
                        activity.colorMode = false;
                        activity.imageM.setTag(0);
                        activity.imageM.setImageResource(R.drawable.ic_shadow);
                        activity.styledText.setShadowLayer(0.0f, 0.0f, 0.0f, activity.textColor);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 11:
                activity.seekMode = 1;
                ACT_PHOTO_FRAME_EDIT_PHOTO.switchTool(activity, activity.imageF);
                return;
            case 12:
                activity.seekMode = 2;
                ACT_PHOTO_FRAME_EDIT_PHOTO.switchTool(activity, activity.imageE);
                return;
            case 13:
                activity.colorList.setVisibility(8);
                // Replaces the shared bitmap, then pushes the result into every CollageImageView
                // in the collage.
                ACT_PHOTO_FRAME_EDIT_PHOTO.spareBitmap = cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.EchoMirrorEffect.PCPE_ACT_41.mirrorBitmap(ACT_PHOTO_FRAME_EDIT_PHOTO.spareBitmap);
                try {
                    while (index < activity.rootLayout.getChildCount()) {

                        // The per-child try keeps one failing view from stopping the others; the
                        // outer try covers failures reading rootLayout itself.
                        try {
                            if (activity.rootLayout.getChildAt(index) instanceof CollageImageView) {
                                ((CollageImageView) activity.rootLayout.getChildAt(index)).setImage(ACT_PHOTO_FRAME_EDIT_PHOTO.spareBitmap);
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
                // Acts as a toggle: a second tap hides the palette without taking a new snapshot.
                if (activity.colorList.isShown()) {
                    activity.colorList.setVisibility(8);
                    return;
                }
                activity.colorList.setVisibility(View.VISIBLE);
                // Captures what previewImage currently draws, at its on-screen size; createBitmap
                // throws if the view reports zero width or height.
                Bitmap snapshot = Bitmap.createBitmap(activity.previewImage.getWidth(), activity.previewImage.getHeight(), Bitmap.Config.ARGB_8888);
                activity.previewImage.draw(new Canvas(snapshot));
                        // PhotoLayoutListener mode 0 reads this shared static to size
                        // stickerLayer.
                        ACT_PHOTO_FRAME_EDIT_PHOTO.photoBitmap = snapshot;
                activity.seekMode = 0;
                // Mode 1 fills colorList with filter previews once it has been laid out, which
                // happens after this click returns.
                activity.colorList.getViewTreeObserver().addOnGlobalLayoutListener(new PhotoLayoutListener(activity, 1));
                return;
            case 15:
                activity.startActivity(new Intent(activity, Activity_Text.class));
                return;
            case 16:
                activity.styleList.setVisibility(View.GONE);
                activity.editText.setVisibility(View.VISIBLE);
                // Focus comes before showSoftInput so the keyboard attaches to this field; flag 1
                // is SHOW_IMPLICIT.
                activity.editText.requestFocus();
                ((InputMethodManager) activity.getSystemService("input_method")).showSoftInput(activity.editText, 1);
                return;
            case 17:
                activity.colorList.setVisibility(View.VISIBLE);
                // Kept in activity.styleAdapter, and the listener is assigned through that field
                // after setAdapter.
                StyleAdapter previewAdapter = new StyleAdapter(2);
                previewAdapter.listener = null;
                previewAdapter.data = activity.emptyArray;
                activity.styleAdapter = previewAdapter;
                activity.colorList.setAdapter(previewAdapter);
                activity.styleAdapter.listener = new FontPickListener(activity);
                return;
            case 18:
                Bitmap bitmap = ACT_PHOTO_FRAME_EDIT_PHOTO.photoBitmap;
                // A new full-screen dialog is built on each tap; the one already held in
                // activity.dialog is replaced, not reused.
                activity.dialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                activity.dialog.setContentView(R.layout.dialog_stickers);
                activity.dialog.setCancelable(true);
                activity.dialog.setCanceledOnTouchOutside(true);
                activity.labelView = (TextView) activity.dialog.findViewById(R.id.title);
                activity.captionView = (TextView) activity.dialog.findViewById(R.id.emptyText);
                activity.captionView.setVisibility(View.VISIBLE);
                activity.gridView = (GridView) activity.dialog.findViewById(R.id.stickerGrid);
                try {
                    // Wired to case 5, which reloads stickers into this dialog; a missing close
                    // button is ignored.
                    activity.dialog.findViewById(R.id.closeButton).setOnClickListener(new EditorClickListener(activity, 5));
                } catch (Exception ignored) {
                }
                if (Global.isNetworkAvailable(activity.getApplicationContext())) {
                    new LoadStickersTask(activity, 6).execute(new String[0]);
                } else {
                    try {
                        // Rebuilt from the sticker folder so offline use shows the files already
                        // there; listFiles returns null if the folder is missing, which throws
                        // here and leaves the list empty.
                        com.bumptech.glide.d_2.f_2 = new ArrayList<>();
                        String dirPath = Global.getStickerDir(activity) + "/";
                        for (File file : new File(dirPath).listFiles()) {
                            com.bumptech.glide.d_2.f_2.add(file.getAbsolutePath());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (com.bumptech.glide.d_2.f_2.size() == 0) {
                            activity.dialog.findViewById(R.id.emptyStickerText).setVisibility(View.VISIBLE);
                        } else {
                            activity.dialog.findViewById(R.id.emptyStickerText).setVisibility(8);
                        }
                        ArrayList stickerFiles = com.bumptech.glide.d_2.f_2;
                        StickerAdapter stickerAdapter = new StickerAdapter(0);
                        stickerAdapter.context = activity;
                        stickerAdapter.itemLayout = R.layout.grid_item_sticker;
                        stickerAdapter.callback = activity;
                        stickerAdapter.items = stickerFiles;
                        String stickerDirPath = Global.getStickerDir(activity).toString();
                        File stickerDir = new File(stickerDirPath);
                        // Creates the folder when absent; since listing already ran, a first
                        // offline open still shows an empty grid.
                        if (!stickerDir.exists()) {
                            stickerDir.mkdirs();
                        }
                        activity.gridView.setAdapter(stickerAdapter);
                        activity.captionView.setVisibility(8);
                    } catch (Exception ignored) {
                    }
                }
                // The title is set after either branch, so it shows even while LoadStickersTask is
                // still running.
                activity.labelView.setText("Stickers");
                activity.dialog.show();
                return;
            default:
                try {
                    // Any action code outside 0 to 18 lands here and asks before saving.
                    activity.dialogBuilder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
                    activity.dialogBuilder.setMessage("Are you sure want to save?");
                    activity.dialogBuilder.setCancelable(true);
                    activity.dialogBuilder.setPositiveButton("Yes", new ActionClickListener(this, 16));
                    activity.dialogBuilder.setNegativeButton("No", new CodedClickListener(14));
                    activity.dialogBuilder.create().show();
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
