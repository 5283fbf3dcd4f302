package app.health.handlers;

import android.widget.TextView;

import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityAddBloodSugarRecordBinding;
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class BloodSugarDateListener implements F0.a_2 {
    public final int type;
    public final AddBloodSugarRecordActivity activity;

    public BloodSugarDateListener(AddBloodSugarRecordActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void a(Date date) {
        int type = this.type;
        AddBloodSugarRecordActivity addBloodSugarRecordActivity = this.activity;
        switch (type) {
            case 0:
                e0.a_2.q(addBloodSugarRecordActivity, "this$0");
                addBloodSugarRecordActivity.recordDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
                break;
            default:
                e0.a_2.q(addBloodSugarRecordActivity, "this$0");
                ActivityAddBloodSugarRecordBinding activityAddBloodSugarRecordBinding = addBloodSugarRecordActivity.binding;
                if (activityAddBloodSugarRecordBinding == null) {
                    e0.a_2.S("mDataBinding");
                    throw null;
                }
                TextView textView = (TextView) activityAddBloodSugarRecordBinding.rootView.findViewById(R.id.record_time);
                if (textView != null) {
                    e0.a_2.n(date);
                    String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                    e0.a_2.p(format, "format(...)");
                    textView.setText(format);
                }
                e0.a_2.n(date);
                String format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                e0.a_2.p(format2, "format(...)");
                addBloodSugarRecordActivity.recordDate = format2;
                break;
        }
    }
}
