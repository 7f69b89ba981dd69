// Stand-in for AdMob's internal dependency-injection helpers (play-services-ads, not served): the scopes in use.
package inject;

import java.util.HashSet;
import java.util.Set;

public final class ScopeRegistry {
    private static final Set<Scope> SCOPES = new HashSet<>();

    public static synchronized void register(Scope scope) {
        SCOPES.add(scope);
    }
}
