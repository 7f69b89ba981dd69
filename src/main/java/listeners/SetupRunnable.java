/*
 * Runs on the emoji background screen: kind 0 gives the seek container the photo's aspect ratio at
 * the container's current width, and any other kind shows a no-connection toast.
 */
package listeners;

import android.view.ViewGroup;
import android.widget.Toast;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.EmojiBackgroundActivity;

/**
 * Emoji screen: kind 0 sizes the frame to the photo's aspect ratio at the frame's width; kind 1
 * tells that there is no network.
 */
public final class SetupRunnable implements Runnable {
    public final EmojiBackgroundActivity activity;
    public final int kind;

    public SetupRunnable(EmojiBackgroundActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            // Height is bitmap height × container width ÷ bitmap width, multiplied first so
            // integer division truncates only once: a 1200×800 photo in a 1080-wide container
            // gives 800×1080/1200 = 720. The container's width is 0 before layout, which would
            // give a height of 0, so this must run after layout.
            activity.selectedIndex = EmojiBackgroundActivity.backgroundBitmap.getHeight() * activity.seekContainer.getWidth() / EmojiBackgroundActivity.backgroundBitmap.getWidth();
            ViewGroup.LayoutParams frameParams = activity.seekContainer.getLayoutParams();
            frameParams.height = activity.selectedIndex;
            activity.seekContainer.setLayoutParams(frameParams);
            return;
        }
        Toast.makeText(activity.getApplicationContext(), "Please check your internet connection !!!", Toast.LENGTH_SHORT).show();
    }
}
