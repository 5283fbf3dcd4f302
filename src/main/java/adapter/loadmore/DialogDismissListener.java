package adapter.loadmore;


import android.view.View;


import com.ralterix.android.health.dialog.BloodOxygenFilterDialog;
import com.ralterix.android.health.dialog.BloodPressureFilterDialog;
import com.ralterix.android.health.dialog.BloodSugarFilterDialog;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.ui.activity.AddBloodOxygenRecordActivity;
import com.ralterix.android.health.ui.activity.FoodActivity;
import com.ralterix.android.health.ui.activity.VipBenefitsActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;




import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;


/**
 * One click listener for many screens; kind fixes which branch runs and what type target must be,
 * or the cast throws ClassCastException.
 */
public final class DialogDismissListener implements View.OnClickListener {
    // selects which of the click handlers below runs
    public final int kind;
    public final Object target;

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
                Function1 close = (Function1) target;
                Intrinsics.checkNotNullParameter(close, "$close");
                // target must be a Function1 accepting a Boolean; this click always passes false.
                close.invoke(Boolean.FALSE);
                return;
            }
            // Cases 4 to 6, 8, 9, 12 and 13 only dismiss or finish their target.
            case 4: {
                QMUIBaseDialog dialog = (BloodOxygenFilterDialog) target;
                int i2 = BloodOxygenFilterDialog.DEFAULT_VALUE;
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
        }
    }
}
