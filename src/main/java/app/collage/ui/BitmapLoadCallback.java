package app.collage.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_PHOTO_FRAME_EDIT_PHOTO;

import callbacks.ResultCallback;
import app.sticker.ViewGestureListener;
import touch.ScaleDetector;
import touch.ScaleGestureListener;
import touch.ScaleRotateMoveListener;

/**
 * Receives a loaded bitmap. Mode 0 swaps it into existing images; any other mode adds it as a new
 * movable image.
 */
public final class BitmapLoadCallback extends ResultCallback {
    public final int mode;
    public final ACT_PHOTO_FRAME_EDIT_PHOTO activity;

    public BitmapLoadCallback(ACT_PHOTO_FRAME_EDIT_PHOTO activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object bitmap) {
        ACT_PHOTO_FRAME_EDIT_PHOTO activity = this.activity;
        switch (this.mode) {
            case 0:
                ACT_PHOTO_FRAME_EDIT_PHOTO.currentBitmap = (Bitmap) bitmap;
                try {
                    // Each child fails on its own, and any failure is logged, not thrown.
                    for (int i = 0; i < activity.collageContainer.getChildCount(); i++) {

                        try {
                            if (activity.collageContainer.getChildAt(i) instanceof StickerImageView) {
                                ((StickerImageView) activity.collageContainer.getChildAt(i)).setImage(ACT_PHOTO_FRAME_EDIT_PHOTO.currentBitmap);
                            }
                        } catch (Exception e) {
                            Log.i("Photos to Collage", e.getMessage());
                        }
                    }
                } catch (Exception ignored) {
                }
                // The loading dialog is dismissed only if it exists and is still showing.
                Dialog loading = activity.loadingDialog;
                if (loading != null && loading.isShowing()) {
                    activity.loadingDialog.dismiss();
                }
                return;
            default:
                // The new image view fills the screen and is placed at 0,0.
                ACT_PHOTO_FRAME_EDIT_PHOTO.currentBitmap = (Bitmap) bitmap;
                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int heightPixels = displayMetrics.heightPixels;
                int widthPixels = displayMetrics.widthPixels;
                StickerImageView stickerImageView = new StickerImageView(activity, null);
                ScaleRotateMoveListener moveListener = new ScaleRotateMoveListener();
                moveListener.activePointerId = -1;
                ScaleGestureListener scaleListener = new ScaleGestureListener(moveListener);
                moveListener.scaleDetector = new ScaleDetector(scaleListener);
                stickerImageView.setOnTouchListener(moveListener);
                ImageView imageView = activity.sourceView;
                stickerImageView.activity = activity;
                ViewGestureListener gestureListener = new ViewGestureListener(stickerImageView, 1);
                ScaleRotateMoveListener touchListener = new ScaleRotateMoveListener();
                touchListener.activePointerId = -1;
                ScaleGestureListener touchScaleListener = new ScaleGestureListener(touchListener);
                touchListener.scaleDetector = new ScaleDetector(touchScaleListener);
                // The gesture detector and scale detector share one listener, measured against the
                // source view.
                touchListener.gestureDetector = new GestureDetector(gestureListener);
                touchListener.referenceView = imageView;
                stickerImageView.setOnTouchListener(touchListener);
                stickerImageView.setImage((Bitmap) bitmap);
                stickerImageView.setLayoutParams(new RelativeLayout.LayoutParams(widthPixels, heightPixels));
                stickerImageView.setX(0.0f);
                stickerImageView.setY(0.0f);
                activity.collageContainer.addView(stickerImageView);
                // The tag marks this child as an added image.
                stickerImageView.setTag("isimage");
                Dialog dialog = activity.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    activity.loadingDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
