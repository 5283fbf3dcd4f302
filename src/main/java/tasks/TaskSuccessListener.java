package tasks;

import com.huawei.hmf.tasks.OnSuccessListener;

/**
 * Has no members of its own.
 */
public final class TaskSuccessListener implements OnSuccessListener {
}
