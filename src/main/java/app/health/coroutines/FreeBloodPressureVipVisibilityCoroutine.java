/*
 * A suspend lambda that sets the visibility of the VIP entry on the free blood pressure fragment
 * from a user info value. create makes a new instance for the fragment and puts the argument into
 * userInfo, and invoke runs create and then invokeSuspend, which completes without suspending. A
 * VIP user hides vipLayout. For other users the entry is shown, unless the fragment's channel
 * provider reports the channel "004", in which case it is hidden as well. The fragment's binding
 * must be initialized before this runs.
 */
package app.health.coroutines;

import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.health.databinding.FragmentFreeBloodPressureBinding;
import com.ralterix.android.health.ui.fragment.FreeBloodPressureFragment;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import util.ResultThrower;

public final class FreeBloodPressureVipVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create and cast to UserInfoResponse in invokeSuspend; a null value is handled like a
     * non-VIP user.
     */
    public Object userInfo;

    public final FreeBloodPressureFragment this$0;

    public FreeBloodPressureVipVisibilityCoroutine(FreeBloodPressureFragment freeBloodPressureFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = freeBloodPressureFragment;
    }

    /** As FreeBloodPressureCollector hands it to the user flow's collect: the fragment. */
    public FreeBloodPressureVipVisibilityCoroutine(FreeBloodPressureFragment freeBloodPressureFragment) {
        // Passes a null continuation to the super constructor; create then builds the instance
        // that actually runs, with the caller's continuation.
        this(freeBloodPressureFragment, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FreeBloodPressureVipVisibilityCoroutine freeBloodPressureVipVisibilityCoroutine = new FreeBloodPressureVipVisibilityCoroutine(this.this$0, continuation);
        freeBloodPressureVipVisibilityCoroutine.userInfo = obj;
        return freeBloodPressureVipVisibilityCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Unit is the resumption value handed to invokeSuspend.
        return ((FreeBloodPressureVipVisibilityCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultThrower.throwOnFailure(obj);
        UserInfoResponse userInfoResponse = (UserInfoResponse) this.userInfo;
        if (userInfoResponse != null && userInfoResponse.is_vip()) {
            FragmentFreeBloodPressureBinding fragmentFreeBloodPressureBinding = this.this$0.binding;
            if (fragmentFreeBloodPressureBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            // For a VIP user the entry is removed from the layout (GONE) regardless of channel.
            fragmentFreeBloodPressureBinding.vipLayout.setVisibility(8);
        } else {
            FragmentFreeBloodPressureBinding fragmentFreeBloodPressureBinding2 = this.this$0.binding;
            if (fragmentFreeBloodPressureBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            // the VIP entry stays hidden on channel "004"
            if (Intrinsics.areEqual(((VasdollyChannelProvider) this.this$0.channelProvider.getValue()).getChannel(), "004")) {
                fragmentFreeBloodPressureBinding2.vipLayout.setVisibility(8);
            } else {
                // Any channel other than "004", including null, makes the entry visible (0).
                fragmentFreeBloodPressureBinding2.vipLayout.setVisibility(0);
            }
        }
        return Unit.INSTANCE;
    }
}
