// Stand-in for the Huawei HMS success listener (com.huawei.hmf.tasks.OnSuccessListener), which is not served.
package app.tasks;

public interface SuccessCallback {
    void onSuccess(Object result);
}
