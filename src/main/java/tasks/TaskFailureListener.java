package tasks;

import com.huawei.hmf.tasks.OnFailureListener;

/**
 * Ignores the failure it is given.
 */
public final class TaskFailureListener implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {
    }
}
