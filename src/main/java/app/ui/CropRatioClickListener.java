/*
 * Handles a tap on one of the crop screen's options, chosen by the index given at construction.
 * Most indexes lock the crop view to a fixed aspect ratio pair, 10 unlocks it, and 9 ends the
 * screen with the crop rectangle encoded into the returned image path. Every branch works directly
 * on the activity's public fields. The crop view must therefore be set before a tap arrives, and
 * for 9 the source bitmap and path as well.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.view.View;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Crop;

public final class CropRatioClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; 9 and 10 are the only values that do not set a ratio pair.
     */
    public final int index;
    /**
     * Owning crop screen; its cropImageView, sourceBitmap and imagePath fields are read and
     * written directly.
     */
    public final Activity_Crop activity;

    public CropRatioClickListener(Activity_Crop activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * Each fixed-ratio case turns fixing on, then sets its pair. 0 is 4:3, 1 is 4:5, 2 is 4:7, 3
     * is 5:3, 4 is 5:4, 5 is 5:6, 6 is 5:7, 7 is 9:16 and 8 is 16:9. 11 is 1:1, 12 is 1:2, 13 is
     * 2:1, 14 is 2:3, 15 is 3:2 and 16 is 3:4.
     */
    @Override
    public final void onClick(View view) {
        Activity_Crop activityCrop;
        switch (this.index) {
            // Any index outside 0 to 16, such as 17 or -1, lands here with 3:5.
            default: {
                this.activity.cropImageView.setFixedAspectRatio(true);
                this.activity.cropImageView.setAspectRatio(3, 5);
                return;
            }
            case 16: {
                activityCrop = this.activity;
                activityCrop.cropImageView.setFixedAspectRatio(true);
                activityCrop.cropImageView.setAspectRatio(3, 4);
                return;
            }
            case 15: {
                activityCrop = this.activity;
                activityCrop.cropImageView.setFixedAspectRatio(true);
                activityCrop.cropImageView.setAspectRatio(3, 2);
                return;
            }
            case 14: {
                activityCrop = this.activity;
                activityCrop.cropImageView.setFixedAspectRatio(true);
                activityCrop.cropImageView.setAspectRatio(2, 3);
                return;
            }
            case 13: {
                activityCrop = this.activity;
                activityCrop.cropImageView.setFixedAspectRatio(true);
                activityCrop.cropImageView.setAspectRatio(2, 1);
                return;
            }
            case 12: {
                activityCrop = this.activity;
                activityCrop.cropImageView.setFixedAspectRatio(true);
                activityCrop.cropImageView.setAspectRatio(1, 2);
                return;
            }
            case 11: {
                activityCrop = this.activity;
                activityCrop.cropImageView.setFixedAspectRatio(true);
                activityCrop.cropImageView.setAspectRatio(1, 1);
                return;
            }
            case 10: 
            
                // Only clears the fixed-ratio flag; no pair is set here.
                this.activity.cropImageView.setFixedAspectRatio(false);
                return;
            
            case 9: {
                // Appends the crop rectangle, as fractions of the image size, to the returned path.
                activityCrop = this.activity;
                // Example: a crop rect with left 100, top 50, width 400 and height 300 on a 1000
                // by 500 bitmap appends ":0.1:0.1:0.4:0.6". That is left, top, width and height,
                // in that order.
                RectF rectF = activityCrop.cropImageView.getActualCropRect();
                float f = rectF.left;
                float f2 = rectF.width();
                // f3 and f5 both hold the bitmap width, and f4 and f6 both hold the height.
                // Because this is float division, a zero dimension gives NaN or infinite fractions
                // rather than an exception.
                float f3 = activityCrop.sourceBitmap.getWidth();
                float f4 = activityCrop.sourceBitmap.getHeight();
                float f5 = (float)activityCrop.sourceBitmap.getWidth();
                float f6 = (float)activityCrop.sourceBitmap.getHeight();
                float f7 = rectF.height();
                activityCrop.imagePath = activityCrop.imagePath + ":" + f / f3 + ":" + rectF.top / f4 + ":" + f2 / f5 + ":" + f7 / f6;
                Intent intent = new Intent();
                intent.putExtra("imagePath", activityCrop.imagePath);
                // The caller reads the suffixed path from the "imagePath" extra.
                activityCrop.setResult(Activity.RESULT_OK, intent);
                // Closes the crop screen after the result is set; the result has to be set before
                // finish for the caller to receive it.
                activityCrop.finish();
                return;
            }
            case 8: {
                activityCrop = this.activity;
                activityCrop.cropImageView.setFixedAspectRatio(true);
                activityCrop.cropImageView.setAspectRatio(16, 9);
                return;
            }
            case 7: {
                activityCrop = this.activity;
                activityCrop.cropImageView.setFixedAspectRatio(true);
                activityCrop.cropImageView.setAspectRatio(9, 16);
                return;
            }
            case 6: {
                activityCrop = this.activity;
                activityCrop.cropImageView.setFixedAspectRatio(true);
                activityCrop.cropImageView.setAspectRatio(5, 7);
                return;
            }
            case 5: {
                activityCrop = this.activity;
                activityCrop.cropImageView.setFixedAspectRatio(true);
                activityCrop.cropImageView.setAspectRatio(5, 6);
                return;
            }
            case 4: {
                activityCrop = this.activity;
                activityCrop.cropImageView.setFixedAspectRatio(true);
                activityCrop.cropImageView.setAspectRatio(5, 4);
                return;
            }
            case 3: {
                activityCrop = this.activity;
                activityCrop.cropImageView.setFixedAspectRatio(true);
                activityCrop.cropImageView.setAspectRatio(5, 3);
                return;
            }
            case 2: {
                activityCrop = this.activity;
                activityCrop.cropImageView.setFixedAspectRatio(true);
                activityCrop.cropImageView.setAspectRatio(4, 7);
                return;
            }
            case 1: {
                activityCrop = this.activity;
                activityCrop.cropImageView.setFixedAspectRatio(true);
                activityCrop.cropImageView.setAspectRatio(4, 5);
                return;
            }
            case 0:
                
                activityCrop = this.activity;
                activityCrop.cropImageView.setFixedAspectRatio(true);
                activityCrop.cropImageView.setAspectRatio(4, 3);
                
                return;
            
        }
        
    }
}
