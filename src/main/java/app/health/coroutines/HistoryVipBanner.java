/*
 * A suspend lambda that toggles the llHistoryVipContainer layout of a HistoryFragment's data
 * binding from a UserInfoResponse captured when the lambda is built. Both invoke and create copy
 * the two captured values into a new instance and ignore the argument passed in. invoke also runs
 * the body at once. The body completes without suspending and returns Unit.
 */
package app.health.coroutines;

import android.widget.LinearLayout;

import com.ralterix.android.health.databinding.FragmentHistoryBinding;
import com.ralterix.android.health.ui.fragment.HistoryFragment;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import kotlin.jvm.functions.Function2;
import common.ViewExtensions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HistoryVipBanner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserInfoResponse mPlaceholder;
    public final HistoryFragment mTemplateProvider;

    public HistoryVipBanner(UserInfoResponse userInfoResponse, HistoryFragment historyFragment, Continuation continuation) {
        super(2, continuation);
        this.mPlaceholder = userInfoResponse;
        this.mTemplateProvider = historyFragment;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return new HistoryVipBanner(this.mPlaceholder, this.mTemplateProvider, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HistoryVipBanner(this.mPlaceholder, this.mTemplateProvider, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        UserInfoResponse info = this.mPlaceholder;
        // Nothing changes for a null user info; VIP status hides the container and its absence
        // shows it.
        if(info != null) {
            HistoryFragment binding = this.mTemplateProvider;
            if(info.is_vip()) {
                // The binding is looked up only when the body runs, so the fragment's mDataBinding
                // must be set by then.
                FragmentHistoryBinding dataBinding = binding.mDataBinding;
                LinearLayout container = dataBinding.llHistoryVipContainer;
                ViewExtensions.hide(container);
            }
            else {
                FragmentHistoryBinding dataBinding = binding.mDataBinding;
                LinearLayout container = dataBinding.llHistoryVipContainer;
                ViewExtensions.show(container);
            }
        }

        return Unit.INSTANCE;
    }
}
