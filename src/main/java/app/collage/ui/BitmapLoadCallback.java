/*
 * Receives a bitmap that Glide has finished loading and places it into the collage editor, chosen
 * by the mode given at construction. Mode 0 replaces the shared static spareBitmap and pushes it
 * into each CollageImageView already inside the activity's rootLayout. Any other mode stores it
 * the same way, then builds a new screen-sized CollageImageView with gesture touch handling and
 * adds it to rootLayout. Both paths end by dismissing the activity's progress dialog if it is
 * showing, so a dialog shown before the load closes once the bitmap arrives.
 */
package app.collage.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_PHOTO_FRAME_EDIT_PHOTO;

import app.alvolia.Transform;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.drawable.Drawable;
import app.sticker.ViewGestureListener;
import D3.TouchGestureDetector;
import app.alvolia.GestureTouchListener;

public final class BitmapLoadCallback extends CustomTarget<Bitmap> {
    /**
     * 0 refreshes the existing collage views; any other value adds a new view.
     */
    public final int mode;
    public final ACT_PHOTO_FRAME_EDIT_PHOTO activity;

    public BitmapLoadCallback(ACT_PHOTO_FRAME_EDIT_PHOTO activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        ACT_PHOTO_FRAME_EDIT_PHOTO activity = this.activity;
        switch (this.mode) {
            case 0:
                // Stored in the static field first so the views below, and later edits, all read
                // the same bitmap.
                ACT_PHOTO_FRAME_EDIT_PHOTO.spareBitmap = (Bitmap) bitmap;
                try {
                    for (int i = 0; i < activity.rootLayout.getChildCount(); i++) {

                        // Each child is guarded on its own, so one view failing in setImage does
                        // not stop the rest from updating.
                        try {
                            if (activity.rootLayout.getChildAt(i) instanceof CollageImageView) {
                                ((CollageImageView) activity.rootLayout.getChildAt(i)).setImage(ACT_PHOTO_FRAME_EDIT_PHOTO.spareBitmap);
                            }
                        } catch (Exception e) {
                            Log.i("Photos to Collage", e.getMessage());
                        }
                    }
                } catch (Exception ignored) {
                }
                Dialog loading = activity.progressDialog;
                // The null check covers the case where no loading dialog was ever created.
                if (loading != null && loading.isShowing()) {
                    activity.progressDialog.dismiss();
                }
                return;
            default:
                ACT_PHOTO_FRAME_EDIT_PHOTO.spareBitmap = (Bitmap) bitmap;
                // Sized from the whole display, e.g. 1080x2340 pixels, so the new view covers the
                // full screen rather than just rootLayout.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int heightPixels = displayMetrics.heightPixels;
                int widthPixels = displayMetrics.widthPixels;
                CollageImageView stickerImageView = new CollageImageView(activity, null);
                GestureTouchListener moveListener = new GestureTouchListener();
                // -1 is the value Android uses for no pointer (MotionEvent.INVALID_POINTER_ID), so
                // no finger is tracked until the first touch.
                moveListener.activePointerId = -1;
                Transform scaleListener = new Transform(moveListener);
                // The listener and its detector reference each other: the Transform wraps the
                // listener, and the detector wraps the Transform.
                moveListener.gestureDetector = new TouchGestureDetector(scaleListener);
                stickerImageView.setOnTouchListener(moveListener);
                ImageView imageView = activity.previewImage;
                stickerImageView.activity = activity;
                ViewGestureListener gestureListener = new ViewGestureListener(stickerImageView, 1);
                GestureTouchListener touchListener = new GestureTouchListener();
                touchListener.activePointerId = -1;
                Transform touchScaleListener = new Transform(touchListener);
                touchListener.gestureDetector = new TouchGestureDetector(touchScaleListener);
                stickerImageView.setOnTouchListener(touchListener);
                stickerImageView.setImage((Bitmap) bitmap);
                stickerImageView.setLayoutParams(new RelativeLayout.LayoutParams(widthPixels, heightPixels));
                stickerImageView.setX(0.0f);
                stickerImageView.setY(0.0f);
                // Added as the last child of rootLayout, so it draws above the views already
                // there.
                activity.rootLayout.addView(stickerImageView);
                stickerImageView.setTag("isimage");
                Dialog dialog = activity.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    activity.progressDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
