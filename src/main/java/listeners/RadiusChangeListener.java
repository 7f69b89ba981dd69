package listeners;

import android.widget.SeekBar;

import com.bumptech.glide.manager.d_2;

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
        int radius = Math.max(progress, 1);
        if (kind == 0) {
            BlurBackgroundActivity blur = (BlurBackgroundActivity) activity;
            blur.blurRadius = radius;
            d_2.q(blur.getApplicationContext(), radius);
            blur.sourceImageView.setImageBitmap(d_2.p(BlurBackgroundActivity.inputBitmap));
            blur.radiusLabel.setText("" + ((radius * 100) / 25));
        } else {
            EmojiBackgroundActivity emoji = (EmojiBackgroundActivity) activity;
            emoji.blurRadius = radius;
            d_2.q(emoji.getApplicationContext(), radius);
            emoji.backgroundView.setImageBitmap(d_2.p(EmojiBackgroundActivity.backgroundBitmap));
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
