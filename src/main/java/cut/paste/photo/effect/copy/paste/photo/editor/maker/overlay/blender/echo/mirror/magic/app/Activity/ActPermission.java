/*
 * Full-screen permission screen. onCreate shows the act_permission layout and wires tv_setting to
 * ClickHandler with code 10. Each permission result is judged by asking the system for the current
 * grant state. On API 33 and up only READ_MEDIA_IMAGES is checked; below that, both storage read
 * and write must be granted. When granted, the screen opens Act_First and closes; otherwise it
 * shows a leave/retry dialog. Back asks for exit confirmation instead of closing.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity;

import app.handlers.ClickHandler;

import app.ads.CodedClickListener;
import app.ads.ActionClickListener;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import java.util.Objects;

import app.ui.DismissDialogListener;
import app.ui.PermissionDialogListener;

public class ActPermission extends Activity {
    public static final int DEFAULT_CODE = 0;


    /**
     * Builds a new dialog on every call, so each denied result stacks another one. Touching
     * outside cannot dismiss it, so the user has to press leave or retry.
     */
    public final void showPermissionDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.permission_dialog_act);
        Window w = dialog.getWindow();
        // A missing window fails here with a NullPointerException rather than at the
        // setBackgroundDrawable call below.
        Objects.requireNonNull(w);
        // Clears the window's default background so only the permission_dialog_act layout draws.
        w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        Button btn_leave = (Button) dialog.findViewById(R.id.btn_leave);
        Button btn_retry = (Button) dialog.findViewById(R.id.btn_retry);
        // Both buttons get the dialog and code 0; only retry also gets this activity.
        btn_leave.setOnClickListener(new DismissDialogListener(dialog, 0));
        btn_retry.setOnClickListener(new PermissionDialogListener(this, dialog, 0));
        dialog.show();
    }

    /**
     * Replaces the default back behaviour, so the activity is not finished here. Yes goes to
     * ActionClickListener with code 3 and No to CodedClickListener with code 1. Any exception
     * while building or colouring the dialog is swallowed, and back then does nothing.
     */
    public void onBackPressed() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_Dialog);
            builder.setMessage("Are you sure want to exit this application?");
            builder.setCancelable(true);
            builder.setPositiveButton("Yes", new ActionClickListener(this, 3));
            builder.setNegativeButton("No", new CodedClickListener(1));
            AlertDialog alert11 = builder.create();
            alert11.show();
            // getButton only returns the buttons once the dialog is shown, so the colouring must
            // come after show(). -1 and -2 are DialogInterface.BUTTON_POSITIVE and
            // BUTTON_NEGATIVE.
            alert11.getButton(-1).setTextColor(getResources().getColor(R.color.black));
            alert11.getButton(-2).setTextColor(getResources().getColor(R.color.black));
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_permission);


        TextView tv_setting = (TextView) findViewById(R.id.tv_setting);
        tv_setting.setOnClickListener(new ClickHandler(this, 10));
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // API 33 is where READ_MEDIA_IMAGES applies, so only that one permission is checked there.
        // Older versions need both external storage permissions.
        if (Build.VERSION.SDK_INT >= 33) {
            int readMedia = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
            if (readMedia == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(this, Act_First.class));
                // finish() drops this screen from the back stack, so back in Act_First does not
                // return here.
                finish();
            } else {
                showPermissionDialog();
            }
        } else {
            int EXTERNALSTORAGE_READ = ContextCompat.checkSelfPermission(this,
                    "android.permission.READ_EXTERNAL_STORAGE");
            int EXTERNALSTORAGE_WRITE = ContextCompat.checkSelfPermission(this,
                    "android.permission.WRITE_EXTERNAL_STORAGE");
            if (EXTERNALSTORAGE_WRITE == PackageManager.PERMISSION_GRANTED && EXTERNALSTORAGE_READ == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(this, Act_First.class));
                finish();
            } else {
                showPermissionDialog();
            }
        }
    }

}
