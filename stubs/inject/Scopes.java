// Stand-in for AdMob's internal dependency-injection helpers (play-services-ads, not served): the default scope.
package inject;

public final class Scopes {
    public static final Scope DEFAULT = new Scope();
}
