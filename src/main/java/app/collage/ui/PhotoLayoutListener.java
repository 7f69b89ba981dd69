package app.collage.ui;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_PHOTO_FRAME_EDIT_PHOTO;

import framedata.FramePreviews;
import loader.DelegatingHandler;

/**
 * Runs one-off layout work after a view has been measured; mode 0 sizes the sticker layer and any
 * other mode builds the palette.
 */
public final class PhotoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final ACT_PHOTO_FRAME_EDIT_PHOTO activity;

    public PhotoLayoutListener(ACT_PHOTO_FRAME_EDIT_PHOTO activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }



    @Override
    public final void onGlobalLayout() {
        ACT_PHOTO_FRAME_EDIT_PHOTO activity = this.activity;
        switch (this.mode) {
            default:
                // Unregisters itself first, so the palette is built only once even though layout
                // passes repeat.
                activity.panelView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] previewIds = FramePreviews.filterPreviewIds;
                activity.panelView.getHeight();
                StyleAdapter paletteAdapter = new StyleAdapter(1);
                paletteAdapter.listener = null;
                paletteAdapter.imageIds = previewIds;
                activity.paletteAdapter = paletteAdapter;
                activity.panelView.setAdapter(paletteAdapter);
                activity.paletteAdapter.listener = new DelegatingHandler(activity, 25);
                return;
            case 0:
                // Fits the sticker layer inside the frame, keeping the background bitmap's aspect
                // ratio. Any error, including a zero-sized bitmap, is only logged.
                try {
                    activity.photoFrame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int measuredWidth = activity.photoFrame.getMeasuredWidth();
                    int measuredHeight = activity.photoFrame.getMeasuredHeight();
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(measuredWidth, measuredHeight);
                    if (ACT_PHOTO_FRAME_EDIT_PHOTO.backgroundBitmap.getHeight() > ACT_PHOTO_FRAME_EDIT_PHOTO.backgroundBitmap.getWidth()) {
                        layoutParams = new RelativeLayout.LayoutParams( activity.photoFrame.getMeasuredWidth(), activity.photoFrame.getMeasuredHeight());
                        layoutParams.setMargins(0, 0, 0, 0);
                    }
                    // 14 is CENTER_HORIZONTAL.
                    layoutParams.addRule(14);
                    activity.photoFrame.setLayoutParams(layoutParams);

                    // Landscape bitmap: full frame width, unless the scaled height is too tall, in
                    // which case the height is fixed instead. Example: 1000x500 in a 1080-wide,
                    // 800-high frame gives 500*1080/1000 = 540, which fits, so the layer is
                    // 1080x540 and centred vertically (rule 15).
                    if (ACT_PHOTO_FRAME_EDIT_PHOTO.backgroundBitmap.getWidth() >= ACT_PHOTO_FRAME_EDIT_PHOTO.backgroundBitmap.getHeight()) {
                        if ((ACT_PHOTO_FRAME_EDIT_PHOTO.backgroundBitmap.getHeight() * activity.frameWidth) / ACT_PHOTO_FRAME_EDIT_PHOTO.backgroundBitmap.getWidth() > layoutParams.height) {
                            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams((ACT_PHOTO_FRAME_EDIT_PHOTO.backgroundBitmap.getWidth() * layoutParams.height) / ACT_PHOTO_FRAME_EDIT_PHOTO.backgroundBitmap.getHeight(), layoutParams.height);
                            layoutParams2.addRule(14);
                            ACT_PHOTO_FRAME_EDIT_PHOTO.stickerLayer.setLayoutParams(layoutParams2);
                            return;
                        }
                        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(activity.frameWidth, (ACT_PHOTO_FRAME_EDIT_PHOTO.backgroundBitmap.getHeight() * activity.frameWidth) / ACT_PHOTO_FRAME_EDIT_PHOTO.backgroundBitmap.getWidth());
                        layoutParams3.addRule(15);
                        ACT_PHOTO_FRAME_EDIT_PHOTO.stickerLayer.setLayoutParams(layoutParams3);
                        return;
                    } else if ((ACT_PHOTO_FRAME_EDIT_PHOTO.backgroundBitmap.getWidth() * layoutParams.height) / ACT_PHOTO_FRAME_EDIT_PHOTO.backgroundBitmap.getHeight() > activity.frameWidth) {
                        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(activity.frameWidth, (ACT_PHOTO_FRAME_EDIT_PHOTO.backgroundBitmap.getHeight() * activity.frameWidth) / ACT_PHOTO_FRAME_EDIT_PHOTO.backgroundBitmap.getWidth());
                        layoutParams4.addRule(15);
                        ACT_PHOTO_FRAME_EDIT_PHOTO.stickerLayer.setLayoutParams(layoutParams4);
                    } else {
                        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams((ACT_PHOTO_FRAME_EDIT_PHOTO.backgroundBitmap.getWidth() * layoutParams.height) / ACT_PHOTO_FRAME_EDIT_PHOTO.backgroundBitmap.getHeight(), layoutParams.height);
                        layoutParams5.addRule(14);
                        ACT_PHOTO_FRAME_EDIT_PHOTO.stickerLayer.setLayoutParams(layoutParams5);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
