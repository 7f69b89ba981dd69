// Stand-in for AdMob's internal request manager (play-services-ads, not served).
package request;

public class RequestManager {
}
