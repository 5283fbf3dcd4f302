/*
 * A suspend lambda that shows or hides the llBloodPressureSugarVipContainer layout in the
 * fragment's data binding, based on a UserInfoResponse captured at construction. invoke builds a
 * fresh instance with the same captured values and runs invokeSuspend at once; create builds one
 * without running it. The argument given to invoke or create is ignored, because the user info
 * comes only from the constructor. invokeSuspend never suspends and always returns Unit.
 */
package app.health.coroutines;

import android.widget.LinearLayout;

import com.ralterix.android.health.databinding.FragmentBloodPressureSugarBinding;
import com.ralterix.android.health.ui.fragment.BloodPressureSugarFragment;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import kotlin.jvm.functions.Function2;
import common.ViewExtensions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BloodPressureSugarVipBanner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserInfoResponse mPlaceholder;
    public final BloodPressureSugarFragment mTemplateProvider;

    public BloodPressureSugarVipBanner(UserInfoResponse bindingRecord, BloodPressureSugarFragment record, Continuation continuation) {
        // The 2 is the arity SuspendLambda expects for a Function2.
        super(2, continuation);
        this.mPlaceholder = bindingRecord;
        this.mTemplateProvider = record;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return new BloodPressureSugarVipBanner(this.mPlaceholder, this.mTemplateProvider, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BloodPressureSugarVipBanner(this.mPlaceholder, this.mTemplateProvider, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        UserInfoResponse info = this.mPlaceholder;
        // A null user info leaves the container in whatever state it had; a VIP user hides it and
        // any other user shows it.
        if(info != null) {
            BloodPressureSugarFragment binding = this.mTemplateProvider;
            if(info.is_vip()) {
                // mDataBinding is read when the lambda runs, not when it is built, so it must
                // still be set at that point.
                FragmentBloodPressureSugarBinding dataBinding = binding.mDataBinding;
                LinearLayout container = dataBinding.llBloodPressureSugarVipContainer;
                ViewExtensions.hide(container);
            }
            else {
                FragmentBloodPressureSugarBinding dataBinding = binding.mDataBinding;
                LinearLayout container = dataBinding.llBloodPressureSugarVipContainer;
                ViewExtensions.show(container);
            }
        }

        return Unit.INSTANCE;
    }
}
