package app.health.coroutines;

import android.view.View;

import com.ralterix.android.health.databinding.FragmentBloodSugarBinding;
import com.ralterix.android.health.ui.fragment.BloodSugarFragment;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import app.core.UnitValue;
import app.lambda.SuspendBlock;
import app.resume.Resumable;
import app.util.NullChecks;
import app.util.ResultThrower;
import app.util.click.ClickHandler;

/**
 * Shows or hides the VIP prompt on the blood sugar screen according to the user info passed in.
 */
public final class BloodSugarVipCoroutine extends SuspendBlock implements ClickHandler {
    public Object userInfo;
    public final BloodSugarFragment fragment;

    public BloodSugarVipCoroutine(BloodSugarFragment bloodSugarFragment, Resumable continuation) {
        super(2, continuation);
        this.fragment = bloodSugarFragment;
    }

    @Override // app.lambda.SuspendBlock
    public final Resumable create(Object obj, Resumable continuation) {
        BloodSugarVipCoroutine coroutine = new BloodSugarVipCoroutine(fragment, continuation);
        // The user info arrives as the block's argument and is kept here for invokeSuspend.
        coroutine.userInfo = obj;
        return coroutine;
    }

    @Override // app.util.click.ClickHandler
    public final Object invoke(Object obj, Object obj2) {
        return ((BloodSugarVipCoroutine) create((UserInfoResponse) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override // app.lambda.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        ResultThrower.throwOnFailure(obj);
        UserInfoResponse userInfoResponse = (UserInfoResponse) this.userInfo;
        BloodSugarFragment fragment = this.fragment;
        // A null response counts as non-VIP, so the prompt is shown.
        if (userInfoResponse != null && userInfoResponse.is_vip()) {
            FragmentBloodSugarBinding fragmentBloodSugarBinding = fragment.binding;
            if (fragmentBloodSugarBinding != null) {
                fragmentBloodSugarBinding.vipPromptView.setVisibility(View.GONE);
            } else {
                // An unset binding throws instead of being skipped, so this must run only while
                // the fragment's view exists.
                NullChecks.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
        } else {
            FragmentBloodSugarBinding fragmentBloodSugarBinding2 = fragment.binding;
            if (fragmentBloodSugarBinding2 != null) {
                fragmentBloodSugarBinding2.vipPromptView.setVisibility(View.VISIBLE);
            } else {
                NullChecks.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
        }
        return UnitValue.INSTANCE;
    }
}
