/*
 * Builds a modal consent dialog for the user agreement and privacy notice on the given activity.
 * The constructor inflates the main layout, resolves each required view by ID and throws a
 * NullPointerException naming the first one missing. It then fills the title and the notice text,
 * whose first line greets the user with the app name and business id. Depending on strictMode it
 * inflates one of two action layouts into contentContainer. The agree row goes to
 * DialogClickListener with the permission handler, and the disagree and optional exit buttons go
 * to DismissCallbackListener with the refuse handler.
 */
package app.dialog.click;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.ad.repository.localcache.AdConfigCache;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.DialogPrivacyBinding;
import com.ralterix.android.health.databinding.LayoutPrivacyActionDefaultBinding;
import com.ralterix.android.health.databinding.LayoutPrivacyActionStrictBinding;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;

import net.dralafen.AdapterFactory;
import common.ViewExtensions;
import kotlin.Lazy;
import app.dialog.DialogClickListener;
import app.wiring.PermissionResultHandler;

public final class PrivacyDialog implements KoinComponent {

    public final FragmentActivity activity;
    /**
     * Assigned only once every view of the main layout has been found; every other path through
     * the constructor throws instead.
     */
    public final AppCompatDialog dialog;
    /**
     * Koin-injected PrivacyTextProvider, created on the first getValue call, which also supplies
     * the agreement link text.
     */
    public final Lazy textProvider;

    public PrivacyDialog(FragmentActivity activity, boolean strictMode, PermissionResultHandler permissionResultHandler, PermissionResultHandler privacyRefuseHandler) {
        this.textProvider = KoinJavaComponent.inject(PrivacyTextProvider.class, null, null);
        this.activity = activity;
        // Inflated without a parent, so the layout params come from the setContentView call below.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_privacy, (ViewGroup) null, false);
        // i2 holds the ID of the view being looked up at each step. When a lookup returns null,
        // the final throw reports that view's resource name; a missing tv_title_2, for example,
        // yields a message naming that resource.
        int i2 = R.id.btnDisagree;
        AppCompatButton btnDisagree = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnDisagree);
        if (btnDisagree != null) {
            i2 = 2131296542;
            QMUISpanTouchFixTextView tvContent = (QMUISpanTouchFixTextView) ViewBindings.findChildViewById(rootView, 2131296542);
            if (tvContent != null) {
                i2 = 2131296585;
                QMUISpanTouchFixTextView tvSubContent = (QMUISpanTouchFixTextView) ViewBindings.findChildViewById(rootView, 2131296585);
                if (tvSubContent != null) {
                    i2 = R.id.centerDivide;
                    // centerDivide and divideLyt are only checked for presence; their views are
                    // not kept.
                    if (((FrameLayout) ViewBindings.findChildViewById(rootView, R.id.centerDivide)) != null) {
                        i2 = R.id.contentContainer;
                        FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.contentContainer);
                        if (contentContainer != null) {
                            i2 = R.id.divideLyt;
                            if (((QMUIConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.divideLyt)) != null) {
                                i2 = R.id.tv_title_2;
                                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_2);
                                if (tvTitle != null) {
                                    DialogPrivacyBinding binding = new DialogPrivacyBinding((ConstraintLayout) rootView, btnDisagree, tvContent, tvSubContent, contentContainer, tvTitle);
                                    this.dialog = new AppCompatDialog(activity, R.style.TransparentDialog);
                                    // -1 by -1 is MATCH_PARENT in both directions, so the content
                                    // fills the dialog window.
                                    dialog.setContentView(rootView, new ViewGroup.LayoutParams(-1, -1));
                                    // With both flags off, the back key and taps outside the
                                    // content leave the dialog open.
                                    dialog.setCancelable(false);
                                    dialog.setCanceledOnTouchOutside(false);

                                    textProvider.getValue();
                                    AdConfigCache cache = AdConfigCache.INSTANCE;
                                    cache.getBusinessId();
                                    tvTitle.setText("用户协议和隐私政策");

                                    tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                                    textProvider.getValue();
                                    String businessId = cache.getBusinessId();
                                    // Only the welcome line gets spans; the sentences appended
                                    // after it are plain text.
                                    SpannableStringBuilder content = new SpannableStringBuilder();
                                    StringBuilder welcome = new StringBuilder("欢迎您使用");
                                    String appName = activity.getResources().getString(2131820579);
                                    // The welcome line is the fixed greeting, the app name, '!',
                                    // the business id and ':'. For example, app name A and id B
                                    // give 欢迎您使用A!B:.
                                    String welcomeText = welcome.append(appName).append('!').append(businessId).append(':').toString();
                                    Object[] welcomeSpans = new Object[2];
                                    int welcomeColor = activity.getColor(2131099692);
                                    welcomeSpans[0] = new ForegroundColorSpan(welcomeColor);
                                    // With dip=true the size is 12 dp: it scales with screen
                                    // density but not with the user's font size setting.
                                    welcomeSpans[1] = new AbsoluteSizeSpan(12, true);
                                    SpannableStringBuilder welcomeBuilder = new SpannableStringBuilder(welcomeText);
                                    for (int index = 0; index < 2; index++) {
                                        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the colour and
                                        // size cover exactly the welcome text and do not spread to
                                        // text appended after it.
                                        welcomeBuilder.setSpan(welcomeSpans[index], 0, welcomeBuilder.length(), 33);
                                    }
                                    content.append(welcomeBuilder).append("\n");
                                    content.append("我们将通过");
                                    content.append("《用户协议》和《隐私协议》");
                                    content.append("帮助您了解我们为您提供的服务，以及收集、处理个人信息的方式。\n");
                                    content.append("现向您做如下说明:").append("\n");
                                    content.append("我们会申请系统收集设备信息、日志信息:其中包括: 安卓ID 、应用列表、移动设备型号、移动设备系统版本、APP版本号、互联网服务提供商、网络状态、IP地址、MAC地址、IMEI、IMSI信息、地理位置。用于统计APP的使用情况、定位错误问题和不断提供APP稳定性、安全性;\n");
                                    content.append("我们会尽力采取各种安全技术保护您的个人信息，未经您的同意，我们不会从第三方获取、共享或对外提供您的信息；\n");
                                    content.append("您可以访问、更正、删除您的个人信息，我们提供意见反馈功能入口。如您已阅读并同意政策，请点击“同意”，开始使用我们的产品和服务。\n");
                                    // Wrapped in a SpannedString copy, so the text view holds an
                                    // immutable snapshot of the builder.
                                    tvContent.setText(new SpannedString(content));

                                    // Strict mode uses the layout with an agreement checkbox; the
                                    // default layout has a title view instead. Each branch ends in
                                    // return, so only a failed lookup reaches the throws that
                                    // follow it.
                                    if (strictMode) {
                                        View layoutRoot = LayoutInflater.from(this.activity).inflate(R.layout.layout_privacy_action_strict, (ViewGroup) null, false);
                                        int i3 = R.id.llAgreeRoot;
                                        ShapeLinearLayout llAgreeRoot = (ShapeLinearLayout) ViewBindings.findChildViewById(layoutRoot, R.id.llAgreeRoot);
                                        if (llAgreeRoot != null) {
                                            i3 = R.id.protocolCheckbox;
                                            AppCompatCheckBox protocolCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(layoutRoot, R.id.protocolCheckbox);
                                            if (protocolCheckbox != null) {
                                                i3 = R.id.protocolLink;
                                                AppCompatTextView protocolLink = (AppCompatTextView) ViewBindings.findChildViewById(layoutRoot, R.id.protocolLink);
                                                if (protocolLink != null) {
                                                    ConstraintLayout strictRoot = (ConstraintLayout) layoutRoot;
                                                    LayoutPrivacyActionStrictBinding strictBinding = new LayoutPrivacyActionStrictBinding(strictRoot, llAgreeRoot, protocolCheckbox, protocolLink);
                                                    binding.contentContainer.addView(strictRoot);
                                                    // The strict binding, which holds protocolCheckbox,
                                                    // is passed along to the agree-row listener.
                                                    ViewExtensions.onClick(llAgreeRoot, new DialogClickListener(1, strictBinding, this, permissionResultHandler));

                                                    protocolLink.setMovementMethod(LinkMovementMethod.getInstance());
                                                    // Highlight colour 0 is transparent, so tapping a
                                                    // link span leaves no coloured background behind.
                                                    protocolLink.setHighlightColor(0);
                                                    // The lead-in action here is an AdapterFactory over
                                                    // the strict binding; the default layout passes
                                                    // NoOpAction.INSTANCE instead.
                                                    protocolLink.setText(((PrivacyTextProvider) textProvider.getValue()).buildAgreementText(this.activity, new AdapterFactory(strictBinding, 3)));

                                                    AppCompatButton btnDisagree2 = binding.btnDisagree;
                                                    // The disagree and exit buttons share
                                                    // privacyRefuseHandler but pass different codes to
                                                    // DismissCallbackListener: 2 and 3 here, 0 and 1 in
                                                    // the default layout.
                                                    ViewExtensions.onClick(btnDisagree2, new DismissCallbackListener(this, privacyRefuseHandler, 2));

                                                    // exitBtn is optional: findViewById may return null,
                                                    // and then no exit handler is attached instead of an
                                                    // exception being thrown.
                                                    View exitBtn = strictRoot.findViewById(R.id.exitBtn);
                                                    if (exitBtn != null) {
                                                        ViewExtensions.onClick(exitBtn, new DismissCallbackListener(this, privacyRefuseHandler, 3));
                                                    }
                                                    return;
                                                }
                                            }
                                        }
                                        // Copies the ID of the failed action-layout lookup into
                                        // i2, so the message names that view.
                                        i2 = i3;
                                        throw new NullPointerException("Missing required view with ID: ".concat(layoutRoot.getResources().getResourceName(i2)));
                                    }
                                    View layoutRoot2 = LayoutInflater.from(this.activity).inflate(R.layout.layout_privacy_action_default, (ViewGroup) null, false);
                                    int i5 = R.id.adContentTitle;
                                    AppCompatTextView adContentTitle = (AppCompatTextView) ViewBindings.findChildViewById(layoutRoot2, R.id.adContentTitle);
                                    if (adContentTitle != null) {
                                        i5 = R.id.llAgreeRoot;
                                        ShapeLinearLayout llAgreeRoot2 = (ShapeLinearLayout) ViewBindings.findChildViewById(layoutRoot2, R.id.llAgreeRoot);
                                        if (llAgreeRoot2 != null) {
                                            i5 = R.id.protocolLink;
                                            QMUISpanTouchFixTextView protocolLink2 = (QMUISpanTouchFixTextView) ViewBindings.findChildViewById(layoutRoot2, R.id.protocolLink);
                                            if (protocolLink2 != null) {
                                                ConstraintLayout defaultRoot = (ConstraintLayout) layoutRoot2;
                                                LayoutPrivacyActionDefaultBinding defaultBinding = new LayoutPrivacyActionDefaultBinding(defaultRoot, adContentTitle, llAgreeRoot2, protocolLink2);
                                                binding.contentContainer.addView(defaultRoot);

                                                protocolLink2.setMovementMethod(LinkMovementMethod.getInstance());
                                                protocolLink2.setHighlightColor(0);
                                                protocolLink2.setText(((PrivacyTextProvider) textProvider.getValue()).buildAgreementText(this.activity, NoOpAction.INSTANCE));

                                                // Here the handler comes before this in the argument
                                                // list, while the strict branch passes this first;
                                                // keep each order as written.
                                                ViewExtensions.onClick(llAgreeRoot2, new DialogClickListener(2, defaultBinding, permissionResultHandler, this));

                                                AppCompatButton btnDisagree3 = binding.btnDisagree;
                                                ViewExtensions.onClick(btnDisagree3, new DismissCallbackListener(this, privacyRefuseHandler, 0));

                                                View exitBtn2 = defaultRoot.findViewById(R.id.exitBtn);
                                                if (exitBtn2 != null) {
                                                    ViewExtensions.onClick(exitBtn2, new DismissCallbackListener(this, privacyRefuseHandler, 1));
                                                }
                                                return;
                                            }
                                        }
                                    }
                                    i2 = i5;
                                    throw new NullPointerException("Missing required view with ID: ".concat(layoutRoot2.getResources().getResourceName(i2)));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a main-layout lookup fails, with i2 naming the view that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i2)));
    }

    /**
     * Resolves the app-wide Koin container from GlobalContext.
     */
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
