package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity;

import compat.PermissionCompat;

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

import broadcast.LocalBroadcasts;
import broadcast.ReceiverEntry;

import app.listener.MediaScanCallback;

import config.AdsConfigStore;

import loader.DelegatingHandler;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.SplashInitCallback;
import app.ui.DismissDialogListener;
import app.ui.PermissionDialogListener;

/**
 * Splash screen. While resumed it keeps one receiver registered for "ACTION_UPDATE_DATA" in the
 * local broadcast registry. It then moves on to Act_First or ActPermission, depending on the media
 * read permission.
 */
@SuppressLint("SetJavaScriptEnabled")
public class Activity_Splash extends Activity {
    public final UpdateReceiver receiverKey;

    public static final int INITIAL_CODE = 0;

    public Activity_Splash() {
        // One instance for the activity's lifetime, because register and unregister find entries
        // by this exact object (== and map key).
        this.receiverKey = new UpdateReceiver(3);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is Window.FEATURE_NO_TITLE and 1024 is FLAG_FULLSCREEN. requestWindowFeature must run
        // before setContentView or the framework throws.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_splash);

        new StickerCallback(this).start(new SplashStartListener(this,2));

        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPause() {
        // Undoes the work of onResume. Every record for this receiver is dropped from both the
        // per-receiver map and each per-action list.
        LocalBroadcasts manager = LocalBroadcasts.getInstance(this);
        UpdateReceiver receiver = this.receiverKey;
        HashMap receivers = manager.receivers;
        // Unregisters the receiver from the local broadcast registry
        synchronized (receivers) {
            // Null when the receiver was never registered, so a pause without a prior resume does
            // nothing.
            ArrayList records = (ArrayList) manager.receivers.remove(receiver);
            if (records != null) {
                // Walks backwards so removing by index does not skip the entry that slides into
                // the freed slot.
                for (int i = records.size() - 1; i >= 0; i--) {
                    ReceiverEntry record = (ReceiverEntry) records.get(i);
                    // Marked dead as well as removed, so a record already taken for delivery can
                    // be recognised as stale.
                    record.dead = true;
                    for (int j = 0; j < record.filter.countActions(); j++) {
                        String action = record.filter.getAction(j);
                        ArrayList actionRecords = (ArrayList) manager.actions.get(action);
                        if (actionRecords != null) {
                            for (int k = actionRecords.size() - 1; k >= 0; k--) {
                                ReceiverEntry actionRecord = (ReceiverEntry) actionRecords.get(k);
                                if (actionRecord.receiver == receiver) {
                                    actionRecord.dead = true;
                                    actionRecords.remove(k);
                                }
                            }
                            // Drops the action key once no receiver is left, so the map does not
                            // collect empty lists.
                            if (actionRecords.size() <= 0) {
                                manager.actions.remove(action);
                            }
                        }
                    }
                }
            }
        }
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // From API 33 only READ_MEDIA_IMAGES is checked. Older releases need both READ and
        // WRITE_EXTERNAL_STORAGE. 0 is PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT >= 33) {
            if (PermissionCompat.checkPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0) {
               AdsConfigStore.listener = new DelegatingHandler(this, 20);
               AdsConfigStore.load(this);
                return;
            } else {
                showDialog();
                return;
            }
        }
        int readResult = PermissionCompat.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
        if (PermissionCompat.checkPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && readResult == 0) {
           AdsConfigStore.listener = new MediaScanCallback(this, 8);
           AdsConfigStore.load(this);
        } else {
            showDialog();
        }
    }

    /**
     * Full-screen dialog that touching outside does not close. The back key still cancels it,
     * since setCancelable is left at its default.
     */
    public final void showDialog() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_confirmation);
        // Transparent window background, so only the layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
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
        LocalBroadcasts manager = LocalBroadcasts.getInstance(this);
        UpdateReceiver receiver = this.receiverKey;
        // Each resume adds one new record to both maps. The pause step removes them all, so pairs
        // must stay balanced.
        IntentFilter intentFilter = new IntentFilter("ACTION_UPDATE_DATA");
        synchronized (manager.receivers) {
            ReceiverEntry record = new ReceiverEntry(intentFilter, receiver);
            ArrayList arrayList = (ArrayList) manager.receivers.get(receiver);
            if (arrayList == null) {
                arrayList = new ArrayList(1);
                manager.receivers.put(receiver, arrayList);
            }
            arrayList.add(record);
            for (int i = 0; i < intentFilter.countActions(); i++) {
                String action = intentFilter.getAction(i);
                ArrayList arrayList2 = (ArrayList) manager.actions.get(action);
                if (arrayList2 == null) {
                    arrayList2 = new ArrayList(1);
                    manager.actions.put(action, arrayList2);
                }
                arrayList2.add(record);
            }
        }
    }

    /**
     * Without a network the ad SDK is skipped and the next screen opens at once. Any exception is
     * rethrown unchecked and ends the activity.
     */
    public final void initAdsThenContinue() {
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

    /**
     * finish() keeps the splash off the back stack. The same permission rules as the permission
     * result decide the target.
     */
    public final void openNextScreen() {
        Intent permissionIntent;
        if (Build.VERSION.SDK_INT >= 33) {
            permissionIntent = PermissionCompat.checkPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0
                    ? new Intent(this, Act_First.class) :  new Intent(this, ActPermission.class);
            startActivity(permissionIntent);
            finish();
            return;
        }
        int readResult = PermissionCompat.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
        int writeResult = PermissionCompat.checkPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        permissionIntent = (writeResult == 0 && readResult == 0) ?
                new Intent(this, Act_First.class) :  new Intent(this, ActPermission.class);
        startActivity(permissionIntent);
        finish();
    }

}
