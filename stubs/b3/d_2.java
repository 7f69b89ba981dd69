// Stand-in for the Huawei HMS task (com.huawei.hmf.tasks.Task) under the name the code uses.
package b3;

import app.tasks.FailureCallback;
import app.tasks.SuccessCallback;
import tasks.PendingTask;

public class d_2 extends PendingTask {
    public d_2(Object result) {
        super(result);
    }

    /** addOnSuccessListener */
    public d_2 b(SuccessCallback listener) {
        addOnSuccessListener(listener);
        return this;
    }

    /** addOnFailureListener */
    public d_2 a(FailureCallback listener) {
        addOnFailureListener(listener);
        return this;
    }
}
