// Stand-in for an AdMob internal dialog holder (play-services-ads, not served): its callback.
package app.dialogs;

public class DialogHolder {
    public DialogCallback callback;
}
