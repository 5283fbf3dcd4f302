/*
 * Handles date events from the two calendars on the history screen; mode tells blood sugar (0)
 * apart from blood pressure (any other value). A selection of a day that carries a scheme opens a
 * dialog with that day's stored status and readings. A call with selected false rewrites the
 * matching month title and launches a coroutine in the matching view model's scope to load that
 * year and month. Out-of-range events are ignored.
 */
package app.health.coroutines;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import kotlin.Lazy;
import app.health.util.DateUtils;
import app.health.util.DialogHelper;
import app.util.NullChecks;
import builders.CoroutineBuilders;
import com.ralterix.android.health.databinding.FragmentHistoryBinding;
import com.ralterix.android.health.ui.fragment.HistoryFragment;

public final class HistoryCalendarListener implements CalendarView.OnCalendarSelectListener {
    // 0 handles the blood sugar calendar, any other value the blood pressure calendar
    public final int mode;
    public final HistoryFragment fragment;
    /**
     * This is the screen binding whose month title views are rewritten when selected is false.
     */
    public final FragmentHistoryBinding binding;

    public HistoryCalendarListener(HistoryFragment fragment, FragmentHistoryBinding binding, int i) {
        this.mode = i;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override // app.calendar.CalendarSelectionListener
    public final void onCalendarOutOfRange(Calendar calendarScheme) {
    }

    @Override // app.calendar.CalendarSelectionListener
    public final void onCalendarSelect(Calendar calendarScheme, boolean selected) {
        // Both branches take the same steps; only the dialog, the title view, the view model and
        // the coroutine class differ.
        switch (mode) {
            case 0:
                NullChecks.checkNotNullParameter(calendarScheme, "calendar");
                HistoryFragment historyFragment = this.fragment;
                FragmentHistoryBinding fragmentHistoryBinding = this.binding;
                if (selected) {
                    // A selected day without a scheme falls through to the outer break, so nothing
                    // happens.
                    if (calendarScheme.hasScheme()) {
                        Context context = historyFragment.requireContext();
                        NullChecks.checkNotNullExpressionValue(context, "requireContext(...)");
                        int i = calendarScheme.status;
                        String statusName = calendarScheme.statusName;
                        NullChecks.checkNotNullExpressionValue(statusName, "getStatusName(...)");
                        String mmolNum = calendarScheme.mmolNum;
                        NullChecks.checkNotNullExpressionValue(mmolNum, "getMmolNum(...)");
                        // The blood sugar dialog receives the status code, its name and the mmol
                        // value, in that order.
                        DialogHelper.showValueDialog(context, i, statusName, mmolNum);
                        break;
                    }
                } else {
                    Lazy holder = DateUtils.dateFormatLazy;
                    // The title joins the year, the suffix 年/, the month passed through
                    // formatTwoDigits, and the suffix 月.
                    fragmentHistoryBinding.bloodSugarMonthText.setText(calendarScheme.year + "年/" + DateUtils.formatTwoDigits(calendarScheme.month) + "月");
                    String yearMonth = DateUtils.formatYearMonth(calendarScheme.year, calendarScheme.month);
                    int defaultCode = HistoryFragment.DEFAULT_CODE;
                    // The load runs in the blood sugar view model's viewModelScope. That scope is
                    // cancelled when the view model is cleared, so a pending month load does not
                    // outlive it.
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(historyFragment.getBloodSugarViewModel()), null, 0, new BloodSugarMonthCoroutine(historyFragment, yearMonth, null), 3);
                    break;
                }
                break;
            default:
                NullChecks.checkNotNullParameter(calendarScheme, "calendar");
                HistoryFragment historyFragment2 = this.fragment;
                FragmentHistoryBinding fragmentHistoryBinding2 = this.binding;
                if (selected) {
                    if (calendarScheme.hasScheme()) {
                        Context context2 = historyFragment2.requireContext();
                        NullChecks.checkNotNullExpressionValue(context2, "requireContext(...)");
                        int i2 = calendarScheme.status;
                        String statusName2 = calendarScheme.statusName;
                        NullChecks.checkNotNullExpressionValue(statusName2, "getStatusName(...)");
                        String sbpNum = calendarScheme.sbpNum;
                        NullChecks.checkNotNullExpressionValue(sbpNum, "getSbpNum(...)");
                        String dbpNum = calendarScheme.dbpNum;
                        NullChecks.checkNotNullExpressionValue(dbpNum, "getDbpNum(...)");
                        // The argument order differs from the blood sugar dialog: status name,
                        // systolic value, status code, then diastolic value.
                        DialogHelper.showResultDialog(context2, statusName2, sbpNum, i2, dbpNum);
                        break;
                    }
                } else {
                    Lazy holder2 = DateUtils.dateFormatLazy;
                    fragmentHistoryBinding2.bloodPressureMonthText.setText(calendarScheme.year + "年/" + DateUtils.formatTwoDigits(calendarScheme.month) + "月");
                    String yearMonth2 = DateUtils.formatYearMonth(calendarScheme.year, calendarScheme.month);
                    int defaultCode2 = HistoryFragment.DEFAULT_CODE;
                    // This mirrors the blood sugar path, but the job runs in the blood pressure
                    // view model's scope and receives the same year-month string.
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(historyFragment2.getBloodPressureViewModel()), null, 0, new BloodPressureMonthCoroutine(historyFragment2, yearMonth2, null), 3);
                    break;
                }
                break;
        }
    }
}
