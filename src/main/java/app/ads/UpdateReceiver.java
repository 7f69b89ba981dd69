/*
 * Logs each received intent's action at info level under the tag "UpdateReceiver"; nothing else in
 * the context or intent is read.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Receiver for the local "ACTION_UPDATE_DATA" broadcast. Kind 3 (the splash's) holds no target,
 * so it only logs what arrived.
 */
public final class UpdateReceiver extends BroadcastReceiver {
    public UpdateReceiver(int kind) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null action is printed as "null" by string concatenation.
        Log.i("UpdateReceiver", "received " + intent.getAction());
    }
}
