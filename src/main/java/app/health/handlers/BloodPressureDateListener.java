/*
 * Time-picker callback that turns the chosen Date into a "yyyy-MM-dd HH:mm:ss" string for the
 * add-blood-pressure screen. The type fixed at construction picks the behaviour. With 0, it only
 * stores the string in the activity's recordTime. With any other value, it also writes the string
 * into the record_time TextView found under the data binding's root. The activity's mDataBinding
 * must be set before a non-zero listener fires.
 */
package app.health.handlers;

import android.view.View;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityAddBloodPressureRecordBinding;
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class BloodPressureDateListener implements OnTimeSelectListener {
    public final int type;
    public final AddBloodPressureRecordActivity activity;

    public BloodPressureDateListener(AddBloodPressureRecordActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onTimeSelect(Date date, View v) {
        int type = this.type;
        AddBloodPressureRecordActivity addBloodPressureRecordActivity = this.activity;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(addBloodPressureRecordActivity, "this$0");
                // Type 0 stores the string without touching any view; the pattern gives a
                // four-digit year and a 24-hour clock down to seconds.
                addBloodPressureRecordActivity.recordTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
                break;
            default:
                Intrinsics.checkNotNullParameter(addBloodPressureRecordActivity, "this$0");
                ActivityAddBloodPressureRecordBinding activityAddBloodPressureRecordBinding = addBloodPressureRecordActivity.mDataBinding;
                // An unset binding throws UninitializedPropertyAccessException; the throw null
                // after it is never reached.
                if (activityAddBloodPressureRecordBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                // If the layout has no record_time view, the label is skipped but recordTime below
                // is still updated.
                TextView textView = (TextView) activityAddBloodPressureRecordBinding.rootView.findViewById(R.id.record_time);
                if (textView != null) {
                    // A null date throws NullPointerException here instead of being formatted.
                    Intrinsics.checkNotNull(date);
                    String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    textView.setText(format);
                }
                Intrinsics.checkNotNull(date);
                // Formatted again with the same pattern, so recordTime holds exactly the text
                // shown in the label.
                String format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                addBloodPressureRecordActivity.recordTime = format2;
                break;
        }
    }
}
