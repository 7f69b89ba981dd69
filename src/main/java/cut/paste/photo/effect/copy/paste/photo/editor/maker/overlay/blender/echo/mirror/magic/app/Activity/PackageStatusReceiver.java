package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.util.Log;

import broadcast.LocalBroadcastHub;
import broadcast.PendingBroadcast;
import broadcast.ReceiverEntry;

import storage.AppListStore;

import java.util.ArrayList;
import java.util.Date;
import java.util.Set;

/**
 * Handles the Play Store install-referrer broadcast. It records when and with what referrer the
 * app was installed, then notifies local listeners through LocalBroadcastHub.
 */
public class PackageStatusReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) {
            Log.e("ReferrerReceiver", "Intent is null");
            return;
        }
        // Any other action is ignored. Nothing is stored and nothing is broadcast.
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
        // REFERRER_DATE and REFERRER_DATA are each written only if absent. The first referrer
        // broadcast wins, and later ones never overwrite either value.
        if (!sharedPref.contains("REFERRER_DATE")) {
            sharedPref
                    .edit()
                    .putLong("REFERRER_DATE", time)
                    .apply();
        }
        Context applicationContext2 = context.getApplicationContext();
        // Assumes the "referrer" extra is a String. Any other type makes this cast throw.
        String string = (String) extras.get("referrer");
        SharedPreferences sharedPref2 = AppListStore.getPreferences(applicationContext2.getApplicationContext());
        if (!sharedPref2.contains("REFERRER_DATA")) {
            sharedPref2
                    .edit()
                    .putString("REFERRER_DATA", string)
                    .apply();
        }
        // Deliver ACTION_UPDATE_DATA to every registered local receiver whose filter matches
        LocalBroadcastHub localBroadcastManager = LocalBroadcastHub.getInstance(context);
        Intent intent2 = new Intent("ACTION_UPDATE_DATA");
        // All reads of the hub's action table and receiver entries happen under the hub's lock,
        // because registration can change them from other threads.
        synchronized (localBroadcastManager.lock) {
            String action = intent2.getAction();
            String resolveTypeIfNeeded = intent2.resolveTypeIfNeeded(localBroadcastManager.appContext.getContentResolver());
            Uri data = intent2.getData();
            String scheme = intent2.getScheme();
            Set<String> categories = intent2.getCategories();
            // Flag 8 is Intent.FLAG_DEBUG_LOG_RESOLUTION, which switches on the verbose matching
            // log below.
            boolean debug = (intent2.getFlags() & 8) != 0;
            if (debug) {
                Log.v("LocalBroadcastManager", "Resolving type " + resolveTypeIfNeeded + " scheme " + scheme + " of intent " + intent2);
            }
            ArrayList arrayList = (ArrayList) localBroadcastManager.actions.get(intent2.getAction());
            if (arrayList != null) {
                if (debug) {
                    Log.v("LocalBroadcastManager", "Action list: " + arrayList);
                }
                ArrayList arrayList2 = null;
                for (int i = 0; i < arrayList.size(); i++) {
                    ReceiverEntry entry = (ReceiverEntry) arrayList.get(i);
                    if (debug) {
                        Log.v("LocalBroadcastManager", "Matching against filter " + entry.filter);
                    }
                    // targetAdded marks an entry already collected during this pass, so an entry
                    // listed more than once is delivered only once.
                    if (entry.targetAdded) {
                        if (debug) {
                            Log.v("LocalBroadcastManager", "  Filter's target already added");
                        }
                    } else {
                        int match = entry.filter.match(action, resolveTypeIfNeeded, scheme, data, categories, "LocalBroadcastManager");
                        if (match >= 0) {
                            if (debug) {
                                Log.v("LocalBroadcastManager", "  Filter matched!  match=0x" + Integer.toHexString(match));
                            }
                            if (arrayList2 == null) {
                                arrayList2 = new ArrayList();
                            }
                            arrayList2.add(entry);
                            entry.targetAdded = true;
                        } else if (debug) {
                            // The negative codes are IntentFilter's NO_MATCH constants: -1 type,
                            // -2 data, -3 action, -4 category.
                            Log.v("LocalBroadcastManager", "  Filter did not match: ".concat(match != -4 ? match != -3 ? match != -2 ? match != -1 ? "unknown reason" : "type" : "data" : "action" : "category"));
                        }
                    }
                }
                if (arrayList2 != null) {
                    // The marks are cleared before queuing so the same entries can match the next
                    // broadcast.
                    for (int i2 = 0; i2 < arrayList2.size(); i2++) {
                        ((ReceiverEntry) arrayList2.get(i2)).targetAdded = false;
                    }
                    localBroadcastManager.pendingBroadcasts.add(new PendingBroadcast(intent2, arrayList2));
                    // Message 1 is posted only if none is queued, so several broadcasts in a row
                    // schedule at most one pending handler message.
                    if (!localBroadcastManager.handler.hasMessages(1)) {
                        localBroadcastManager.handler.sendEmptyMessage(1);
                    }
                }
            }
        }
    }
}
