/*
 * Receives the bitmap Glide decodes and places it on the owning screen; owner is cast according to
 * kind, so a mismatched pair throws. Kinds 0 to 2 wrap the bitmap in a StickerView2, add it over
 * the whole editor layer, record it and select it, and kinds 1 and 2 also close the Square
 * screen's progress dialog. Kind 3 swaps the drip screen's mask, and the default branch rebuilds
 * the echo screen's thumbnails.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.editor.SavePhotoTask;
import app.sticker.StickerView2;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Land;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Square;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.DripPhotoEffect.AlvoLiaActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.EchoMirrorEffect.PCPE_ACT_41;

/**
 * Glide target for a bitmap loaded from a file; kind picks the owner and what is done with it:
 * 0 LandSaveTask and 1 Activity_Square and 2 SaveImageTask add the cut-out as a sticker,
 * 3 AlvoLiaActivity uses it as the mask, 4 SavePhotoTask makes it the echo subject.
 */
public final class ImageLoadListener extends CustomTarget<Bitmap> {
    /**
     * Any value above 3 takes the default, echo-subject branch.
     */
    public final int kind;
    public final Object owner;

    public ImageLoadListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        switch (kind) {
            case 0: {
                Activity_Land land = ((LandSaveTask) owner).activity;
                StickerView2 sticker = new StickerView2(land);
                sticker.setImageBitmap(bitmap);
                sticker.setOperationListener(new StickerOperationListener(land, sticker, 0));
                // Replaced by the MATCH_PARENT params given to addView, so the sticker fills
                // editorLayer rather than a 200x200 box.
                sticker.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
                land.editorLayer.addView(sticker, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
                land.stickers.add(sticker);
                land.selectSticker(sticker);
                return;
            }
            case 1:
            case 2: {
                // Kind 1's owner is the Square activity itself; kind 2's is a SaveImageTask that
                // holds it.
                Activity_Square square = kind == 1 ? (Activity_Square) owner : ((SaveImageTask) owner).activity;
                StickerView2 sticker = new StickerView2(square);
                sticker.setImageBitmap(bitmap);
                // The listener receives kind, 1 or 2, whereas the Land branch always passes 0.
                sticker.setOperationListener(new StickerListener(square, sticker, kind));
                sticker.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
                square.framelay.addView(sticker, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
                square.arrayList.add(sticker);
                square.selectSticker(sticker);
                // Dismissed only when the dialog exists and is showing, so a load with no dialog
                // open still succeeds.
                if (square.progressDialog2 != null && square.progressDialog2.isShowing()) {
                    square.progressDialog2.dismiss();
                }
                return;
            }
            case 3: {
                AlvoLiaActivity activity = (AlvoLiaActivity) owner;
                // Wrapping the bitmap with the activity's resources gives the drawable the
                // screen's density.
                activity._scrollingPaperLayout.setMask(new BitmapDrawable(activity.getResources(), bitmap));
                return;
            }
            default: {
                PCPE_ACT_41 activity = ((SavePhotoTask) owner).activity;
                // The bitmap is first scaled to the activity's thumbnail size, then mirrored;
                // setThumbnails runs only after both fields hold the new images.
                activity.scaledBitmap = PCPE_ACT_41.scaleToFit(bitmap, activity.thumbWidth, activity.thumbHeight);
                activity.invertedBitmap = PCPE_ACT_41.mirrorBitmap(activity.scaledBitmap);
                activity.setThumbnails();
                if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
