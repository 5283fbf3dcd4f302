/*
 * Builds the view binding for a dialog fragment and attaches click handling to its buttons.
 * createBinding inflates the layout and checks each required child in turn, throwing if one is
 * absent. initView then reads the inherited binding field and gives the close button and the three
 * add buttons debounced listeners. All four listeners are one AddRecordTipClickListener class,
 * told apart by an index from 0 to 3.
 */
package com.ralterix.android.health.dialog;

import app.dialog.click.AddRecordTipClickListener;

import app.util.coroutine.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeFrameLayout;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.DialogAddRecordTipBinding;
import com.ralterix.android.health.ui.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 *
 * 添加记录提示弹框
 */
public final class AddRecordTipDialog extends BaseDialogFragment<DialogAddRecordTipBinding> {

    @Override
    public final DialogAddRecordTipBinding createBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With a null parent and attachToRoot false, inflate returns the layout's own root,
        // unattached; it is later cast to ConstraintLayout, so the layout root must be one.
        View root = inflater.inflate(R.layout.dialog_add_record_tip, null, false);
        // 依次查找必需的子视图，缺失时抛出异常
        int missingId = R.id.btn_add_bo;
        // missingId is advanced before each lookup, so when a lookup returns null the exception
        // below names exactly the view that failed.
        ShapeFrameLayout btnAddBo = ViewBindings.findChildViewById(root, R.id.btn_add_bo);
        if (btnAddBo != null) {
            missingId = R.id.btn_add_bp;
            ShapeFrameLayout btnAddBp = ViewBindings.findChildViewById(root, R.id.btn_add_bp);
            if (btnAddBp != null) {
                missingId = R.id.btn_add_bs;
                ShapeFrameLayout btnAddBs = ViewBindings.findChildViewById(root, R.id.btn_add_bs);
                if (btnAddBs != null) {
                    missingId = R.id.iv_close;
                    ImageView ivClose = ViewBindings.findChildViewById(root, R.id.iv_close);
                    if (ivClose != null) {
                        missingId = R.id.tv_title;
                        // tv_title must exist but is not stored in the binding.
                        if ((TextView) ViewBindings.findChildViewById(root, R.id.tv_title) != null) {
                            return new DialogAddRecordTipBinding((ConstraintLayout) root, btnAddBo, btnAddBp,
                                    btnAddBs, ivClose);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName gives the full package:type/name form
        // of the ID.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        DialogAddRecordTipBinding binding = this.binding;
        // Throws NullPointerException if the binding field is still null when initView runs.
        Intrinsics.checkNotNull(binding);
        Intrinsics.checkNotNullExpressionValue(binding.ivClose, "ivClose");
        // Index order differs from the lookup order in createBinding: 0 ivClose, 1 btnAddBp, 2
        // btnAddBo, 3 btnAddBs.
        CommonUtils.setDebouncedClickListener(binding.ivClose, new AddRecordTipClickListener(this, 0));
        Intrinsics.checkNotNullExpressionValue(binding.btnAddBp, "btnAddBp");
        CommonUtils.setDebouncedClickListener(binding.btnAddBp, new AddRecordTipClickListener(this, 1));
        Intrinsics.checkNotNullExpressionValue(binding.btnAddBo, "btnAddBo");
        CommonUtils.setDebouncedClickListener(binding.btnAddBo, new AddRecordTipClickListener(this, 2));
        Intrinsics.checkNotNullExpressionValue(binding.btnAddBs, "btnAddBs");
        CommonUtils.setDebouncedClickListener(binding.btnAddBs, new AddRecordTipClickListener(this, 3));
    }
}
