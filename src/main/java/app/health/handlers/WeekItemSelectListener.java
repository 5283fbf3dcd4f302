/*
 * Item-selection callback for a gallery picker. With type 0, it reads the OxygenItem at the
 * selected position from the blood oxygen screen's zhouTextAdapter. It stores that item's value as
 * the activity's oxygenValue and passes a level to showLevel. Every other type throws
 * UninitializedPropertyAccessException.
 */
package app.health.handlers;

import kotlin.jvm.internal.Intrinsics;

import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.ui.activity.AddBloodOxygenRecordActivity;
import com.ralterix.android.health.views.gallery.IndexZhouTextAdapter;

import gallery.OnItemSelectListener;
import model.OxygenItem;

public final class WeekItemSelectListener implements OnItemSelectListener {
    public final int type;
    public final BaseActivity activity;

    public WeekItemSelectListener(BaseActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int i) {
        int type = this.type;
        BaseActivity baseActivity = this.activity;
        switch (type) {
            case 0:
                AddBloodOxygenRecordActivity addBloodOxygenRecordActivity = (AddBloodOxygenRecordActivity) baseActivity;
                IndexZhouTextAdapter indexZhouTextAdapter = addBloodOxygenRecordActivity.zhouTextAdapter;
                // A null adapter throws before any field is changed.
                if (indexZhouTextAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("zhouTextAdapter");
                    throw null;
                }
                // i must be a valid index into items, or the list lookup throws.
                OxygenItem item = (OxygenItem) indexZhouTextAdapter.items.get(i);
                // oxygenValue is stored before classification, so it changes even when no level is
                // shown.
                addBloodOxygenRecordActivity.oxygenValue = item.value;
                int value = item.value;
                // Classify the picked value as low (1), normal (2) or high (3)
                if (value < addBloodOxygenRecordActivity.lowLimit) {
                    AddBloodOxygenRecordActivity.showLevel(addBloodOxygenRecordActivity, 1);
                    break;
                } else {
                    // With lowLimit 90, normal range 95 to 100 and highLimit 100: a value of 88
                    // shows level 1, 97 shows level 2 and 101 shows level 3. A value of 92 meets
                    // none of the tests, so no level call is made.
                    int normalMin = addBloodOxygenRecordActivity.normalMin;
                    int normalMax = addBloodOxygenRecordActivity.normalMax;
                    if (normalMin <= value && value <= normalMax) {
                        AddBloodOxygenRecordActivity.showLevel(addBloodOxygenRecordActivity, 2);
                        break;
                    } else if (value > addBloodOxygenRecordActivity.highLimit) {
                        AddBloodOxygenRecordActivity.showLevel(addBloodOxygenRecordActivity, 3);
                        break;
                    }
                }
                break;
            default:
                // The blood sugar screen has no week adapter at this point
                Intrinsics.throwUninitializedPropertyAccessException("zhouTextAdapter");
                throw null;
        }
    }
}
