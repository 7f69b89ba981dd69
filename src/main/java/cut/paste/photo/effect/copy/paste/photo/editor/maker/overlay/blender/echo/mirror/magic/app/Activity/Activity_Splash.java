/*
 * Runs a full-screen splash with a visible progress bar, then decides where the app goes next
 * based on media permissions. On API 33 and later only READ_MEDIA_IMAGES counts; below that,
 * external storage read and write must both be granted. When a permission result arrives, a
 * granted state stores a handler in AdsConfigStore and shows an ad. A denied state shows a dialog
 * whose buttons close it or ask again. initAdsThenContinue and openNextScreen form the other path:
 * ad setup when online, then a switch to the first screen or the permission screen, ending the
 * splash.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity;

import android.graphics.Color;
import android.view.Window;
import androidx.core.content.ContextCompat;

import app.ads.UpdateReceiver;

import startup.SplashStartListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.google.android.gms.ads.MobileAds;

import common.StickerCallback;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.listener.MediaScanCallback;

import ads.AdsConfigStore;

import loader.DelegatingHandler;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;


import app.ui.SplashInitCallback;
import app.ui.DismissDialogListener;
import app.ui.PermissionDialogListener;

@SuppressLint("SetJavaScriptEnabled")
public class Activity_Splash extends Activity {
    /**
     * The same instance goes to registerReceiver and unregisterReceiver. LocalBroadcastManager
     * matches receivers by object identity, so both calls must use this field.
     */
    public final UpdateReceiver receiverKey;

    public static final int INITIAL_CODE = 0;

    public Activity_Splash() {
        this.receiverKey = new UpdateReceiver(3);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_splash);

        new StickerCallback(this).start(new SplashStartListener(this,2));

        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPause() {
        // Undoes the work of onResume. Every record for this receiver is dropped; a pause without
        // a prior resume does nothing.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.receiverKey);
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // From API 33 on, only READ_MEDIA_IMAGES is checked and both branches return, so the
        // storage checks below apply only to older releases.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0) {
               // pendingCallback is a static slot, so assigning it here overwrites any handler
               // left by an earlier screen. It is set before showAd runs.
               AdsConfigStore.pendingCallback = new DelegatingHandler(this, 20);
               AdsConfigStore.showAd(this);
                return;
            } else {
                showDialog();
                return;
            }
        }
        int readResult = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
        // Both storage permissions must return 0, the PackageManager granted value. For example,
        // read granted but write denied still opens the dialog.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && readResult == 0) {
           AdsConfigStore.pendingCallback = new MediaScanCallback(this, 8);
           AdsConfigStore.showAd(this);
        } else {
            showDialog();
        }
    }

    public final void showDialog() {
        // Touching outside does not close the dialog. Cancelable is left at its default, so the
        // back key still can.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirmation);
        // A transparent window background lets only what the layout itself draws show over the
        // full-screen theme.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        Button btnClose = (Button) dialog.findViewById(R.id.btnClose);
        Button btnAskAgain = (Button) dialog.findViewById(R.id.btnAskAgain);
        btnClose.setOnClickListener(new DismissDialogListener(dialog, 3));
        btnAskAgain.setOnClickListener(new PermissionDialogListener(this, dialog, 3));
        dialog.show();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume adds one new record. The pause step removes them all, so pairs must stay
        // balanced.
        IntentFilter intentFilter = new IntentFilter("ACTION_UPDATE_DATA");
        LocalBroadcastManager.getInstance(this).registerReceiver(this.receiverKey, intentFilter);
    }

    public final void initAdsThenContinue() {
        // Offline, ad setup is skipped and the next screen opens at once; online,
        // SplashInitCallback receives the initialization result. Any exception is rethrown
        // unchecked rather than swallowed.
        try {
            if (Global.isNetworkAvailable(getApplicationContext())) {
                MobileAds.initialize(this, new SplashInitCallback(this));
            } else {
                openNextScreen();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public final void openNextScreen() {
        Intent permissionIntent;
        // Uses the same permission rule as onRequestPermissionsResult: granted goes to Act_First,
        // anything else goes to ActPermission. finish() follows startActivity in each branch, so
        // the splash leaves the back stack.
        if (Build.VERSION.SDK_INT >= 33) {
            permissionIntent = ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0
                    ? new Intent(this, Act_First.class) :  new Intent(this, ActPermission.class);
            startActivity(permissionIntent);
            finish();
            return;
        }
        int readResult = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
        int writeResult = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        permissionIntent = (writeResult == 0 && readResult == 0) ?
                new Intent(this, Act_First.class) :  new Intent(this, ActPermission.class);
        startActivity(permissionIntent);
        finish();
    }

}
