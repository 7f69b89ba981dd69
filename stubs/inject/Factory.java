// Stand-in for AdMob's internal dependency-injection helpers (play-services-ads, not served): a provider of one value.
package inject;

public interface Factory {
    Object create();
}
