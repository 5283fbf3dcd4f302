/*
 * Applies the same check to the blood sugar fragment. When login info is present, the fragment's
 * data binding must be set, or Intrinsics throws with the name mDataBinding. The VIP and non-VIP
 * outcomes differ only in which branch makes that identical check, and neither changes a view.
 * Null info returns Unit without any check. create carries the stored response and fragment into
 * each new instance, and invoke runs it at once.
 */
package app.health.coroutines;

import com.ralterix.android.health.ui.fragment.KSBloodSugarFragment;
import com.ralterix.android.repository.network.api.model.LoginResponse;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class KSBloodSugarVipCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginResponse userInfo;
    public final KSBloodSugarFragment fragment;

    public KSBloodSugarVipCoroutine(LoginResponse userInfoResponse, KSBloodSugarFragment kSBloodSugarFragment, Continuation continuation) {
        super(2, continuation);
        this.userInfo = userInfoResponse;
        this.fragment = kSBloodSugarFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope passed as the first argument is ignored; only the stored response and fragment
        // carry over.
        return new KSBloodSugarVipCoroutine(userInfo, fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((KSBloodSugarVipCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LoginResponse userInfoResponse = this.userInfo;
        // Null login info leads straight to the Unit return without reading the fragment.
        if (userInfoResponse != null) {
            KSBloodSugarFragment kSBloodSugarFragment = this.fragment;
            if (userInfoResponse != null && userInfoResponse.is_vip()) {
                if (kSBloodSugarFragment.mDataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
            } else if (kSBloodSugarFragment.mDataBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
