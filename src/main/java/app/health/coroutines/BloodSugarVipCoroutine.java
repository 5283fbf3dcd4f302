/*
 * Shows or hides the VIP prompt on the blood sugar fragment using the user info the block
 * receives. The prompt is hidden when the info is present and is_vip is true, and shown in every
 * other case, including null info. create stores its first argument in userInfo, so invoke must go
 * through create for invokeSuspend to see it. When the fragment's binding is not set, the code
 * calls the uninitialized-property thrower with the name mDataBinding.
 */
package app.health.coroutines;

import android.view.View;

import com.ralterix.android.health.databinding.FragmentBloodSugarBinding;
import com.ralterix.android.health.ui.fragment.BloodSugarFragment;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.util.NullChecks;
import util.ResultThrower;
import kotlin.jvm.functions.Function2;

public final class BloodSugarVipCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is untyped and mutable because create fills it from its first argument after
     * construction; invokeSuspend casts it back to UserInfoResponse.
     */
    public Object userInfo;
    public final BloodSugarFragment fragment;

    public BloodSugarVipCoroutine(BloodSugarFragment bloodSugarFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = bloodSugarFragment;
    }

    @Override // app.lambda.SuspendBlock
    public final Continuation create(Object obj, Continuation continuation) {
        BloodSugarVipCoroutine coroutine = new BloodSugarVipCoroutine(fragment, continuation);
        // Without this assignment, the new instance would run with null userInfo and always show
        // the prompt.
        coroutine.userInfo = obj;
        return coroutine;
    }

    @Override // app.util.click.ClickHandler
    public final Object invoke(Object obj, Object obj2) {
        return ((BloodSugarVipCoroutine) create((UserInfoResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.lambda.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        ResultThrower.throwOnFailure(obj);
        UserInfoResponse userInfoResponse = (UserInfoResponse) this.userInfo;
        BloodSugarFragment fragment = this.fragment;
        // A null response counts as not VIP, so the prompt becomes visible.
        if (userInfoResponse != null && userInfoResponse.is_vip()) {
            FragmentBloodSugarBinding fragmentBloodSugarBinding = fragment.binding;
            if (fragmentBloodSugarBinding != null) {
                fragmentBloodSugarBinding.vipPromptView.setVisibility(View.GONE);
            } else {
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
        return Unit.INSTANCE;
    }
}
