// Stand-in for the "Share" button of AdMob's ad-information dialog (play-services-ads, not
// served): shares the shown text as plain text.
package app.ads;

import android.content.DialogInterface;
import android.content.Intent;

public class ShareClickListener implements DialogInterface.OnClickListener {
    public final AdRequest request;
    public final String text;

    public ShareClickListener(AdRequest request, String text) {
        this.request = request;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        request.context.startActivity(Intent.createChooser(send, "Share"));
    }
}
