// Stand-in for the Huawei HMS success listener (com.huawei.hmf.tasks.OnSuccessListener) under the name
// and method one caller implements; it is the same listener as app.tasks.SuccessCallback.
package tasks;

import app.tasks.SuccessCallback;

public interface ResultListener extends SuccessCallback {
    void onSegmentationResult(Object result);

    @Override
    default void onSuccess(Object result) {
        onSegmentationResult(result);
    }
}
