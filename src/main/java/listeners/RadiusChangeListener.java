/*
 * Applies a blur radius picked on a SeekBar to one of two screens. It stores the radius on that
 * screen, passes it to HomeAdAndBlur, reblurs the screen's static source bitmap into its image
 * view, and updates the percentage label.
 */
package listeners;

import android.widget.SeekBar;

import com.bumptech.glide.manager.HomeAdAndBlur;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.BlurBackgroundActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.EmojiBackgroundActivity;

/**
 * Blur radius SeekBar: kind 0 for the blur screen, kind 1 for the emoji screen. The radius is the
 * progress (at least 1); the background is blurred again and the label shows it as a percentage of 25.
 */
public final class RadiusChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final Object activity;
    public final int kind;

    public RadiusChangeListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0 still blurs, with radius 1.
        int radius = Math.max(progress, 1);
        if (kind == 0) {
            BlurBackgroundActivity blur = (BlurBackgroundActivity) activity;
            blur.blurRadius = radius;
            // blur takes only the bitmap, so the radius is handed over first; keep this order.
            HomeAdAndBlur.setBlurRadius(blur.getApplicationContext(), radius);
            // Starts from the unblurred static bitmap each time, so the blur does not compound
            // across changes.
            blur.sourceImageView.setImageBitmap(HomeAdAndBlur.blur(BlurBackgroundActivity.inputBitmap));
            // Integer percentage of 25: radius 1 shows 4, 13 shows 52 and 25 shows 100.
            blur.radiusLabel.setText("" + ((radius * 100) / 25));
        } else {
            EmojiBackgroundActivity emoji = (EmojiBackgroundActivity) activity;
            emoji.blurRadius = radius;
            HomeAdAndBlur.setBlurRadius(emoji.getApplicationContext(), radius);
            emoji.backgroundView.setImageBitmap(HomeAdAndBlur.blur(EmojiBackgroundActivity.backgroundBitmap));
            emoji.radiusLabel.setText("" + ((radius * 100) / 25));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
