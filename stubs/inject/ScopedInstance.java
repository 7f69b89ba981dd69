// Stand-in for AdMob's internal dependency-injection helpers (play-services-ads, not served): one value kept for a scope.
package inject;

public class ScopedInstance {
    public final Holder holder;

    public ScopedInstance(Holder holder) {
        this.holder = holder;
    }
}
