package tasks;

import com.huawei.hmf.tasks.OnSuccessListener;

/**
 * Has no members of its own beyond an empty success callback.
 */
public final class TaskSuccessListener implements OnSuccessListener {
    @Override
    public void onSuccess(Object result) {
    }
}
