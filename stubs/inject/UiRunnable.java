// Stand-in for AdMob's internal dependency-injection helpers (play-services-ads, not served): a provider the merged handler serves as.
package inject;

public interface UiRunnable extends Factory {
}
