// Stand-in for an internal Google Mobile Ads SDK ad loader that can only fail (not served).
package app.adclient;

public class FailingAdLoader {
    public FailingAdRequest source = new FailingAdRequest();
}
