// Stand-in for AdMob's internal dependency-injection helpers (play-services-ads, not served): keeps the listener to report to.
package inject;

public interface ListenerHolder {
    void setListener(StateListener listener);
}
