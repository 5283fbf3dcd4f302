package app.health.coroutines;

import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import app.core.UnitValue;
import app.lambda.SuspendBlock;
import app.resume.Resumable;
import app.util.NullChecks;
import app.util.ResultThrower;
import app.util.click.ClickHandler;
import app.util.coroutine.CoroutineScope;

/**
 * Takes the user info at construction; create ignores its argument and copies the stored fields.
 */
public final class KSBloodPressureVipCoroutine extends SuspendBlock implements ClickHandler {
    public final UserInfoResponse userInfo;
    public final KSBloodPressureFragment fragment;

    public KSBloodPressureVipCoroutine(UserInfoResponse userInfoResponse, KSBloodPressureFragment kSBloodPressureFragment, Resumable continuation) {
        super(2, continuation);
        this.userInfo = userInfoResponse;
        this.fragment = kSBloodPressureFragment;
    }

    @Override // app.lambda.SuspendBlock
    public final Resumable create(Object obj, Resumable continuation) {
        return new KSBloodPressureVipCoroutine(userInfo, fragment, continuation);
    }

    @Override // app.util.click.ClickHandler
    public final Object invoke(Object obj, Object obj2) {
        return ((KSBloodPressureVipCoroutine) create((CoroutineScope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override // app.lambda.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        ResultThrower.throwOnFailure(obj);
        UserInfoResponse userInfoResponse = this.userInfo;
        // With null user info, it returns without touching the fragment.
        if (userInfoResponse != null) {
            boolean isVip = userInfoResponse.is_vip();
            KSBloodPressureFragment kSBloodPressureFragment = this.fragment;
            // Both branches only check that the fragment's binding is set, and throw if it is not.
            if (isVip) {
                if (kSBloodPressureFragment.dataBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
            } else if (kSBloodPressureFragment.dataBinding == null) {
                NullChecks.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
        }
        return UnitValue.INSTANCE;
    }
}
