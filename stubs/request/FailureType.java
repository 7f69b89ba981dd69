// Stand-in for AdMob's internal request failure kinds (play-services-ads, not served).
package request;

public enum FailureType {
    PERMANENT_FAILURE
}
