// Stand-in for AdMob's internal dependency-injection helpers (play-services-ads, not served): a listener of state changes.
package inject;

public interface StateListener {
}
