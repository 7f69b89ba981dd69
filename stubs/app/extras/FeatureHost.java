// Stand-in for the host a Google Mobile Ads SDK feature is attached to (not served).
package app.extras;

public interface FeatureHost {
}
