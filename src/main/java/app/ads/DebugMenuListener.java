/*
 * Handles a choice in the ad debug menu by matching the clicked index against five positions fixed
 * at construction. They are tested in the order info, creative preview, troubleshooting, alternate
 * check and check, so with duplicate positions the first match wins; an index that matches none
 * does nothing. The info choice builds an Ad Information dialog from the request's debugInfo query
 * string. The other choices queue AdTask or AdCheckTask work through Rd.a and Rd.f.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.Qd;
import com.google.android.gms.internal.ads.Rd;
import com.google.android.gms.internal.ads.Vl;

import java.util.HashMap;
import java.util.Set;

import app.logging.AdLog;
import app.services.ServiceRegistry;

public final class DebugMenuListener implements DialogInterface.OnClickListener {
    public final AdRequest status;
    public final int infoIndex;
    public final int creativePreviewIndex;
    public final int troubleshootingIndex;
    public final int alternateCheckIndex;
    public final int checkIndex;

    public DebugMenuListener(AdRequest adRequest, int i, int i2, int i3, int i4, int i5) {
        this.status = adRequest;
        this.infoIndex = i;
        this.creativePreviewIndex = i2;
        this.troubleshootingIndex = i3;
        this.alternateCheckIndex = i4;
        this.checkIndex = i5;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        String message;
        if (i == this.infoIndex) {
            Context context = this.status.context;
            // A dialog needs an Activity context; with any other context only a warning is logged
            // and nothing is shown.
            if (context instanceof Activity) {
                String str = this.status.debugInfo;
                message = "No debug information";
                if (!TextUtils.isEmpty(str)) {
                    // Each '+' is rewritten as %20 before parsing so it counts as an encoded
                    // space; a=b+c, for example, is parsed as a=b%20c.
                    Uri build = new Uri.Builder().encodedQuery(str.replaceAll("\\+", "%20")).build();
                    StringBuilder stringBuilder = new StringBuilder();
                    AdUtils utils = ServiceRegistry.instance.adUtils;
                    HashMap m = AdUtils.parseQuery(build);
                    for (String str2 : (Set<String>) m.keySet()) {
                        // Each pair becomes 'key = value' followed by a blank line. The trim
                        // removes the trailing newlines, and an empty result keeps the 'No debug
                        // information' text.
                        stringBuilder.append(str2).append(" = ").append((String) m.get(str2)).append("\n\n");
                    }
                    String trim = stringBuilder.toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        message = trim;
                    }
                }
                AdUtils adUtils = ServiceRegistry.instance.adUtils;
                AlertDialog.Builder builder = AdUtils.createDialogBuilder(context);
                builder.setMessage(message);
                builder.setTitle("Ad Information");
                // Share receives the exact text shown in the dialog, and Close uses
                // CodedClickListener mode 0, which adds nothing to the button's own dismissal.
                builder.setPositiveButton("Share", new ShareClickListener(this.status, message));
                builder.setNegativeButton("Close", new CodedClickListener(0));
                builder.create().show();
                return;
            }
            AdLog.warn("Can not create dialog without Activity Context");
        } else if (i == this.creativePreviewIndex) {
            AdLog.debug("Debug mode [Creative Preview] selected.");
            // Creative preview queues AdTask mode 2 on Rd.a.
            Rd.a.execute(new AdTask(this.status, 2));
        } else if (i == this.troubleshootingIndex) {
            AdLog.debug("Debug mode [Troubleshooting] selected.");
            // Troubleshooting queues AdTask mode 6 on Rd.a.
            Rd.a.execute(new AdTask(this.status, 6));
        } else if (i == this.alternateCheckIndex) {
            Vl vl = this.status.settings;
            Qd qd = Rd.f;
            Qd qd2 = Rd.a;
            // When settings.f() returns true, AdTask mode 5 goes straight to Rd.f. Otherwise
            // AdCheckTask mode 1 runs on Rd.a, checks registration first and, if registered,
            // queues AdTask mode 3 on Rd.f.
            if (vl.f()) {
                qd.execute(new AdTask(this.status, 5));
            } else {
                qd2.execute(new AdCheckTask(this.status, qd, 1));
            }
        } else if (i == this.checkIndex) {
            Vl vl2 = this.status.settings;
            Qd qd3 = Rd.f;
            Qd qd4 = Rd.a;
            // This has the same shape as the alternate check with different codes: AdTask mode 0
            // directly, or AdCheckTask mode 0, which leads to AdTask mode 4.
            if (vl2.f()) {
                qd3.execute(new AdTask(this.status, 0));
            } else {
                qd4.execute(new AdCheckTask(this.status, qd3, 0));
            }
        }
    }
}
