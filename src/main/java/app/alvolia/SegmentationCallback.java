package app.alvolia;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.widget.Toast;

import app.editor.SavePhotoTask;
import app.tasks.SuccessCallback;

import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.DripPhotoEffect.AlvoLiaActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.EchoMirrorEffect.PCPE_ACT_41;

/**
 * Shared Huawei image-segmentation result callback:
 *   type 0 -- stores the foreground in the drip-effect activity and saves it
 *   any other type -- stores the foreground in the echo-mirror activity and
 *       saves it via SavePhotoTask
 */
public final class SegmentationCallback implements SuccessCallback {

    public final int type;
    public final KeyEvent.Callback host;

    public SegmentationCallback(KeyEvent.Callback host, int type) {
        this.type = type;
        this.host = host;
    }

    /**
     * type 0 expects the host to be a AlvoLiaActivity, and any other type expects a
     * PCPE_ACT_41; a wrong host throws ClassCastException. object must be an MLImageSegmentation
     * or null.
     */
    @Override
    public void onSuccess(Object object) {
        KeyEvent.Callback host = this.host;
        if (type != 0) {
            MLImageSegmentation mLImageSegmentation = (MLImageSegmentation) object;
            PCPE_ACT_41 pcpe_act_41 = (PCPE_ACT_41) host;
            // A null result shows "Fail". A result whose processed foreground is null shows
            // "Please try again...".
            if (mLImageSegmentation != null) {
                Bitmap mFrgBit = PCPE_ACT_41.cropToContent(mLImageSegmentation.getForeground());
                if (mFrgBit != null) {

                    // The bitmap is stored on the activity before the save task starts.
                    pcpe_act_41.cropBitmap = mFrgBit;
                    new SavePhotoTask(pcpe_act_41, 1).execute(new Void[0]);
                    return;
                }
                Toast.makeText(
                        pcpe_act_41.getApplicationContext(),
                        "Please try again...",
                        Toast.LENGTH_SHORT).show();
                    return;

            }
            Toast.makeText(
                    pcpe_act_41.getApplicationContext(),
                    "Fail",
                    Toast.LENGTH_SHORT).show();
            return ;
        }
        MLImageSegmentation mLImageSegmentation1 = (MLImageSegmentation) object;
        AlvoLiaActivity activity = (AlvoLiaActivity) host;
        // Same rules as above: a null result gives "Fail" and a null processed foreground gives
        // "Please try again...".
        if (mLImageSegmentation1 != null) {
            Bitmap mFrgBit = AlvoLiaActivity.trimTransparent(mLImageSegmentation1.getForeground());
            if (mFrgBit != null) {

                activity.sourceBitmap = mFrgBit;
                // SaveImageTask with type 1 saves the foreground off the UI thread, then loads it
                // into the preview.
                new SaveImageTask(activity, 1).execute(new Void[0]);
                return;
            }
            Toast.makeText(
                    activity.getApplicationContext(),
                    "Please try again...",
                    Toast.LENGTH_SHORT).show();
                return ;
        }
        Toast.makeText(
                activity.getApplicationContext(),
                "Fail",
                Toast.LENGTH_SHORT)
                .show();

    }
}
