// Stand-in for the callback of an AdMob internal dialog (play-services-ads, not served).
package app.dialogs;

public interface DialogCallback {
}
