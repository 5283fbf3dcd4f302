/*
 * Time-picker callback that turns the chosen Date into a "yyyy-MM-dd HH:mm:ss" string for the
 * add-blood-sugar screen. With type 0, it only sets the activity's recordDate. With any other
 * type, it also writes the text into the record_time TextView under the activity's binding root.
 * That second path needs the activity's binding field to be set already.
 */
package app.health.handlers;

import android.view.View;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityAddBloodSugarRecordBinding;
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class BloodSugarDateListener implements OnTimeSelectListener {
    public final int type;
    public final AddBloodSugarRecordActivity activity;

    public BloodSugarDateListener(AddBloodSugarRecordActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onTimeSelect(Date date, View v) {
        int type = this.type;
        AddBloodSugarRecordActivity addBloodSugarRecordActivity = this.activity;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(addBloodSugarRecordActivity, "this$0");
                // Type 0 stores the string only; no view is looked up, so the binding may still be
                // unset here.
                addBloodSugarRecordActivity.recordDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
                break;
            default:
                Intrinsics.checkNotNullParameter(addBloodSugarRecordActivity, "this$0");
                ActivityAddBloodSugarRecordBinding activityAddBloodSugarRecordBinding = addBloodSugarRecordActivity.binding;
                // A null binding throws UninitializedPropertyAccessException; the throw null is
                // never reached.
                if (activityAddBloodSugarRecordBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                // When no record_time view exists, the label step is skipped but recordDate is
                // still set below.
                TextView textView = (TextView) activityAddBloodSugarRecordBinding.rootView.findViewById(R.id.record_time);
                if (textView != null) {
                    // A null date throws NullPointerException before anything is formatted.
                    Intrinsics.checkNotNull(date);
                    String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    textView.setText(format);
                }
                Intrinsics.checkNotNull(date);
                // Same pattern as the label, so recordDate always matches the text written above.
                String format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                addBloodSugarRecordActivity.recordDate = format2;
                break;
        }
    }
}
