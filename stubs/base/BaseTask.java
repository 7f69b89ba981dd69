// Stand-in for the base of AdMob's internal background tasks (play-services-ads, not served).
package base;

public abstract class BaseTask implements Runnable {
    public final int kind;

    public BaseTask(int kind) {
        this.kind = kind;
    }
}
