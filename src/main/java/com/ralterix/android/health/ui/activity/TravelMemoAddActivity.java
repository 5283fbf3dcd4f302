/*
 * Screen that adds a new travel memo or edits an existing one, chosen by the "page_type" extra.
 * createContentView builds the binding from five required children. initTopBar gives the back and
 * save buttons TravelMemoSaveClickListener instances, told apart by codes 0 and 1, then reads the
 * "page_type" and "key_data" extras and sets the heading. In edit mode it also prefills the title
 * and content fields. The view model is resolved lazily on first use.
 */
package com.ralterix.android.health.ui.activity;

import app.health.handlers.TravelMemoSaveClickListener;
import app.health.handlers.ViewModelResolver;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.bean.TravelMemoBean;
import com.ralterix.android.health.databinding.ActivityTravelMemoAddBinding;
import com.ralterix.android.health.ui.BaseActivity;

import common.ViewExtensions;

import java.io.Serializable;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
/**
 * Add or edit screen for a travel memo. A mode of 0 means add and 1 means edit, in which case
 * the fields are prefilled from editingMemo.
 */
public final class TravelMemoAddActivity extends BaseActivity {
    /**
     * Set by createContentView; readers throw while it is null.
     */
    public ActivityTravelMemoAddBinding mDataBinding;
    /**
     * Null in add mode and whenever key_data holds no TravelMemoBean.
     */
    public TravelMemoBean editingMemo;
    /**
     * Read from page_type, defaulting to 0 when the extra is absent.
     */
    public int mode;
    public final Lazy viewModel;

    public TravelMemoAddActivity() {
        super();
        final Lazy value = LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new ViewModelResolver(this, 13));
        this.viewModel = value;
    }

    @Override
    public final View createContentView() {
        LayoutInflater inflater = this.getLayoutInflater();
        // The inflated root is cast to LinearLayout right away, so a different root type throws
        // here.
        LinearLayout rootLayout = (LinearLayout) inflater.inflate(R.layout.activity_travel_memo_add, null, false);
        // btnDeleteId holds the id looked up last, so the exception below names the missing child,
        // e.g. R.id.tv_memo_save when only the save button is absent.
        int btnDeleteId = R.id.et_memo_content;
        AppCompatEditText etMemoContent = (AppCompatEditText) ViewBindings.findChildViewById(rootLayout, btnDeleteId);
        if (etMemoContent != null) {
            btnDeleteId = R.id.et_memo_title;
            AppCompatEditText etMemoTitle = (AppCompatEditText) ViewBindings.findChildViewById(rootLayout, btnDeleteId);
            if (etMemoTitle != null) {
                btnDeleteId = R.id.iv_back;
                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootLayout, btnDeleteId);
                if (ivBack != null) {
                    btnDeleteId = R.id.tv_memo_save;
                    ShapeTextView tvMemoSave = (ShapeTextView) ViewBindings.findChildViewById(rootLayout, btnDeleteId);
                    if (tvMemoSave != null) {
                        btnDeleteId = R.id.tv_tils_title;
                        TextView tvTilsTitle = (TextView) ViewBindings.findChildViewById(rootLayout, btnDeleteId);
                        if (tvTilsTitle != null) {
                            this.mDataBinding = new ActivityTravelMemoAddBinding(
                                    (LinearLayout) rootLayout,
                                    etMemoContent,
                                    etMemoTitle,
                                    ivBack,
                                    tvMemoSave,
                                    tvTilsTitle
                            );
                            Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                            return rootLayout;
                        }
                    }
                }
            }
        }

        String resourceName = rootLayout.getResources().getResourceName(btnDeleteId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initTopBar() {
        // super.initTopBar is not called here; the back button and heading come from this layout.
        ActivityTravelMemoAddBinding dataBinding = this.mDataBinding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        ImageView ivBack = dataBinding.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        // Codes 0 and 1 tell the back and save listeners apart.
        TravelMemoSaveClickListener backClickHandler = new TravelMemoSaveClickListener(this, 0);
        ViewExtensions.onClick(ivBack, backClickHandler);
        ShapeTextView textView = dataBinding.tvMemoSave;
        Intrinsics.checkNotNullExpressionValue(textView, "tvMemoSave");
        TravelMemoSaveClickListener saveClickHandler = new TravelMemoSaveClickListener(this, 1);
        ViewExtensions.onClick(textView, saveClickHandler);
        // The extras are read here rather than in initData, so initTopBar must run before anything
        // that uses mode or editingMemo.
        this.mode = this.getIntent().getIntExtra("page_type", 0);
        Serializable dataValue = this.getIntent().getSerializableExtra("key_data");
        // An extra that is missing or of the wrong type leaves editingMemo null.
        this.editingMemo = dataValue instanceof TravelMemoBean ? (TravelMemoBean) dataValue : null;
        dataBinding = this.mDataBinding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        // Any mode other than 0 shows the edit title, but fields are prefilled only when
        // mode is exactly 1.
        String memoTitle = this.mode == 0 ? "\u65b0\u589e\u5907\u5fd8\u5f55" : "\u7f16\u8f91\u5907\u5fd8\u5f55";
        dataBinding.tvTilsTitle.setText(memoTitle);
        if (this.mode != 1) {
            return;
        }

        // A null memo or a null title both fall back to "", so editing a memo whose title is null
        // shows an empty title field.
        TravelMemoBean editingMemo = this.editingMemo;
        String content = "";
        String subject = editingMemo != null ? editingMemo.getTitle() : null;
        if (subject == null) {
            subject = "";
        }

        dataBinding.etMemoTitle.setText(subject);
        // Content is prefilled the same way, defaulting to "" when the memo or its content is
        // null.
        editingMemo = this.editingMemo;
        if (editingMemo != null) {
            String bodyText = editingMemo.getContent();
            if (bodyText != null) {
                content = bodyText;
            }
        }

        dataBinding.etMemoContent.setText(content);
    }
}
