// Stand-in for AdMob's internal ping sender (play-services-ads, not served): sends nothing (no
// network).
package request;

public class RequestSender {
    public final String value;

    public RequestSender(String value) {
        this.value = value;
    }

    public void send(String name) {
    }
}
