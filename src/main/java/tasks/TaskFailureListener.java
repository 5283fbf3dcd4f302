package tasks;

import com.huawei.hmf.tasks.OnFailureListener;

/**
 * Has no members of its own.
 */
public final class TaskFailureListener implements OnFailureListener {
}
