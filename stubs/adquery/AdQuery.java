// Stand-in for an AdMob internal search-ads query (play-services-ads, not served): the fields
// BackgroundTask kind 5 reads to build the query page address.
package adquery;

import java.util.TreeMap;

public class AdQuery {
    public Object query;
    public Object pubId;
    public Object mappVersion;
    public Object extraParams = new TreeMap<String, String>();
}
