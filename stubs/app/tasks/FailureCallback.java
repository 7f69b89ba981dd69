// Stand-in for the Huawei HMS failure listener (com.huawei.hmf.tasks.OnFailureListener), which is not served.
// The app's listeners take no argument.
package app.tasks;

public interface FailureCallback {
    void onFailure();
}
