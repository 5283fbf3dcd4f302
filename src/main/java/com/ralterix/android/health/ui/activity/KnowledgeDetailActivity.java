/*
 * Shows one knowledge article whose title and body come from the launching intent: the title extra
 * is set directly, and the fileName extra names an asset whose whole text is read as UTF-8 into
 * the content view. createContentView must run first, because initData and initTopBar both read
 * binding and throw while it is null. Any exception from reading the asset is passed on unchecked
 * through sneakyThrow. initTopBar gives the back button a click handler and asks AdLoader for an
 * interstitial with code 14.
 */
package com.ralterix.android.health.ui.activity;


import app.util.coroutine.CommonUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import kotlin.io.CloseableKt;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.databinding.ActivityKnowledgeDetailBinding;
import com.ralterix.android.health.ui.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import ad.load.AdLoader;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;

import k.DispatchLambda;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import kotlin.text.Charsets;

import org.koin.core.context.GlobalContext;
public final class KnowledgeDetailActivity extends BaseActivity
    implements KoinComponent {
    public static final int $stable;

    /** Read (and not used) by the knowledge lists' click listeners before they open an article. */
    public static final int unusedFlag = 0;

    static {
        $stable = 0;
    }

    @Override
    public final Koin getKoin() {
        // Returns the application-wide Koin held by GlobalContext.
        return GlobalContext.INSTANCE.get();
    }

    public ActivityKnowledgeDetailBinding binding;

    @Override
    public final View createContentView() {
        // The layout's root must be a RelativeLayout, matching the cast when the binding is built.
        View view = getLayoutInflater().inflate(2131492923, null, false);
        // id holds the view id reported when a required view is missing
        int id = 2131296785;
        // Three lookups in turn; the first null leaves id naming that view for the exception
        // below.
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, 2131296785);
        if (ivBack != null) {
            id = 2131298412;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(view, 2131298412);
            if (tvContent != null) {
                id = 2131298572;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, 2131298572);
                if (tvTitle != null) {
                    RelativeLayout root;
                    this.binding = new ActivityKnowledgeDetailBinding(root = (RelativeLayout) view, ivBack, tvContent, tvTitle);
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean showBackButton() {
        return false;
    }

    @Override
    public final void initData() {
        try {
            String fileName = getIntent().getStringExtra("fileName");
            String title = getIntent().getStringExtra("title");
            // The type extra is read with default 0 and its value is discarded.
            getIntent().getIntExtra("type", 0);
            ActivityKnowledgeDetailBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }

            // A missing title extra gives null, which leaves the title empty.
            binding.tvTitle.setText(title);
            // Without fileName only the title is set; the content view is not touched.
            if (fileName != null) {
                ActivityKnowledgeDetailBinding contentBinding = this.binding;
                if (contentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }

                // A missing asset makes open throw an IOException, which the outer catch rethrows.
                InputStream ins = getAssets().open(fileName);
                Intrinsics.checkNotNullExpressionValue(ins, "open(...)");
                Charset charset = Charsets.UTF_8;
                InputStreamReader streamReader = new InputStreamReader(ins, charset);

                Reader reader;
                // streamReader is a plain InputStreamReader, never a BufferedReader, so this test
                // is false and the reader is always wrapped in an 8192-char BufferedReader.
                if ((Object) streamReader instanceof BufferedReader) {
                    reader = (BufferedReader) (Object) streamReader;
                } else {
                    reader = new BufferedReader(streamReader, 8192);
                }

                // Read the whole asset into a string, closing the reader afterwards
                String text;
                try {
                    StringWriter out = new StringWriter();
                    char[] buffer = new char[8192];
                    // read returns -1 at end of stream; for a 20000-char asset the loop copies
                    // 8192, 8192 and 3616 chars before stopping.
                    for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                        out.write(buffer, 0, read);
                    }
                    text = out.toString();
                    Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        // On failure the reader is still closed, and any error from closing is
                        // added to e as suppressed, so e is what propagates.
                        CloseableKt.closeFinally(reader, e);
                    }
                }
                // Normal path: closes the reader once the whole text has been collected.
                CloseableKt.closeFinally(reader, null);

                contentBinding.tvContent.setText(text);
            }
        } catch (Throwable thrown) {
            // Catches everything, including the IOException from open, and rethrows it unchanged
            // without a throws clause on initData.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
        ActivityKnowledgeDetailBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        ImageView ivBack = binding.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        CommonUtils.setDebouncedClickListener(ivBack, new DispatchLambda(this, 17));
        // Requests an interstitial with code 14 and null for both trailing arguments, the same
        // call KnowledgeDetailActivity2 makes.
        AdLoader.loadInterstitialAd(14, this, null, null);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so thrown leaves unchanged; the method never returns, and its
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
