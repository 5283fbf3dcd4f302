/*
 * A suspend lambda that receives a UserInfoResponse, or null, as its first argument and sets the
 * visibility of the fragment's vipView from it. invoke and create store that argument in L$0 of a
 * fresh instance, and invokeSuspend casts it back. Any other value type therefore throws
 * ClassCastException when the body runs. Unlike the banner lambdas, the user info arrives with
 * each call instead of being captured at construction.
 */
package app.health.coroutines;

import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.health.databinding.FragmentFreeBloodSugarBinding;
import com.ralterix.android.health.ui.fragment.FreeBloodSugarFragment;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FreeBloodSugarVipCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final FreeBloodSugarFragment mTemplateProvider;

    public FreeBloodSugarVipCollector(FreeBloodSugarFragment freeBloodSugarFragment, Continuation continuation) {
        super(2, continuation);
        this.mTemplateProvider = freeBloodSugarFragment;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        FreeBloodSugarVipCollector fragment = new FreeBloodSugarVipCollector(this.mTemplateProvider, (Continuation) completion);
        // The value is stored before invokeSuspend runs, because the body reads the user info only
        // from L$0.
        fragment.L$0 = value;
        return fragment.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FreeBloodSugarVipCollector fragment = new FreeBloodSugarVipCollector(this.mTemplateProvider, continuation);
        fragment.L$0 = value;
        return fragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        UserInfoResponse userInfo = (UserInfoResponse) this.L$0;
        FreeBloodSugarFragment binding = this.mTemplateProvider;
        // the view stays hidden for VIP users and for channel "004"
        if (userInfo != null && userInfo.is_vip()) {
            FragmentFreeBloodSugarBinding dataBinding = binding.mDataBinding;
            dataBinding.vipView.setVisibility(8);
        } else {
            // The literal is on the left, so a null channel string compares false and the view is
            // shown.
            if ("004".equals(((VasdollyChannelProvider) binding.channelProvider.getValue()).getChannel())) {
                FragmentFreeBloodSugarBinding dataBinding = binding.mDataBinding;
                dataBinding.vipView.setVisibility(8);
            } else {
                FragmentFreeBloodSugarBinding dataBinding = binding.mDataBinding;
                dataBinding.vipView.setVisibility(0);
            }
        }

        return Unit.INSTANCE;
    }
}
