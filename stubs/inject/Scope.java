// Stand-in for AdMob's internal dependency-injection helpers (play-services-ads, not served): a lifetime scope of provided values.
package inject;

public class Scope {
}
