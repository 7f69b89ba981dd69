// Stand-in for the internal request data of an ad request (Google Mobile Ads SDK, not served).
package adclient;

public class AdRequestData {
}
