// Stand-in for an internal Google Mobile Ads SDK ad request that can only fail (not served).
package app.adclient;

public class FailingAdRequest {
    public AdEventListener listener;
}
