// Stand-in for an API feature descriptor of the Google Mobile Ads SDK (not served): just its name.
package app.common;

public class ApiFeature {
    public final String name;

    public ApiFeature(String name) {
        this.name = name;
    }
}
