/*
 * Turns horizontal drags into blur radius changes for whichever screen it serves. The distance
 * since that screen's last touch x becomes whole steps, and the clamped radius goes onto that
 * screen's SeekBar, whose listener does the blurring. The last touch position is kept on the
 * screen, not here.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.BlurBackgroundActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.EmojiBackgroundActivity;

/**
 * Horizontal swipe over the cut-out: each step pixels to the right raise the blur radius by one,
 * to the left lower it, within 1..25. Kind 0 for the blur screen, kind 1 for the emoji screen; the
 * radius goes through the SeekBar, whose listener blurs again.
 */
public final class BlurTouchListener implements View.OnTouchListener {
    public final Object activity;
    public final float step;
    public final int kind;

    public BlurTouchListener(Object activity, float step, int kind) {
        this.activity = activity;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float lastX;
        int radius;
        SeekBar seekBar;
        if (kind == 0) {
            BlurBackgroundActivity blur = (BlurBackgroundActivity) activity;
            lastX = blur.lastTouchX;
            radius = blur.blurRadius;
            seekBar = blur.radiusSeekBar;
        } else {
            EmojiBackgroundActivity emoji = (EmojiBackgroundActivity) activity;
            lastX = emoji.lastTouchX;
            radius = emoji.blurRadius;
            seekBar = emoji.radiusSeekBar;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Truncates toward zero: with step 20, a 45 pixel move gives 2 and a -45 pixel move
            // gives -2.
            int steps = (int) ((x - lastX) / step);
            // Returning before the position update keeps lastTouchX, so moves smaller than one
            // step add up until they make a step.
            if (steps == 0) {
                return true;
            }
            // For example, 24 plus 3 gives 25, and 2 minus 5 gives 1.
            radius = Math.max(1, Math.min(25, radius + steps));
            seekBar.setProgress(radius);
        }
        // Down events also set the start point, so a new drag is measured from where the finger
        // lands.
        if (kind == 0) {
            BlurBackgroundActivity blur = (BlurBackgroundActivity) activity;
            blur.lastTouchX = x;
            blur.lastTouchY = y;
        } else {
            EmojiBackgroundActivity emoji = (EmojiBackgroundActivity) activity;
            emoji.lastTouchX = x;
            emoji.lastTouchY = y;
        }
        return true;
    }
}
