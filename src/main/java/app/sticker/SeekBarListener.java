/*
 * Maps a seek bar onto the preview text according to mode: mode 0 sets the text size, 1 the shadow
 * radius, 2 the horizontal shadow offset, and any other mode the vertical offset. Each shadow
 * change stores its value on the activity and then re-applies the whole shadow layer from the
 * stored radius, offsets and color. That way the activity's four fields stay the one record of the
 * shadow.
 */
package app.sticker;

import android.widget.SeekBar;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.TextviewSticker.Activity_Text;

public final class SeekBarListener implements android.widget.SeekBar.OnSeekBarChangeListener {

    public final int mode;
    public final Activity_Text activity;

    public SeekBarListener(Activity_Text activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int currentMode = mode;
        if (currentMode != 0) {
            if (currentMode != 1) {
                if (currentMode != 2) {
                    // Offsets are shifted by 15 so the low end of the bar gives a negative offset:
                    // progress 0 gives -15, 15 gives 0, and 20 gives 5.
                    progress -= 15;
                    Activity_Text dyActivity = this.activity;
                    dyActivity.shadowDy = progress;
                    dyActivity.previewText.setShadowLayer(dyActivity.shadowRadius, dyActivity.shadowDx, (float)progress, dyActivity.shadowColor);
                } else {
                    progress -= 15;
                    Activity_Text dxActivity = this.activity;
                    dxActivity.shadowDx = progress;
                    dxActivity.previewText.setShadowLayer(dxActivity.shadowRadius, (float)progress, dxActivity.shadowDy, dxActivity.shadowColor);
                }
            } else {
                Activity_Text radiusActivity = this.activity;
                radiusActivity.shadowRadius = progress;
                // The radius is used as is, with no shift.
                radiusActivity.previewText.setShadowLayer((float)progress, radiusActivity.shadowDx, radiusActivity.shadowDy, radiusActivity.shadowColor);
            }
        } else {
            // The progress value goes straight to setTextSize, in that method's default unit.
            this.activity.previewText.setTextSize((float)progress);
        }
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

}
