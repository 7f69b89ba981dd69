// Stand-in for AdMob's internal dependency-injection helpers (play-services-ads, not served): a provider bound to a scope.
package inject;

public class ScopedFactory {
    public final Object provider;
    public final Scope scope;

    public ScopedFactory(Object provider, Scope scope) {
        this.provider = provider;
        this.scope = scope;
    }
}
