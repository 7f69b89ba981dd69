/*
 * Runs one-time layout work for the editor once a view has been measured, chosen by the mode
 * passed at construction. Mode 0 sizes canvasLayout to its measured size, then fits the static
 * stickerLayer to the aspect ratio of the static photoBitmap. Any other mode fills colorList with
 * filter previews. Each mode removes itself from its view's tree observer first, so it runs on one
 * layout pass only and must be registered on that same view.
 */
package app.collage.ui;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_PHOTO_FRAME_EDIT_PHOTO;

import app.filter.FilterPalette;
import loader.DelegatingHandler;

public final class PhotoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * 0 for the canvas sizing, anything else for the filter palette.
     */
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
                // Removed first: the global layout callback fires on every layout pass, and each
                // pass would otherwise build a new adapter.
                activity.colorList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] previewIds = FilterPalette.filterPreviewIds;
                activity.colorList.getHeight();
                StyleAdapter paletteAdapter = new StyleAdapter(1);
                paletteAdapter.listener = null;
                paletteAdapter.data = previewIds;
                activity.fontAdapter = paletteAdapter;
                activity.colorList.setAdapter(paletteAdapter);
                // The palette's selection handler is attached after the adapter is set, through
                // activity.fontAdapter.
                activity.fontAdapter.listener = new DelegatingHandler(activity, 25);
                return;
            case 0:
                try {
                    activity.canvasLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int measuredWidth = activity.canvasLayout.getMeasuredWidth();
                    int measuredHeight = activity.canvasLayout.getMeasuredHeight();
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(measuredWidth, measuredHeight);
                    // Portrait photos get the same measured size, with margins cleared.
                    if (ACT_PHOTO_FRAME_EDIT_PHOTO.photoBitmap.getHeight() > ACT_PHOTO_FRAME_EDIT_PHOTO.photoBitmap.getWidth()) {
                        layoutParams = new RelativeLayout.LayoutParams( activity.canvasLayout.getMeasuredWidth(), activity.canvasLayout.getMeasuredHeight());
                        layoutParams.setMargins(0, 0, 0, 0);
                    }
                    // 14 is RelativeLayout.CENTER_HORIZONTAL.
                    layoutParams.addRule(14);
                    activity.canvasLayout.setLayoutParams(layoutParams);

                    // Landscape or square photos first try full screen width, e.g. a 1200x800
                    // photo on a 1080-wide screen gets height 800*1080/1200 = 720. If that exceeds
                    // the layout height, say 600, the layer takes height 600 and width
                    // 1200*600/800 = 900, centered horizontally. Integer division rounds down.
                    if (ACT_PHOTO_FRAME_EDIT_PHOTO.photoBitmap.getWidth() >= ACT_PHOTO_FRAME_EDIT_PHOTO.photoBitmap.getHeight()) {
                        if ((ACT_PHOTO_FRAME_EDIT_PHOTO.photoBitmap.getHeight() * activity.screenWidth) / ACT_PHOTO_FRAME_EDIT_PHOTO.photoBitmap.getWidth() > layoutParams.height) {
                            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams((ACT_PHOTO_FRAME_EDIT_PHOTO.photoBitmap.getWidth() * layoutParams.height) / ACT_PHOTO_FRAME_EDIT_PHOTO.photoBitmap.getHeight(), layoutParams.height);
                            layoutParams2.addRule(14);
                            ACT_PHOTO_FRAME_EDIT_PHOTO.stickerLayer.setLayoutParams(layoutParams2);
                            return;
                        }
                        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(activity.screenWidth, (ACT_PHOTO_FRAME_EDIT_PHOTO.photoBitmap.getHeight() * activity.screenWidth) / ACT_PHOTO_FRAME_EDIT_PHOTO.photoBitmap.getWidth());
                        // 15 is CENTER_VERTICAL: the layer spans the width and is centered in the
                        // leftover height.
                        layoutParams3.addRule(15);
                        ACT_PHOTO_FRAME_EDIT_PHOTO.stickerLayer.setLayoutParams(layoutParams3);
                        return;
                    } else if ((ACT_PHOTO_FRAME_EDIT_PHOTO.photoBitmap.getWidth() * layoutParams.height) / ACT_PHOTO_FRAME_EDIT_PHOTO.photoBitmap.getHeight() > activity.screenWidth) {
                        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(activity.screenWidth, (ACT_PHOTO_FRAME_EDIT_PHOTO.photoBitmap.getHeight() * activity.screenWidth) / ACT_PHOTO_FRAME_EDIT_PHOTO.photoBitmap.getWidth());
                        layoutParams4.addRule(15);
                        ACT_PHOTO_FRAME_EDIT_PHOTO.stickerLayer.setLayoutParams(layoutParams4);
                    } else {
                        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams((ACT_PHOTO_FRAME_EDIT_PHOTO.photoBitmap.getWidth() * layoutParams.height) / ACT_PHOTO_FRAME_EDIT_PHOTO.photoBitmap.getHeight(), layoutParams.height);
                        layoutParams5.addRule(14);
                        ACT_PHOTO_FRAME_EDIT_PHOTO.stickerLayer.setLayoutParams(layoutParams5);
                    }
                } catch (Exception e) {
                    // A null photoBitmap or a zero dimension (ArithmeticException) lands here, so
                    // these end in a logged stack trace instead of a crash.
                    e.printStackTrace();
                }
                return;
        }
    }
}
