// Stand-in for an AdMob internal latency tracker (play-services-ads, not served): the logger the
// app's merged listener reports to. Nothing is sent anywhere.
package tracking;

public class Tracker {
    public final Logger logger = new Logger();

    public static class Logger {
        public void logLatency(int code, long millis) {
        }

        public void logEvent(int code, long millis, Object extra1, Object extra2, String label) {
        }
    }
}
