// Stand-in for AdMob's internal service registry (play-services-ads, not served): the utility
// object that resolves a request value against a context (returned as given).
package core;

import android.content.Context;

public class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final Utils utils = new Utils();

    public static class Utils {
        public String resolveString(Context context, String value) {
            return value;
        }
    }
}
