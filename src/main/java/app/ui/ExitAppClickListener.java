/*
 * Click listener for Act_ExitApp: mode 0 only finishes that activity, and any other mode starts
 * Act_First with two intent flags before finishing it.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_ExitApp;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_First;

public final class ExitAppClickListener implements View.OnClickListener {
    /**
     * 0 selects a plain finish; every other value, not only 1, selects the relaunch branch.
     */
    public final int mode;
    public final Act_ExitApp activity;

    public ExitAppClickListener(Act_ExitApp exitActivity, int i) {
        mode = i;
        activity = exitActivity;
    }

    @Override
    public final void onClick(View view) {
        Act_ExitApp exitActivity = activity;
        switch (mode) {
            case 0:
                exitActivity.finish();
                return;
            default:
                Intent intent = new Intent(exitActivity.getApplicationContext(), Act_First.class);
                // setFlags overwrites any flags already on the intent, so it has to run before
                // addFlags, which ORs the second value in.
                intent.setFlags(32768);
                intent.addFlags(67108864);
                exitActivity.startActivity(intent);
                exitActivity.finish();
                return;
        }
    }
}
