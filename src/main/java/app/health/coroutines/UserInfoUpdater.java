/*
 * Runs as a coroutine block that fills the user header of a profile screen from a login response,
 * in three passes over the fragment's binding. The first pass picks the displayed name: the
 * nickname, or else the mobile number, or else a fixed prompt text with the name row hidden. The
 * second pass shows or hides the separate mobile view. The third sets the membership button text
 * and the footer from VIP status and expiry. A null response takes the logged-out path in every
 * pass. Each step reads mDataBinding again, so the view must be bound before this runs.
 */
package app.health.coroutines;

import android.view.View;
import android.widget.TextView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.health.databinding.FragmentMineBinding;
import com.ralterix.android.health.ui.fragment.MineFragment;
import com.ralterix.android.repository.network.api.model.LoginResponse;
import com.qmuiteam.qmui.widget.QMUIFontFitTextView;

public final class UserInfoUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Source of every text shown; null is treated as logged out.
     */
    public final LoginResponse response;

    public final MineFragment fragment;

    public UserInfoUpdater(LoginResponse response, MineFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.response = response;
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result holds a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        LoginResponse response = this.response;
        MineFragment fragment = this.fragment;
        // Property name reported when the binding is unset; every access below throws in that case
        // instead of touching views.
        String str = "mDataBinding";

        if (response != null) {
            // The nickname wins: with both a nickname and a mobile number set, the header shows
            // the nickname.
            if (response.getNickname().length() > 0) {
                FragmentMineBinding fragmentMineBinding = fragment.mDataBinding;
                if (fragmentMineBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
                // findViewById returns null when the id is absent from this layout, so each such
                // lookup is checked before use.
                View view = (ShapeLinearLayout) fragmentMineBinding.rootView.findViewById(2131298131);
                if (view != null) {
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    view.setVisibility(0);
                }
                FragmentMineBinding fragmentMineBinding2 = fragment.mDataBinding;
                if (fragmentMineBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
                fragmentMineBinding2.firstStatText.setText(response.getNickname());
            } else if (response.getMobile().length() > 0) {
                FragmentMineBinding mobileBinding = fragment.mDataBinding;
                if (mobileBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
                View view = (ShapeLinearLayout) mobileBinding.rootView.findViewById(2131298131);
                if (view != null) {
                    view.setVisibility(0);
                }
                FragmentMineBinding mobileBinding2 = fragment.mDataBinding;
                if (mobileBinding2 != null) {
                    mobileBinding2.firstStatText.setText(response.getMobile());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
            } else {
                // No name and no mobile number: show the fixed prompt text and hide the name row,
                // the same as a null response below.
                FragmentMineBinding loginBinding = fragment.mDataBinding;
                if (loginBinding != null) {
                    loginBinding.firstStatText.setText("\u7acb\u5373\u767b\u5f55");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
                FragmentMineBinding loginBinding2 = fragment.mDataBinding;
                if (loginBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
                View view = (ShapeLinearLayout) loginBinding2.rootView.findViewById(2131298131);
                if (view != null) {
                    view.setVisibility(8);
                }
            }

            // Independent of the first pass: with nickname "A" and mobile "123", the header shows
            // "A" and the mobile view still shows "123".
            if (response.getMobile().length() == 0) {
                FragmentMineBinding mobileHiddenBinding = fragment.mDataBinding;
                if (mobileHiddenBinding != null) {
                    View view2 = (QMUIFontFitTextView) mobileHiddenBinding.rootView.findViewById(2131298526);
                    if (view2 != null) {
                        view2.setVisibility(8);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
            } else {
                FragmentMineBinding mobileShownBinding = fragment.mDataBinding;
                if (mobileShownBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
                View view3 = (QMUIFontFitTextView) mobileShownBinding.rootView.findViewById(2131298526);
                if (view3 != null) {
                    view3.setVisibility(0);
                }
                FragmentMineBinding mobileShownBinding2 = fragment.mDataBinding;
                if (mobileShownBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
                // Looked up again by the same id; the text is set only if the view exists.
                TextView mobileView = (QMUIFontFitTextView) mobileShownBinding2.rootView.findViewById(2131298526);
                if (mobileView != null) {
                    mobileView.setText(response.getMobile());
                }
            }
        } else {
            // With no response, the header shows the same prompt text with the name row hidden.
            FragmentMineBinding fragmentMineBinding3 = fragment.mDataBinding;
            if (fragmentMineBinding3 != null) {
                fragmentMineBinding3.firstStatText.setText("\u7acb\u5373\u767b\u5f55");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            }
            FragmentMineBinding fragmentMineBinding4 = fragment.mDataBinding;
            if (fragmentMineBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            }
            View view = (ShapeLinearLayout) fragmentMineBinding4.rootView.findViewById(2131298131);
            if (view != null) {
                view.setVisibility(8);
            }
        }

        // The button text depends only on VIP status: a null or non-VIP response gets one fixed
        // text, and a VIP response gets the other.
        if (response == null || !response.is_vip()) {
            FragmentMineBinding joinBinding = fragment.mDataBinding;
            if (joinBinding != null) {
                joinBinding.shapeTextView.setText("\u5f00\u901a\u4f1a\u5458");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            }
        } else {
            FragmentMineBinding renewBinding = fragment.mDataBinding;
            if (renewBinding != null) {
                renewBinding.shapeTextView.setText("\u7eed\u8d39\u4f1a\u5458");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            }
        }
        if (response != null) {
            response.is_vip();
        }

        int intValue = MineFragment.DEFAULT_COUNT;
        fragment.getClass();
        // The footer has three cases. No response or no VIP shows the validity view with one fixed
        // text. VIP with a non-empty expiry shows it with the expiry prefix. VIP with an empty
        // expiry makes it invisible and uses a third fixed text.
        if (response == null || !response.is_vip()) {
            FragmentMineBinding fragmentMineBinding = fragment.mDataBinding;
            if (fragmentMineBinding != null) {
                View validityView = fragmentMineBinding.rootView.findViewById(2131296423);
                if (validityView != null) {
                    validityView.setVisibility(0);
                }
                fragmentMineBinding.footerText.setText("\u514d\u5e7f\u544a\u3001\u98df\u7269\u70ed\u91cf\u4e13\u4e1a\u67e5\u8be2");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            }
        } else if (response.getExpire_time().length() > 0) {
            FragmentMineBinding fragmentMineBinding2 = fragment.mDataBinding;
            if (fragmentMineBinding2 != null) {
                View view4 = fragmentMineBinding2.rootView.findViewById(2131296423);
                if (view4 != null) {
                    view4.setVisibility(0);
                }
                // only the first 10 characters (the date part) are shown
                String expireText = StringsKt.take(response.getExpire_time(), 10);
                // A 20-character expiry adds only its first 10 characters after the fixed prefix;
                // a string shorter than 10 is kept whole.
                fragmentMineBinding2.footerText.setText("\u6709\u6548\u671f\uff1a".concat(expireText));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            }
        } else {
            FragmentMineBinding fragmentMineBinding3 = fragment.mDataBinding;
            if (fragmentMineBinding3 != null) {
                View view5 = fragmentMineBinding3.rootView.findViewById(2131296423);
                if (view5 != null) {
                    // 4 is View.INVISIBLE, which keeps the view's space in the layout, unlike
                    // GONE.
                    view5.setVisibility(4);
                }
                fragmentMineBinding3.footerText.setText("\u6709\u6548\u671f\uff1a\u6c38\u4e45\u6709\u6548");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserInfoUpdater updater = (UserInfoUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body on the new instance at once and returns Unit without suspending.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured response and fragment into a new instance for each run.
        return new UserInfoUpdater(this.response, this.fragment, continuation);
    }
}
