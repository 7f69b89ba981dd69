// Stand-in for an AdMob internal search-ads web view holder (play-services-ads, not served): the
// members BackgroundTask kind 5 reads and writes. Nothing in the app creates one.
package adweb;

import android.content.Context;
import android.webkit.WebView;

import adquery.AdQuery;
import com.google.android.gms.internal.ads.d5;

import java.util.concurrent.Future;

public class AdQueryWebView {
    public Context context;
    public WebView webView;
    public AdQuery adQuery;
    public Future<?> adDataFuture;
    public d5 adData;

    public String baseUrl() {
        return "";
    }
}
