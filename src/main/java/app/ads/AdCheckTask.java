/*
 * As a Runnable, it asks the registry's DownloadHost whether the request's app id and key are
 * registered. If they are not, it registers them and stops; otherwise it queues an AdTask on
 * finish. Mode 0 queues AdTask mode 4 and any other mode queues mode 3. DebugMenuListener creates
 * it with modes 0 and 1 when settings.f() returns false.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.Qd;

import app.services.ServiceRegistry;

public final class AdCheckTask implements Runnable {
    public final int mode;
    /**
     * The request whose context, appId and key drive both the check and the registration.
     */
    public final AdRequest start;
    /**
     * Receives the follow-up AdTask through execute, and only when the pair is already registered.
     */
    public final Qd finish;

    public AdCheckTask(AdRequest adRequest, Qd qd, int i) {
        this.mode = i;
        this.start = adRequest;
        this.finish = qd;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                ServiceRegistry registry = ServiceRegistry.instance;
                DownloadHost downloadHost = registry.downloadHost;
                AdRequest adRequest = this.start;
                Context context = adRequest.context;
                // A run that has to register returns without queueing anything, so the follow-up
                // AdTask needs another run once registration exists.
                boolean unregistered = !downloadHost.isRegistered(context, adRequest.appId, adRequest.key);
                String str = adRequest.key;
                if (unregistered) {
                    registry.downloadHost.register(context, adRequest.appId, str);
                    return;
                }
                Qd qd = this.finish;
                AdTask adTask = new AdTask(adRequest, 4);
                qd.execute(adTask);
                return;
            default:
                registry = ServiceRegistry.instance;
                downloadHost = registry.downloadHost;
                adRequest = this.start;
                context = adRequest.context;
                if (!downloadHost.isRegistered(context, adRequest.appId, adRequest.key)) {
                    str = adRequest.appId;
                    String str2 = adRequest.key;
                    registry.downloadHost.register(context, str, str2);
                    return;
                }
                qd = this.finish;
                // AdTask mode 3 here pairs with the alternate check, while mode 0 above queues
                // mode 4.
                adTask = new AdTask(adRequest, 3);
                qd.execute(adTask);
                return;
        }
    }
}
