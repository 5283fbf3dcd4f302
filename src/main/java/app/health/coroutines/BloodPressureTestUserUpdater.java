/*
 * Runs as a coroutine block that shows or hides the ad area of a blood-pressure test screen, based
 * on a user-info response. invoke() makes a fresh copy through create() and runs invokeSuspend()
 * on it at once. invokeSuspend() does nothing for a null response. For VIP users it hides the
 * container; otherwise it shows the container and loads a feed ad when the container has no
 * children yet. It reads the fragment's mDataBinding, so the fragment's view must be bound before
 * this runs.
 */
package app.health.coroutines;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import ad.load.AdLoader;

import com.ralterix.android.health.databinding.FragmentBloodPressureTestBinding;
import com.ralterix.android.health.ui.fragment.BloodPressureTestFragment;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import common.ViewExtensions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BloodPressureTestUserUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The user info to act on; when it is null the block changes nothing.
     */
    public final UserInfoResponse response;
    public final BloodPressureTestFragment fragment;

    public BloodPressureTestUserUpdater(UserInfoResponse response, BloodPressureTestFragment fragment, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke() receives.
        super(2, continuation);
        this.response = response;
        this.fragment = fragment;
    }

    /** As BloodPressureTestUserCollector hands it to withContext: the response and the fragment. */
    public BloodPressureTestUserUpdater(UserInfoResponse response, BloodPressureTestFragment fragment) {
        this(response, fragment, null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e0.b.t(obj);
        UserInfoResponse response = this.response;
        if (response != null) {
            boolean isVip = response.is_vip();
            BloodPressureTestFragment fragment = this.fragment;
            if (isVip) {
                FragmentBloodPressureTestBinding fragmentBloodPressureTestBinding = fragment.mDataBinding;
                // If the binding was never set, this branch ends by throwing instead of touching
                // any view.
                if (fragmentBloodPressureTestBinding == null) {
                    e0.a_2.S("mDataBinding");
                    throw null;
                }
                FrameLayout adContainer = fragmentBloodPressureTestBinding.adContainer;
                e0.a_2.p(adContainer, "flAd");
                // VIP users see no ad area; an ad already loaded stays in the container as a
                // hidden child.
                ViewExtensions.hide(adContainer);
            } else {
                FragmentBloodPressureTestBinding fragmentBloodPressureTestBinding2 = fragment.mDataBinding;
                if (fragmentBloodPressureTestBinding2 == null) {
                    e0.a_2.S("mDataBinding");
                    throw null;
                }
                ViewGroup viewGroup = fragmentBloodPressureTestBinding2.adContainer;
                e0.a_2.p(viewGroup, "flAd");
                // Non-VIP users always get the container made visible, even when it already holds
                // an ad.
                ViewExtensions.show(viewGroup);
                // load an ad only when the container is still empty
                if (viewGroup.getChildCount() == 0) {
                    // requireActivity() throws if the fragment is no longer attached, so the ad
                    // loads only while it is attached.
                    FragmentActivity activity = fragment.requireActivity();
                    e0.a_2.p(activity, "requireActivity(...)");
                    AdLoader.loadFeedAd(activity, viewGroup, null, 28);
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BloodPressureTestUserUpdater updater = (BloodPressureTestUserUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body on the new instance straight away and returns Unit, because the body never
        // suspends.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured response and fragment into a new instance, so each run has its own
        // continuation.
        return new BloodPressureTestUserUpdater(this.response, this.fragment, continuation);
    }
}
