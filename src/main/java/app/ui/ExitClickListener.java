/*
 * Click handler for Act_SponsoredApp whose action is fixed at construction: mode 0 only finishes
 * the activity, and any other mode starts Act_First with two intent flags, then finishes.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_First;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_SponsoredApp;

public final class ExitClickListener implements View.OnClickListener {
    public final Act_SponsoredApp activity;
    public final int mode;

    public ExitClickListener(Act_SponsoredApp act_SponsoredApp, int i) {
        this.mode = i;
        this.activity = act_SponsoredApp;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                break;
            default:
                Act_SponsoredApp act_SponsoredApp = this.activity;
                Intent intent = new Intent(act_SponsoredApp.getApplicationContext(), (Class<?>) Act_First.class);
                // setFlags replaces whatever flags the intent had and addFlags ORs in the second,
                // so both end up set; reversing the two calls would drop the addFlags value.
                intent.setFlags(32768);
                intent.addFlags(67108864);
                act_SponsoredApp.startActivity(intent);
                act_SponsoredApp.finish();
                break;
        }
    }
}
