/*
 * Sends one named request, using a RequestSender built from a string resolved when the task is
 * created. run sends it directly when there is no callback. Otherwise it wraps the sender in a
 * RequestRunner tied to the callback's RequestManager and submits it, and a refused submission is
 * reported as a permanent failure instead of being thrown.
 */
package app.ads;

import android.content.Context;

import base.BaseTask;
import callback.TargetCallback;

import com.google.android.gms.internal.ads.Rd;
import com.google.android.gms.internal.ads.Ws;
import com.google.android.gms.internal.ads.bx;

import core.ServiceRegistry;
import request.FailureType;
import request.RequestManager;
import request.RequestSender;
import task.RequestRunner;

import java.util.concurrent.RejectedExecutionException;

public final class RequestTask extends BaseTask {
    public final RequestSender request;
    public final String name;
    public final TargetCallback callback;

    public RequestTask(Context context, String value, String name, TargetCallback callback) {
        super(1);
        // The string is resolved once here, not each time run executes.
        this.request = new RequestSender(ServiceRegistry.instance.utils.resolveString(context, value));
        this.name = name;
        this.callback = callback;
    }

    @Override
    public void run() {
        String name = this.name;
        RequestSender sender = this.request;
        TargetCallback callback = this.callback;
        if (callback != null) {
            bx e = Rd.e;
            // The callback's target must be a RequestManager, otherwise this cast throws.
            RequestManager manager = (RequestManager) callback.target;
            RequestRunner runner = new RequestRunner(manager, sender, e, null, 16, false);

            try {
                runner.submit(name, 1, 0L);
            } catch (RejectedExecutionException | NullPointerException ex) {
                // A rejected or null-failing submit is not rethrown from run; it is passed to Ws.C
                // as PERMANENT_FAILURE.
                Ws.C(FailureType.PERMANENT_FAILURE);
            }

        } else {
            sender.send(name);
        }
    }
}
