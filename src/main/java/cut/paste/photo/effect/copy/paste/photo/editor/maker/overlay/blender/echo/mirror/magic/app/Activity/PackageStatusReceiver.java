/*
 * Checks the broadcast in order: the intent is non-null, its action is INSTALL_REFERRER, and it
 * has extras. It logs and stops at the first check that fails. When all pass, it keeps the time
 * and the referrer text under write-once keys, then fires a local ACTION_UPDATE_DATA broadcast.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import store.AppListStore;

import java.util.Date;

/**
 * Handles the Play Store install-referrer broadcast. It records when and with what referrer the
 * app was installed, then notifies local listeners through LocalBroadcastManager.
 */
public class PackageStatusReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) {
            Log.e("ReferrerReceiver", "Intent is null");
            return;
        }
        if (!"com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
            Log.e("ReferrerReceiver", "Wrong action! Expected: com.android.vending.INSTALL_REFERRER but was: " + intent.getAction());
            return;
        }
        BaseBundle extras = intent.getExtras();
        if (intent.getExtras() == null) {
            Log.e("ReferrerReceiver", "No data in intent");
            return;
        }
        Context applicationContext = context.getApplicationContext();
        Date now = new Date();
        long time = now.getTime();
        String appTag = Global.appTag;
        SharedPreferences sharedPref = AppListStore.getPreferences(applicationContext.getApplicationContext());
        // The first accepted broadcast fixes REFERRER_DATE. Later deliveries leave it unchanged,
        // yet still reach the local broadcast below.
        if (!sharedPref.contains("REFERRER_DATE")) {
            sharedPref
                    .edit()
                    .putLong("REFERRER_DATE", time)
                    .apply();
        }
        Context applicationContext2 = context.getApplicationContext();
        // A missing referrer extra casts to null. putString with null removes the key, so
        // REFERRER_DATA stays absent and a later broadcast can still fill it.
        String string = (String) extras.get("referrer");
        SharedPreferences sharedPref2 = AppListStore.getPreferences(applicationContext2.getApplicationContext());
        if (!sharedPref2.contains("REFERRER_DATA")) {
            sharedPref2
                    .edit()
                    .putString("REFERRER_DATA", string)
                    .apply();
        }
        // Deliver ACTION_UPDATE_DATA to every registered local receiver whose filter matches
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        // The intent has no extras, so it signals a change without carrying the stored values.
        Intent intent2 = new Intent("ACTION_UPDATE_DATA");
        localBroadcastManager.sendBroadcast(intent2);
    }
}
