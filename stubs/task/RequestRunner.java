// Stand-in for AdMob's internal request runner (play-services-ads, not served): submits nothing
// (no network).
package task;

import com.google.android.gms.internal.ads.bx;

import request.RequestManager;
import request.RequestSender;

public class RequestRunner {
    public RequestRunner(RequestManager manager, RequestSender sender, bx executor, Object extra, int kind, boolean flag) {
    }

    public void submit(String name, int attempts, long delayMillis) {
    }
}
