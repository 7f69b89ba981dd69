/*
 * Handles clicks on the buttons of permission and close prompts shown by several activities, and
 * picks its action by mode. Modes 0 to 3 dismiss the dialog in target and open the system
 * app-details settings screen for the host activity's package, so the user can grant permissions
 * there. Modes 0 and 3 then post a follow-up task to the UI thread, while modes 1 and 2 show a
 * toast. Mode 4 calls d_2.M and dismisses the dialog, and any other mode writes a preference and
 * hides an image button. The activity and target must be of the concrete types each mode casts to,
 * or the cast throws a ClassCastException.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.bumptech.glide.d_2;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.ActPermission;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_First;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_SelectPhotoFrame;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Splash;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.EchoMirrorEffect.PCPE_ACT_41;
import app.task.PermissionRunnable;

public final class PermissionDialogListener implements View.OnClickListener {
    /**
     * Each mode casts this to one specific activity class, so the caller must pass the matching
     * activity for the mode it chooses.
     */
    public final Activity activity;
    // A Dialog, or an ImageButton in the last mode
    public final KeyEvent.Callback target;
    public final int mode;

    public PermissionDialogListener(Activity activity, KeyEvent.Callback view, int i) {
        this.mode = i;
        this.activity = activity;
        this.target = view;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((Dialog) this.target).dismiss();
                // The package URI built from the host's own package name selects which app's
                // details screen the settings action opens.
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                ActPermission actPermission = (ActPermission) this.activity;
                intent.setData(Uri.fromParts("package", actPermission.getPackageName(), null));
                actPermission.startActivity(intent);
                // Posts a PermissionRunnable with mode 28 after the settings screen is launched.
                // Any exception from posting is caught, and the click simply ends.
                try {
                    actPermission.runOnUiThread(new PermissionRunnable(this, 28));
                    return;
                } catch (Exception e) {
                    return;
                }
            case 1:
                ((Dialog) this.target).dismiss();
                Intent intent2 = new Intent();
                intent2.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Act_First act_First = (Act_First) this.activity;
                intent2.setData(Uri.fromParts("package", act_First.getPackageName(), null));
                act_First.startActivity(intent2);
                // The toast appears on top right after the settings screen is launched. Duration 0
                // is Toast.LENGTH_SHORT.
                Toast.makeText(act_First.getApplicationContext(), "Please Give Permission First !!!", 0).show();
                return;
            case 2:
                ((Dialog) this.target).dismiss();
                Intent intent3 = new Intent();
                intent3.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Act_SelectPhotoFrame act_SelectPhotoFrame = (Act_SelectPhotoFrame) this.activity;
                intent3.setData(Uri.fromParts("package", act_SelectPhotoFrame.getPackageName(), null));
                act_SelectPhotoFrame.startActivity(intent3);
                Toast.makeText(act_SelectPhotoFrame.getApplicationContext(), "Please Give Permission First !!!", 0).show();
                return;
            case 3:
                ((Dialog) this.target).dismiss();
                Intent intent4 = new Intent();
                intent4.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Activity_Splash activity_Splash = (Activity_Splash) this.activity;
                intent4.setData(Uri.fromParts("package", activity_Splash.getPackageName(), null));
                activity_Splash.startActivity(intent4);
                // Same flow as mode 0, but the follow-up posted to the UI thread is a DispatchTask
                // with mode 0.
                try {
                    activity_Splash.runOnUiThread(new DispatchTask(this, 0));
                    return;
                } catch (Exception e2) {
                    return;
                }
            case 4:
                // d_2.M gets the activity and -1L before the dialog is dismissed, the same call
                // RateDialogClickListener makes.
                d_2.M(this.activity, -1L);
                ((Dialog) this.target).dismiss();
                return;
            default:
                // Here target is an ImageButton, not a Dialog. The Close preference is set to
                // false with commit, which writes synchronously, before the button is hidden. The
                // value 4 is View.INVISIBLE, so the button still takes its layout space.
                PCPE_ACT_41 pCPE_ACT_41 = (PCPE_ACT_41) this.activity;
                SharedPreferences.Editor edit = pCPE_ACT_41.prefs.edit();
                edit.putBoolean("Close", false);
                edit.commit();
                ((ImageButton) this.target).setVisibility(4);
                return;
        }
    }
}
