// Stand-in for AdMob's internal service registry (play-services-ads, not served): the one instance
// and the utility object the app's merged listeners read.
package app.services;

import app.ads.AdUtils;

public class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final AdUtils adUtils = new AdUtils();
    public final app.ads.DownloadHost downloadHost = new app.ads.DownloadHost();
}
