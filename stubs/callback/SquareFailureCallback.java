// Stand-in for the Huawei HMS failure listener (com.huawei.hmf.tasks.OnFailureListener) under the name one
// caller uses; it is the same listener as app.tasks.FailureCallback.
package callback;

import app.tasks.FailureCallback;

public interface SquareFailureCallback extends FailureCallback {
}
