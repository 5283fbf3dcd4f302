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
import com.ralterix.android.repository.datastore.UserDataStoreImpl;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import app.dialog.DialogClickListener;
import app.startup.data.ImageLoadTask;
import helpers.KotlinHelpers;
import helpers.ViewExtensions;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import support.CoroutineBuilders;
import com.ralterix.android.repository.datastore.UserDataStore;

/**
 * Membership payment dialog. It holds the binding, the dialog and the pay state, and starts
 * coroutines that collect view model and user data while the host activity's lifecycle scope is
 * active.
 */
public final class VipPayDialog implements KoinComponent {
    public final Context context;
    public final Lazy viewModelLazy;
    public final Lazy payRepositoryLazy;
    public final Lazy userDataStoreLazy;

    public final DialogVipPayBinding binding;
    public final AppCompatDialog dialog;
    public final VipBenefitsAdapter benefitsAdapter;

    public int payState;
    public String payInfo;
    public int payType;

    public VipPayDialog(Context context, Function0 onPayCommit) {
        KotlinHelpers.checkNotNullParameter(onPayCommit, "onPayCommit");
        this.context = context;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // The view model, pay repository and user store are resolved lazily. Each is created once,
        // under synchronization, on first access.
        this.viewModelLazy = KotlinHelpers.lazy(mode, new ImageLoadTask(this, 16));
        this.payRepositoryLazy = KotlinHelpers.lazy(mode, new ImageLoadTask(this, 17));
        this.userDataStoreLazy = KotlinHelpers.lazy(mode, new ImageLoadTask(this, 18));
        this.payState = 1;
        this.payInfo = "";
        DialogVipPayBinding inflate = DialogVipPayBinding.inflate(LayoutInflater.from(context));
        this.binding = inflate;
        AppCompatDialog appCompatDialog = new AppCompatDialog(context, R.style.transparentDialog);
        appCompatDialog.setContentView(inflate.getRoot(), new ViewGroup.LayoutParams(-1, -1));
        // The back key does not close the dialog, but a touch outside it does.
        appCompatDialog.setCancelable(false);
        appCompatDialog.setCanceledOnTouchOutside(true);
        Window window = appCompatDialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape be the only visible
            // background.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        this.dialog = appCompatDialog;
        // Both collectors are started only when the context is a FragmentActivity; with any other
        // context no state is collected.
        boolean isFragmentActivity = context instanceof FragmentActivity;
        FragmentActivity fragmentActivity = isFragmentActivity ? (FragmentActivity) context : null;
        if (fragmentActivity != null) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragmentActivity);
            if (lifecycleScope != null) {
                CoroutineBuilders.launch(lifecycleScope, null, 0, new CollectWhenStarted(this, onPayCommit,  null),3);
            }
        }
        FragmentActivity fragmentActivity2 = isFragmentActivity ? (FragmentActivity) context : null;
        if (fragmentActivity2 != null) {
            LifecycleCoroutineScope lifecycleScope2 = LifecycleOwnerKt.getLifecycleScope(fragmentActivity2);
            if (lifecycleScope2 != null) {
                CoroutineBuilders.launch(lifecycleScope2, null, 0, new ReadUserDataStore(this, onPayCommit, null), 3);
            }
        }
        VipBenefitsAdapter vipBenefitsAdapter = new VipBenefitsAdapter();
        this.benefitsAdapter = vipBenefitsAdapter;
        inflate.benefitsRecycler.setLayoutManager(new LinearLayoutManager(context, 0, false));
        inflate.benefitsRecycler.setAdapter(vipBenefitsAdapter);
        inflate.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        // This touches the view model, so it is the first point where the lazy view model is
        // created.
        inflate.agreementText.setText(getViewModel().buildMembershipText(context));

        // A null guest flag is treated the same as a guest, so the button shows "未登录" in both
        // cases.
        if (((UserDataStoreImpl) getUserDataStore()).isGuest() == null
                || KotlinHelpers.areEqual(((UserDataStoreImpl) getUserDataStore()).isGuest(), Boolean.TRUE)) {
            inflate.payButton.setText("未登录");
        }
        ViewExtensions.setOnClick(inflate.closeView, new FeedVideoTask(2, this, onPayCommit));
        // The list loader runs in the view model's scope rather than the activity's lifecycle
        // scope.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(getViewModel()), null, 0, new VipListLoader(this, inflate,  null), 3);
        ViewExtensions.setOnClick(inflate.payButton, new DialogClickListener(4, inflate, this, onPayCommit));
    }

    public final VipBenefitsViewModel getViewModel() {
        return (VipBenefitsViewModel) viewModelLazy.getValue();
    }

    public final UserDataStore getUserDataStore() {
        return (UserDataStore) userDataStoreLazy.getValue();
    }

    @Override
    public final Koin getKoin() {
        return CoroutineBuilders.getKoin();
    }
}
