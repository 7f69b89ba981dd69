// Stand-in for AdMob's internal dependency-injection helpers (play-services-ads, not served): a holder of one provided value.
package inject;

public class Holder {
    public Object value;
}
