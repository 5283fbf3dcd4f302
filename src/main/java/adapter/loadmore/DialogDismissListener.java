/*
 * Routes clicks from many screens through one View.OnClickListener: kind picks a branch, and
 * target, cast to the type that branch expects, is the object it acts on. Branches call a close
 * callback with false, dismiss a filter dialog, finish an activity, toggle a menu panel, or open
 * MineActivity from a fragment. Kinds with no case, such as 0 to 2, 7, 10, 11 or anything above
 * 15, make a click do nothing.
 */
package adapter.loadmore;


import android.content.Intent;
import android.view.View;


import androidx.fragment.app.Fragment;

import com.ralterix.android.health.databinding.FragmentHealthyBoardBinding;
import com.ralterix.android.health.dialog.BloodOxygenFilterDialog;
import com.ralterix.android.health.dialog.BloodPressureFilterDialog;
import com.ralterix.android.health.dialog.BloodSugarFilterDialog;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.ui.activity.AddBloodOxygenRecordActivity;
import com.ralterix.android.health.ui.activity.FoodActivity;
import com.ralterix.android.health.ui.activity.MineActivity;
import com.ralterix.android.health.ui.activity.VipBenefitsActivity;
import com.ralterix.android.health.ui.fragment.HealthyBoardFragment;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;




import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;


public final class DialogDismissListener implements View.OnClickListener {
    // selects which of the click handlers below runs
    public final int kind;
    /**
     * target is typed Object and cast per branch, so one class serves all kinds.
     */
    public final Object target;

    /**
     * target must match kind; a mismatch passes construction and only fails with
     * ClassCastException on the first click.
     */
    public DialogDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 3: {
                // Kind 3 expects a Kotlin one-argument function and always calls it with
                // Boolean.FALSE; its return value is ignored.
                Function1 close = (Function1) target;
                Intrinsics.checkNotNullParameter(close, "$close");
                close.invoke(Boolean.FALSE);
                return;
            }
            // Cases 4 to 6, 8, 9, 12 and 13 only dismiss or finish their target.
            case 4: {
                QMUIBaseDialog dialog = (BloodOxygenFilterDialog) target;
                int i2 = BloodOxygenFilterDialog.DEFAULT_VALUE;
                // Each checkNotNullParameter throws if target is null, before any dismiss or
                // finish runs.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 5: {
                BloodPressureFilterDialog dialog = (BloodPressureFilterDialog) target;
                int i2 = BloodPressureFilterDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 6: {
                QMUIBaseDialog dialog = (BloodSugarFilterDialog) target;
                int i2 = BloodSugarFilterDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 8: {
                BaseActivity activity = (BaseActivity) target;
                int i4 = BaseActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 9: {
                BaseActivity activity = (AddBloodOxygenRecordActivity) target;
                int i5 = AddBloodOxygenRecordActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 12: {
                BaseActivity activity = (FoodActivity) target;
                int i6 = FoodActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 13: {
                BaseActivity activity = (VipBenefitsActivity) target;
                int i7 = VipBenefitsActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 14: {
                // Kind 14 expects the board fragment's view binding, not the fragment.
                FragmentHealthyBoardBinding binding = (FragmentHealthyBoardBinding) target;
                int i8 = HealthyBoardFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                View menuPanel = binding.menuPanel;
                Intrinsics.checkNotNullExpressionValue(menuPanel, "menuPanel");
                // 0 is View.VISIBLE and 8 is View.GONE: visible turns gone and any other value
                // turns visible, so an INVISIBLE (4) panel also opens.
                menuPanel.setVisibility(menuPanel.getVisibility() == 0 ? 8 : 0);
                View indicator = binding.menuIndicator;
                // Visibility is read again after the toggle, so the indicator background follows
                // the new state rather than the old.
                if (menuPanel.getVisibility() == 0) {
                    indicator.setBackgroundResource(2131231744);
                    return;
                } else {
                    indicator.setBackgroundResource(2131231745);
                    return;
                }
            }
            case 15: {
                Fragment fragment = (HealthyBoardFragment) target;
                int i9 = HealthyBoardFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getActivity() supplies the Intent's context, and starting through the fragment
                // needs it attached to a host.
                fragment.startActivity(new Intent(fragment.getActivity(), MineActivity.class));
                return;
            }
        }
    }
}
