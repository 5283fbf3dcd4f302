package app.health.handlers;

import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.ui.activity.CalendarBPActivity;
import com.ralterix.android.health.ui.activity.CalendarBSActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Refresh and load-more listener shared by the two calendar screens; type 0 casts to the blood
 * pressure screen, and any other type casts to the blood sugar screen.
 */
public final class CalendarRefreshListener implements e4.d_2, q1.c {
    public final int type;
    public final BaseActivity activity;

    public CalendarRefreshListener(BaseActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public void b() {
        int type = this.type;
        BaseActivity baseActivity = this.activity;
        switch (type) {
            case 0:
                CalendarBPActivity calendarBPActivity = (CalendarBPActivity) baseActivity;
                e0.a_2.q(calendarBPActivity, "this$0");
                calendarBPActivity.requestRecords();
                break;
            default:
                CalendarBSActivity calendarBSActivity = (CalendarBSActivity) baseActivity;
                e0.a_2.q(calendarBSActivity, "this$0");
                calendarBSActivity.requestRecords();
                break;
        }
    }

    @Override
    public void h(SmartRefreshLayout smartRefreshLayout) {
        int type = this.type;
        BaseActivity baseActivity = this.activity;
        switch (type) {
            case 0:
                CalendarBPActivity calendarBPActivity = (CalendarBPActivity) baseActivity;
                e0.a_2.q(calendarBPActivity, "this$0");
                e0.a_2.q(smartRefreshLayout, "it");
                calendarBPActivity.page = 1;
                calendarBPActivity.requestRecords();
                break;
            default:
                CalendarBSActivity calendarBSActivity = (CalendarBSActivity) baseActivity;
                e0.a_2.q(calendarBSActivity, "this$0");
                e0.a_2.q(smartRefreshLayout, "it");
                calendarBSActivity.page = 1;
                calendarBSActivity.requestRecords();
                break;
        }
    }
}
