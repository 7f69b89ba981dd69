// Stand-in for AdMob's internal utility class (play-services-ads, not served): only the members
// the app's merged listeners call.
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AdUtils {
    /** Opens the page in whatever handles it. */
    public static void openUri(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The query's parameters, each name with its first value. */
    public static java.util.HashMap parseQuery(Uri uri) {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            map.put(name, uri.getQueryParameter(name));
        }
        return map;
    }

    public static android.app.AlertDialog.Builder createDialogBuilder(Context context) {
        return new android.app.AlertDialog.Builder(context);
    }
}
