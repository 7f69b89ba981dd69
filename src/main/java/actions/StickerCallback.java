/*
 * A category screen builds it with its kind and the stored file's path, then it runs as the
 * after-ad step through openNextActivity.
 */
package actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Land;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Square;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;

import navigation.NextActionListener;

/**
 * What a category screen does once its interstitial has closed, for a background that is already
 * stored: kind 12 (Act_Cat_Land) opens Activity_Land with the file as "path"; kind 13
 * (Act_Cat_Port) opens Activity_Square with the file as "path" and the data "not".
 */
public final class StickerCallback implements NextActionListener {
    public final Activity activity;
    public final int kind;
    public final StringBuilder path;

    public StickerCallback(Activity activity, int kind, StringBuilder path) {
        this.activity = activity;
        this.kind = kind;
        this.path = path;
    }

    @Override
    public final void openNextActivity() {
        if (kind == 12) {
            // Setting 2 makes CategoryAdapter check the Port folders later, since it treats every
            // value but 1 as Port.
            Global.counter = 2;
            Intent intent = new Intent(activity, Activity_Land.class);
            // path is a StringBuilder read here, so the text it holds when the step runs is what
            // is sent, not its text at construction.
            intent.putExtra("path", path.toString());
            activity.startActivity(intent);
            return;
        }
        // Every kind other than 12 lands here, not only 13.
        Intent intent = new Intent(activity, Activity_Square.class);
        intent.putExtra("path", path.toString());
        intent.setData(Uri.parse("not"));
        activity.startActivity(intent);
    }
}
