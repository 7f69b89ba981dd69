// Stand-in for the Huawei HMS task (com.huawei.hmf.tasks.Task), which is not served.
// The result is already there; listeners get it on the main thread, as the real task delivers.
package tasks;

import android.os.Handler;
import android.os.Looper;

import app.tasks.FailureCallback;
import app.tasks.SuccessCallback;

public class PendingTask {
    private final Object result;

    public PendingTask(Object result) {
        this.result = result;
    }

    public PendingTask addOnSuccessListener(SuccessCallback listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }

    /** The stand-in's analysis never fails, so a failure listener is never called. */
    public PendingTask addOnFailureListener(FailureCallback listener) {
        return this;
    }
}
