/*
 * A two-argument suspend lambda that sets the visibility of the VIP entry on the blood pressure
 * fragment from the user info it receives. create builds a fresh instance for the same fragment
 * and stores the incoming value in userInfo. invoke chains create and invokeSuspend, and
 * invokeSuspend reads userInfo once and finishes without suspending. A VIP user hides vipLayout,
 * while a null or non-VIP user shows it. The fragment's mDataBinding must be set before this runs,
 * or an uninitialized-property exception is thrown.
 */
package app.health.coroutines;

import com.ralterix.android.health.databinding.FragmentBloodPressureBinding;
import com.ralterix.android.health.ui.fragment.BloodPressureFragment;
import com.ralterix.android.repository.network.api.model.LoginResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class BloodPressureVipVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the first argument given to create. invokeSuspend casts it to LoginResponse, so a
     * value of any other non-null type fails with ClassCastException.
     */
    public Object userInfo;

    /**
     * The fragment whose binding is updated; each instance made by create carries the same
     * fragment.
     */
    public final BloodPressureFragment this$0;

    public BloodPressureVipVisibilityCoroutine(BloodPressureFragment bloodPressureFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = bloodPressureFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BloodPressureVipVisibilityCoroutine bloodPressureVipVisibilityCoroutine = new BloodPressureVipVisibilityCoroutine(this.this$0, continuation);
        bloodPressureVipVisibilityCoroutine.userInfo = obj;
        return bloodPressureVipVisibilityCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Unit is passed as the resumption result, and throwOnFailure lets it through.
        return ((BloodPressureVipVisibilityCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LoginResponse userInfoResponse = (LoginResponse) this.userInfo;
        if (userInfoResponse != null && userInfoResponse.is_vip()) {
            FragmentBloodPressureBinding fragmentBloodPressureBinding = this.this$0.mDataBinding;
            if (fragmentBloodPressureBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            // 8 is View.GONE, so a VIP user sees no VIP entry and it takes no layout space.
            fragmentBloodPressureBinding.vipLayout.setVisibility(8);
        } else {
            FragmentBloodPressureBinding fragmentBloodPressureBinding2 = this.this$0.mDataBinding;
            if (fragmentBloodPressureBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            // 0 is View.VISIBLE; a null userInfo also lands here, so a missing login response
            // shows the entry.
            fragmentBloodPressureBinding2.vipLayout.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
