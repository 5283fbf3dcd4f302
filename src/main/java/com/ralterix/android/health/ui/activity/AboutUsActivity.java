/*
 * Shows an About screen: it inflates a view-binding layout, tints the status bar, fills a version
 * line, starts a coroutine that binds an optional extra-info view, and wires the back, agreement
 * and privacy controls. The constructor reads string properties from Koin's global context and
 * appends the channel string to the service and privacy URL properties, so Koin must be started
 * before the activity is created. createContentView must run before initTopBar, because initTopBar
 * reads the binding that createContentView stores.
 */
package com.ralterix.android.health.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.health.databinding.ActivityAboutUsBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.views.CustomExtraInfoLayout;

import common.ViewExtensions;

import ad.load.AdSdkInit;


import app.health.handlers.AboutUsClickListener;
import app.health.handlers.ExtraInfoLinkOpener;
import app.health.view.ExtraInfoBinderKt;
import app.health.view.ExtraInfoOwner;
import app.util.coroutine.CommonUtils;
import app.wiring.KoinResolver;

import common.AppInfo;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.context.GlobalContext;
public final class AboutUsActivity extends BaseActivity implements KoinComponent {

    /**
     * Set only by createContentView; initTopBar throws if it is still null.
     */
    public ActivityAboutUsBinding mDataBinding;
    /**
     * Resolved through KoinResolver index 4 under a synchronized lock, but the constructor calls
     * getValue itself, so the provider is created at construction rather than on first use.
     */
    public final Lazy channelProvider;
    public final String projectId;
    public final String appClient;
    public final String serviceAgreementUrl;
    public final String privacyPolicyUrl;

    public AboutUsActivity() {
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 4));
        this.channelProvider = lazy;
        this.projectId = (String) GlobalContext.INSTANCE.get().getProperty("projectId");
        this.appClient = (String) GlobalContext.INSTANCE.get().getProperty("appClient");
        // The channel is appended with no separator: a property value "A" and channel "abc" give
        // "Aabc".
        this.serviceAgreementUrl = ((String) GlobalContext.INSTANCE.get().getProperty("serviceUrl"))
                .concat(((VasdollyChannelProvider) lazy.getValue()).getChannel());
        // Built the same way as serviceAgreementUrl: the "policyUrl" property followed by the same channel
        // string.
        this.privacyPolicyUrl = ((String) GlobalContext.INSTANCE.get().getProperty("policyUrl"))
                .concat(((VasdollyChannelProvider) lazy.getValue()).getChannel());
    }

    @Override // koincomponent.KoinComponent
    public final Koin getKoin() {
        // Uses the global Koin container, the same one the constructor reads its properties from.
        return GlobalContext.INSTANCE.get();
    }

    @Override // com.ralterix.android.health.ui.BaseActivity
    public final View createContentView() {
        ActivityAboutUsBinding activityAboutUsBinding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        // Kept in a field because initTopBar reaches the views through it later.
        this.mDataBinding = activityAboutUsBinding;
        LinearLayout root = activityAboutUsBinding.getRoot();
        return root;
    }

    @Override // com.ralterix.android.health.ui.BaseActivity
    public final boolean showBackButton() {
        return false;
    }

    @Override // com.ralterix.android.health.ui.BaseActivity
    public final void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Asks for dark status-bar icons; init() below applies the settings, and without that call
        // they have no effect.
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(2131099700);
        immersionBar.init();
    }

    @Override // com.ralterix.android.health.ui.BaseActivity
    public final void initTopBar() {
        final ActivityAboutUsBinding activityAboutUsBinding;
        super.initTopBar();
        ActivityAboutUsBinding activityAboutUsBinding2 = this.mDataBinding;
        if (activityAboutUsBinding2 == null) {
            // The Kotlin intrinsic always throws, so the null assignment below is never used.
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            activityAboutUsBinding = null;
        } else {
            activityAboutUsBinding = activityAboutUsBinding2;
        }
        CustomExtraInfoLayout customExtraInfoLayout = (CustomExtraInfoLayout) activityAboutUsBinding.getRoot().findViewById(2131296661);
        // findViewById returns null when the layout has no such view. In that case the extra-info
        // block is skipped and the rest of the screen still sets up.
        if (customExtraInfoLayout != null) {
            ExtraInfoOwner extraInfoPresenter = new ExtraInfoOwner(customExtraInfoLayout);
            // Launched in the lifecycle scope, so the binding coroutine is cancelled when the
            // activity is destroyed. It receives the project id and client read in the
            // constructor.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> ExtraInfoBinderKt.ExtraInfoBinder(extraInfoPresenter, new ExtraInfoLinkOpener(this), this.projectId, this.appClient, c));
        }
        String versionName = AppInfo.getVersionName(this);
        String channel = ((VasdollyChannelProvider) this.channelProvider.getValue()).getChannel();
        AdSdkInit adSdkInit = AdSdkInit.INSTANCE;
        // Version, channel and a fixed suffix are joined with spaces: version "1.4.2" and channel
        // "abc" display "1.4.2 abc V6".
        String versionText = versionName + " " + channel + " V6";
        activityAboutUsBinding.tvVersion.setText(versionText);
        ImageView ivBack = activityAboutUsBinding.ivBack;
        // Only the back icon uses the debounced helper; the agreement and privacy texts use the
        // plain onClick extension. Each listener gets this activity and its own index, 0, 1 or 2.
        CommonUtils.setDebouncedClickListener(ivBack, new AboutUsClickListener(this, 0));
        TextView tvAgreement = activityAboutUsBinding.tvAgreement;
        ViewExtensions.onClick(tvAgreement, new AboutUsClickListener(this, 1));
        TextView tvPrivacy = activityAboutUsBinding.tvPrivacy;
        ViewExtensions.onClick(tvPrivacy, new AboutUsClickListener(this, 2));
    }
}
