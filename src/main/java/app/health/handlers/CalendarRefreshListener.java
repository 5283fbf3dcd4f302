/*
 * Pull-to-refresh and load-more callback shared by the blood pressure and blood sugar calendar
 * screens. The type fixed at construction selects the activity. A type of 0 casts it to
 * CalendarBPActivity and anything else to CalendarBSActivity, so a mismatched pair throws
 * ClassCastException on the first event. Refresh resets the activity's page to 1 before calling
 * requestRecords. Load-more calls requestRecords with page left as it is.
 */
package app.health.handlers;

import kotlin.jvm.internal.Intrinsics;

import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.ui.activity.CalendarBPActivity;
import com.ralterix.android.health.ui.activity.CalendarBSActivity;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class CalendarRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final int type;
    public final BaseActivity activity;

    public CalendarRefreshListener(BaseActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        int type = this.type;
        BaseActivity baseActivity = this.activity;
        switch (type) {
            case 0:
                CalendarBPActivity calendarBPActivity = (CalendarBPActivity) baseActivity;
                Intrinsics.checkNotNullParameter(calendarBPActivity, "this$0");
                // page is not touched here, so the request uses whatever page value the activity
                // currently holds.
                calendarBPActivity.requestRecords();
                break;
            default:
                CalendarBSActivity calendarBSActivity = (CalendarBSActivity) baseActivity;
                Intrinsics.checkNotNullParameter(calendarBSActivity, "this$0");
                calendarBSActivity.requestRecords();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout smartRefreshLayout) {
        int type = this.type;
        BaseActivity baseActivity = this.activity;
        switch (type) {
            case 0:
                CalendarBPActivity calendarBPActivity = (CalendarBPActivity) baseActivity;
                Intrinsics.checkNotNullParameter(calendarBPActivity, "this$0");
                // A null refresh layout throws NullPointerException before page is reset.
                Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
                // page is set before the request so a refresh always asks for page 1, not the
                // current page value.
                calendarBPActivity.page = 1;
                calendarBPActivity.requestRecords();
                break;
            default:
                CalendarBSActivity calendarBSActivity = (CalendarBSActivity) baseActivity;
                Intrinsics.checkNotNullParameter(calendarBSActivity, "this$0");
                Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
                calendarBSActivity.page = 1;
                calendarBSActivity.requestRecords();
                break;
        }
    }
}
