/*
 * Handles a tap on the Land editor's save control by building a Yes/No confirmation dialog on the
 * activity. The dialog's buttons carry the follow-up work, so onClick itself saves nothing.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import app.ads.ActionClickListener;
import app.ads.CodedClickListener;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Land;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

/**
 * Save button of the Land editor: asks for confirmation; Yes (ActionClickListener 8) captures the
 * frame and runs LandSaveTask mode 0.
 */
public final class LandSaveClickListener implements View.OnClickListener {
    public final Activity_Land activity;

    public LandSaveClickListener(Activity_Land activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The builder goes into the activity's exitDialogBuilder field, replacing whatever builder
        // that field held before.
        activity.exitDialogBuilder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        activity.exitDialogBuilder.setMessage("Are you sure want to save?");
        // Cancelable, so Back or a tap outside closes the dialog and nothing is saved.
        activity.exitDialogBuilder.setCancelable(true);
        activity.exitDialogBuilder.setPositiveButton("Yes", new ActionClickListener(this, 8));
        activity.exitDialogBuilder.setNegativeButton("No", new CodedClickListener(6));
        activity.exitDialogBuilder.create().show();
    }
}
