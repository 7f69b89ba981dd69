/*
 * Writes the adjustment bar's progress into one field of the frame editor, then refreshes the
 * label and renders the preview again. target is cast to ACT_PHOTO_FRAME_EDIT_PHOTO on every
 * change, so it must be that editor; kind is not stored.
 */
package seek;

import android.widget.SeekBar;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_PHOTO_FRAME_EDIT_PHOTO;

/**
 * Seek bar listener holder; kind 2: the frame editor's adjustment bar. The progress goes to the
 * adjustment chosen by seekMode (1 lightness, 2 contrast, 3 glow, 4 warmth, 5 spread,
 * 6 temperature, 7 grain), then the label moves and the preview is rendered again.
 */
public final class SeekChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final Object target;

    public SeekChangeListener(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ACT_PHOTO_FRAME_EDIT_PHOTO editor = (ACT_PHOTO_FRAME_EDIT_PHOTO) target;
        switch (editor.seekMode) {
            case 1: editor.lightness = progress; break;
            case 2: editor.contrast = progress; break;
            case 3: editor.glow = progress; break;
            case 4: editor.warmth = progress; break;
            case 5: editor.spread = progress; break;
            case 6: editor.temperature = progress; break;
            case 7: editor.grain = progress; break;
            // Any other seekMode returns before the label and the preview are touched.
            default: return;
        }
        ACT_PHOTO_FRAME_EDIT_PHOTO.updateSeekBar(editor, progress);
        editor.applyFilters();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
