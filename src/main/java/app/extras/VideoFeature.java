package app.extras;

import app.common.ApiFeature;

/**
 * Base for a feature that is attached to a host and receives updates.
 * Declares the API feature it needs.
 */
public abstract class VideoFeature {
    public static final ApiFeature additionalVideo = new ApiFeature("additional_video_csi");

    /**
     * Array form of additionalVideo, for callers that take a list of required features.
     */
    public static final ApiFeature[] additionalVideos = {VideoFeature.additionalVideo};

    public abstract void onStart();

    public abstract void onStop();

    /**
     * Optional hook that does nothing by default.
     */
    public void onReset() {}

    public abstract void attach(FeatureHost host);

    public abstract void update(Object value);
}
