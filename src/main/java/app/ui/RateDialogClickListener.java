/*
 * Handles the confirm click of a rating dialog. It clears SP_KEY_RATE_APP in the SP_RATE_LIBRARY
 * preferences and calls d_2.M. If d_2.a is 4 or more, it opens the app's store page; otherwise it
 * shows the stored message. The dialog is dismissed in every case, including when no app can open
 * the market link.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.d_2;

public final class RateDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;
    public final String message;

    public RateDialogClickListener(Activity activity, String message, Dialog dialog) {
        this.activity = activity;
        this.message = message;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SharedPreferences.Editor edit = this.activity.getSharedPreferences("SP_RATE_LIBRARY", 0).edit();
        edit.putBoolean("SP_KEY_RATE_APP", false);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the click is not held up by storage.
        edit.apply();
        d_2.M(this.activity, -1L);
        // High ratings go to the store page, low ones only show the message
        if (d_2.a >= 4) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.activity.getPackageName()));
            try {
                this.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Duration 1 is Toast.LENGTH_LONG. The dialog is still dismissed after this.
                Toast.makeText(this.activity, " unable to find google play app", 1).show();
            }
        } else {
            Toast.makeText(this.activity, this.message, 0).show();
        }
        this.dialog.dismiss();
    }
}
