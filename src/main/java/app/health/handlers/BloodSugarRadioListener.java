/*
 * Radio-group callback for the add-blood-sugar screen that maps a checked button id to a 0/1
 * setting on the activity, then calls classifyValue with the activity's lowBoundary. Type 0 serves
 * the rb_bs_th/rb_bs_gz group and writes diabetesState. Every other type serves
 * rb_bs_b_f/rb_bs_a_f and writes mealType.
 */
package app.health.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.widget.RadioGroup;

import com.ralterix.android.health.R;
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity;

public final class BloodSugarRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final int type;
    public final AddBloodSugarRecordActivity activity;

    public BloodSugarRadioListener(AddBloodSugarRecordActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int type = this.type;
        AddBloodSugarRecordActivity addBloodSugarRecordActivity = this.activity;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(addBloodSugarRecordActivity, "this$0");
                // Ids outside this pair fall through with no field change and no classifyValue
                // call.
                if (i == R.id.rb_bs_th) {
                    addBloodSugarRecordActivity.diabetesState = 0;
                    // lowBoundary is passed as it stands; only the state field written differs
                    // between the two branches.
                    addBloodSugarRecordActivity.classifyValue(addBloodSugarRecordActivity.lowBoundary);
                    break;
                } else if (i == R.id.rb_bs_gz) {
                    addBloodSugarRecordActivity.diabetesState = 1;
                    addBloodSugarRecordActivity.classifyValue(addBloodSugarRecordActivity.lowBoundary);
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(addBloodSugarRecordActivity, "this$0");
                // Same rule as above: an unknown id leaves mealType and the classification
                // untouched.
                if (i == R.id.rb_bs_b_f) {
                    addBloodSugarRecordActivity.mealType = 0;
                    addBloodSugarRecordActivity.classifyValue(addBloodSugarRecordActivity.lowBoundary);
                    break;
                } else if (i == R.id.rb_bs_a_f) {
                    addBloodSugarRecordActivity.mealType = 1;
                    addBloodSugarRecordActivity.classifyValue(addBloodSugarRecordActivity.lowBoundary);
                    break;
                }
                break;
        }
    }
}
