/*
 * Builds a full-screen VIP payment dialog on a transparent window and wires up its benefits list,
 * agreement text, close view and pay button. Its view model, pay repository and user store come
 * from the global Koin container, and getViewModel and getUserDataStore give access to the first
 * and last. The constructor also starts background work. When the context is a FragmentActivity it
 * launches two coroutines in the activity's lifecycle scope, and it always starts a benefits-list
 * load in the view model's scope. The same onPayCommit callback goes to every listener and
 * coroutine that takes one, and the constructor never calls show().
 */
package app.dialog.click;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralterix.android.health.R;
import com.ralterix.android.health.adapter.VipBenefitsAdapter;
import com.ralterix.android.health.databinding.DialogVipPayBinding;
import com.ralterix.android.health.veiwmodel.VipBenefitsViewModel;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;

import app.dialog.DialogClickListener;
import app.user.remote.DataRepository;
import common.ViewExtensions;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.ralterix.android.repository.datastore.UserDataStore;

public final class VipPayDialog implements KoinComponent {
    /**
     * An Alipay payment casts this to an Activity, so on that path the context has to be one.
     */
    public final Context context;
    public final Lazy viewModelLazy;
    public final Lazy payRepositoryLazy;
    public final Lazy userDataStoreLazy;

    public final DialogVipPayBinding binding;
    public final AppCompatDialog dialog;
    public final VipBenefitsAdapter benefitsAdapter;

    /**
     * payState starts at 1 in the constructor, and payType keeps the int default of 0.
     */
    public int payState;
    public String payInfo;
    public int payType;

    public VipPayDialog(Context context, Function0 onPayCommit) {
        Intrinsics.checkNotNullParameter(onPayCommit, "onPayCommit");
        this.context = context;
        // The view model, pay repository and user store are resolved lazily through Koin. Each is
        // created once, under synchronization, on first access.
        this.viewModelLazy = KoinJavaComponent.inject(VipBenefitsViewModel.class, null, null);
        this.payRepositoryLazy = KoinJavaComponent.inject(DataRepository.class, null, null);
        this.userDataStoreLazy = KoinJavaComponent.inject(UserDataStore.class, null, null);
        this.payState = 1;
        this.payInfo = "";
        DialogVipPayBinding inflate = DialogVipPayBinding.inflate(LayoutInflater.from(context));
        this.binding = inflate;
        // The transparentDialog style and MATCH_PARENT (-1) on both axes let the inflated layout
        // fill the window.
        AppCompatDialog appCompatDialog = new AppCompatDialog(context, R.style.transparentDialog);
        appCompatDialog.setContentView(inflate.getRoot(), new ViewGroup.LayoutParams(-1, -1));
        appCompatDialog.setCancelable(false);
        appCompatDialog.setCanceledOnTouchOutside(true);
        Window window = appCompatDialog.getWindow();
        if (window != null) {
            // Colour 0 is fully transparent, so only the inflated layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        this.dialog = appCompatDialog;
        // The two lifecycle-scope launches run only for a FragmentActivity context. With any other
        // context they are skipped and the rest of the setup still runs. Coroutines in that scope
        // are cancelled when the activity is destroyed.
        boolean isFragmentActivity = context instanceof FragmentActivity;
        FragmentActivity fragmentActivity = isFragmentActivity ? (FragmentActivity) context : null;
        if (fragmentActivity != null) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragmentActivity);
            if (lifecycleScope != null) {
                BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new CollectWhenStarted(this, onPayCommit).invoke(c));
            }
        }
        FragmentActivity fragmentActivity2 = isFragmentActivity ? (FragmentActivity) context : null;
        if (fragmentActivity2 != null) {
            LifecycleCoroutineScope lifecycleScope2 = LifecycleOwnerKt.getLifecycleScope(fragmentActivity2);
            if (lifecycleScope2 != null) {
                BuildersKt.launch(lifecycleScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new ReadUserDataStore(this, onPayCommit).invoke(c));
            }
        }
        VipBenefitsAdapter vipBenefitsAdapter = new VipBenefitsAdapter();
        this.benefitsAdapter = vipBenefitsAdapter;
        // Orientation 0 is horizontal, and the list is not reversed.
        inflate.benefitsRecycler.setLayoutManager(new LinearLayoutManager(context, 0, false));
        inflate.benefitsRecycler.setAdapter(vipBenefitsAdapter);
        // LinkMovementMethod makes the clickable spans in the agreement text respond to taps.
        inflate.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        inflate.agreementText.setText(getViewModel().buildMembershipText(context));

        // A guest sees "未登录" on the button.
        if (getUserDataStore().isGuest()) {
            inflate.payButton.setText("未登录");
        }
        ViewExtensions.onClick(inflate.closeView, new CameraRestartClickListener(2, this, onPayCommit));
        // The benefits list loads in the view model's scope, so its lifetime follows the view
        // model rather than this dialog.
        BuildersKt.launch(ViewModelKt.getViewModelScope(getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new VipListLoader(this, inflate).invoke(c));
        ViewExtensions.onClick(inflate.payButton, new DialogClickListener(4, inflate, this, onPayCommit));
    }

    /**
     * The first call triggers the Koin lookup, and later calls return the same instance.
     */
    public final VipBenefitsViewModel getViewModel() {
        return (VipBenefitsViewModel) viewModelLazy.getValue();
    }

    public final UserDataStore getUserDataStore() {
        return (UserDataStore) userDataStoreLazy.getValue();
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
