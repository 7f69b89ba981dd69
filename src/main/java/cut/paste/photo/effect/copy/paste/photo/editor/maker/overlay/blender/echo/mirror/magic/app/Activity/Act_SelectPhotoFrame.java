/*
 * Act_SelectPhotoFrame offers four photo features, each button carrying its own
 * FrameSelectClickListener code. An image pick that comes back is routed by request code in
 * onActivityResult: the picked Uri is resolved to a file path, stored in Global.pendingPath and
 * passed as the GalleryPhotoPath extra to the matching grid activity. onCreate starts ad loading
 * when a network is available and fills fallback link lists when it is not. Back always opens a
 * fresh Act_First.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_CrazyEffect_GRID;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_PHOTO_FRAME_GRID;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_PhotoLab_GRID;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_TypoGraphy_GRID;

import store.AppListStore;

import java.util.ArrayList;

import app.ui.AdLoadTask;
import app.ui.DismissDialogListener;
import app.ui.FrameSelectClickListener;
import app.ui.PermissionDialogListener;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

public class Act_SelectPhotoFrame extends Activity {

    /**
     * Request codes that onActivityResult maps to grid screens: 100 for frames, 200 for
     * typography, 300 for the crazy effect and 400 for photo lab.
     */
    public final int frameRequestCode = 100;
    public final int typoRequestCode = 200;
    public final int crazyEffectRequestCode = 300;
    public final int photoLabRequestCode = 400;

    public AlertDialog.Builder builder;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and any other result code are ignored.
        if (resultCode == RESULT_OK) {

            // Because of the final data != null term, the whole condition holds exactly when data
            // is non-null. Codes 1010 and 1018 pass it but match no branch below.
            if ((data != null ||
                    requestCode == 1010 ||
                    requestCode == 1018 ||
                    requestCode == this.typoRequestCode ||
                    requestCode == this.frameRequestCode ||
                    requestCode == this.crazyEffectRequestCode ||
                    requestCode == this.photoLabRequestCode) && data != null) {
                try {
                    // All four branches resolve the Uri the same way and differ only in the target
                    // activity; a null Uri skips the launch.
                    if (requestCode == this.photoLabRequestCode) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            // The resolved path also stays in the shared Global.pendingPath after
                            // this screen is gone.
                            Global.pendingPath = AppListStore.resolveUriPath(uri, this);

                            Intent intent = new Intent(this, ACT_PhotoLab_GRID.class);
                            intent.putExtra("GalleryPhotoPath", Global.pendingPath);
                            startActivity(intent);
                        }
                    }
                    if (requestCode == this.crazyEffectRequestCode) {
                        Uri uri = data.getData();

                        if (uri != null) {
                            Global.pendingPath = AppListStore.resolveUriPath(uri, this);

                            Intent intent = new Intent(this, ACT_CrazyEffect_GRID.class);
                            intent.putExtra("GalleryPhotoPath", Global.pendingPath);
                            startActivity(intent);
                        }
                    }
                    if (requestCode == this.typoRequestCode) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            Global.pendingPath = AppListStore.resolveUriPath(uri, this);

                            Intent intent = new Intent(this, ACT_TypoGraphy_GRID.class);
                            intent.putExtra("GalleryPhotoPath", Global.pendingPath);
                            startActivity(intent);
                        }
                    }
                    if (requestCode == this.frameRequestCode) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            Global.pendingPath = AppListStore.resolveUriPath(uri, this);

                            Intent intent = new Intent(this, ACT_PHOTO_FRAME_GRID.class);
                            intent.putExtra("GalleryPhotoPath", Global.pendingPath);
                            startActivity(intent);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Starts a new Act_First and finishes this screen instead of returning through the back
        // stack.
        startActivity(new Intent(this, Act_First.class));
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_select_photo_frame);
        try {
            // With a network, AdLoadTask(0) runs. Without one, c_2.l and c_2.m each get a fresh
            // list holding a single store search link.
            if (Global.isNetworkAvailable(getApplicationContext())) {
                AdLoadTask AsyncLoad = new AdLoadTask(0);
                AsyncLoad.applications = null;
                AsyncLoad.execute();
            } else {
                com.bumptech.glide.c_2.l = new ArrayList<>();
                com.bumptech.glide.c_2.m = new ArrayList<>();
                com.bumptech.glide.c_2.l.add("market://search?q=pub:Example+Studio");
                com.bumptech.glide.c_2.m.add("market://search?q=pub:Example+Studio");
            }
        } catch (Exception ignored) {
        }

        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        } catch (Exception ignored) {
        }

        try {
            findViewById(R.id.moreApps).setOnClickListener(new FrameSelectClickListener(this, 0));
        } catch (Exception ignored) {
        }

        // Codes 1 to 4 select frame, typography, crazy effect and photo lab; code 0 belongs to the
        // more-apps button above.
        this.findViewById(R.id.btnFrame).setOnClickListener(new FrameSelectClickListener(this, 1));
        this.findViewById(R.id.btnTypography).setOnClickListener(new FrameSelectClickListener(this, 2));
        this.findViewById(R.id.btnCrazyEffect).setOnClickListener(new FrameSelectClickListener(this, 3));
        this.findViewById(R.id.btnPhotoLab).setOnClickListener(new FrameSelectClickListener(this, 4));
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // The same check as on the home screen: request 123 with an empty or denied result shows
        // the dialog, and its listeners here use code 2.
        if (i == 123 && (iArr.length <= 0 || iArr[0] != 0)) {
            Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_confirmation);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);

            Button button = dialog.findViewById(R.id.btnClose);
            Button button2 = dialog.findViewById(R.id.btnAskAgain);
            button.setOnClickListener(new DismissDialogListener(dialog, 2));
            button2.setOnClickListener(new PermissionDialogListener(this, dialog, 2));
            dialog.show();

        }
    }

}
