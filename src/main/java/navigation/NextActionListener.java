/*
 * Single-method callback that the ad flow runs to move on to the asking screen's next step.
 */
package navigation;

/**
 * What runs once an interstitial has closed (or when none is shown): the next step of the screen
 * that asked for the ad, stored in AdsConfigStore.pendingCallback.
 */
public interface NextActionListener {
    void openNextActivity();
}
