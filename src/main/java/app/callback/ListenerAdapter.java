package app.callback;

import app.health.handlers.CalendarBPSchemeLoader;
import app.health.handlers.CalendarBsLoadCoroutine;
import app.health.coroutines.BloodPressureCalendarLoaderKt;
import app.health.coroutines.LoadBloodSugarCalendarKt;
import app.health.coroutines.LoadRecordsCoroutineKt;

import app.health.coroutines.BloodOxygenCalendarLoader;
import app.health.coroutines.BloodSugarCalendarLoader;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import app.health.util.DateUtils;
import app.health.util.DialogDismissListener;
import app.health.util.DialogHelper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Layout;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelKt;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityCalendarBpBinding;
import com.ralterix.android.health.databinding.ActivityCalendarBsBinding;
import com.ralterix.android.health.databinding.FragmentBloodOxygenBinding;
import com.ralterix.android.health.databinding.FragmentBloodPressureBinding;
import com.ralterix.android.health.databinding.FragmentBloodSugarBinding;
import com.ralterix.android.health.databinding.FragmentKsBloodPressureBinding;
import com.ralterix.android.health.databinding.FragmentKsBloodSugarBinding;
import com.ralterix.android.health.ui.activity.CalendarBPActivity;
import com.ralterix.android.health.ui.activity.CalendarBSActivity;
import com.ralterix.android.health.ui.fragment.BloodOxygenFragment;
import com.ralterix.android.health.ui.fragment.BloodPressureFragment;
import com.ralterix.android.health.ui.fragment.BloodSugarFragment;
import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment;
import com.ralterix.android.health.ui.fragment.KSBloodSugarFragment;
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashADZoomOutListener;
import com.qq.e.comm.util.AdError;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import common.AdLog;

import span.ClickSpan;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import lunar.CalendarRangeHelper;



import listener.AdCallback;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import errors.AdErrorResult;

import helper.ArrayUtils;

import ads.DismissListener;
import ads.FeedAdSlotHolder;
import ads.FeedAdWrapper;
import ads.InterstitialAdWrapper;
import ads.InterstitialSlotHolder;
import ads.NativeAdItem;
import ads.NativeAdWrapper;
import ads.NativeVideoAdHolder;
import ads.RewardAdWrapper;
import ads.ExpressAdHolder;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * One adapter class serves many unrelated callbacks. The meaning of target depends on which
 * callback is invoked and on the type code, and every method casts target to the class it expects.
 * Each instance therefore has to be handed only to the callbacks that match its target, or the
 * first cast fails with ClassCastException.
 */
public final class ListenerAdapter implements AdCallback, CalendarView.OnCalendarSelectListener, ResourceTranscoder<Bitmap, byte[]>, UnifiedInterstitialADListener,
NativeExpressMediaListener, NativeADUnifiedListener, RewardVideoADListener,SplashADZoomOutListener {

    /**
     * Selects the branch taken in the multi-purpose callbacks. In transform the same value is used
     * as the compression quality.
     */
    public final int type;

    /**
     * Mutable and untyped on purpose, since each callback casts it to a different holder,
     * activity, fragment or view class.
     */
    public Object target;


    /**
     * Returns the first ClickSpan under the touch point, or null when the touch lands outside the
     * text of its line or on no span. The TextView must already have been laid out, because
     * getLayout() is used without a null check.
     */
    public static ClickSpan findClickedSpan(TextView textView, Spannable spannable, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        // Event coordinates are relative to the view, while the Layout measures from the text
        // origin, so padding is taken off and scroll is added before the layout is asked which
        // line and character were hit.
        x -= textView.getTotalPaddingLeft();
        y -= textView.getTotalPaddingTop();

        x += textView.getScrollX();
        y += textView.getScrollY();

        Layout layout = textView.getLayout();
        int line = layout.getLineForVertical(y);

        ClickSpan clickSpan = null;
        try {
            int off = layout.getOffsetForHorizontal(line, x);

            // getOffsetForHorizontal snaps to the nearest character even when the touch is past
            // the end of a short line or left of an indented one, so touches outside the drawn
            // text of the line are turned into a miss here.
            if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
                off = -1;
            }

            // Collapsing the range to a single offset returns only spans that cover the touched
            // character; an offset of -1 stays outside every span, so the array is empty and null
            // comes back.
            ClickSpan[] am = spannable.getSpans(off, off, ClickSpan.class);
            // When several ClickSpans overlap at one character, only the first one returned by
            // getSpans is used.
            if (am.length > 0) {
                clickSpan = am[0];
            }
        } catch (IndexOutOfBoundsException e) {
            // 偏移越界时视为未点中任何 Span
        }
        return clickSpan;
    }

    /**
     * Every type other than 7 gets a fresh HashMap as target; with type 7, target starts out null
     * and must be assigned before any callback that reads it runs.
     */
    public ListenerAdapter(int type) {
        this.type = type;
        if (type != 7){
            target = new HashMap<>();
        }

    }

    public ListenerAdapter(Object target ,int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Valid only while target is still the map created by the one-argument constructor; any other
     * target fails the cast.
     */
    public synchronized void clearCache(){
        ((HashMap) target).clear();
    }

    /**
     * For this use, target must be a Bitmap.CompressFormat and type is the quality passed to
     * compress, where Android expects 0 to 100; for example type 80 gives quality 80. The source
     * resource is recycled before the encoded bytes are returned, so the caller must not use it
     * after this call.
     */
    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        int quality = type;
        resource.get()
                .compress((Bitmap.CompressFormat) target, quality, os);
        resource.recycle();
        return new BytesResource(os.toByteArray());
    }



    @Override
    public void onWheelChanged(int index) {
        switch (type) {
            case 0: {
                FeedVideoTask adapter = (FeedVideoTask) target;

                // The wheel index counts from offset, so index 0 is year offset and index 5 is
                // offset + 5.
                int year = index + adapter.offset;
                //更新月份
                adapter.monthWheel.setAdapter(new ArrayWheelAdapter(CalendarRangeHelper.getMonthLabels(year)));
                // When the year has a leap month and the selected position is at or after it, the
                // position moves forward by one. Without this shift the selection would point at a
                // different month than before in the longer list.
                if (CalendarRangeHelper.getLeapMonth(year) != 0 && adapter.monthWheel.getCurrentItem() > CalendarRangeHelper.getLeapMonth(year) - 1) {
                    //滚动到下个月
                    adapter.monthWheel.setCurrentItem(adapter.monthWheel.getCurrentItem() + 1);
                } else {
                    adapter.monthWheel.setCurrentItem(adapter.monthWheel.getCurrentItem());
                }
                //更新日
                int oldMaxDay, newMaxDay = 0;
                // Despite its name, this holds the currently selected day index, not a day count.
                oldMaxDay = adapter.dayWheel.getCurrentItem();

                // In a year with a leap month, month positions after it are offset by one.
                // Position leap+1 is the leap month itself and gets getLeapMonthDays; other
                // positions past the leap month pass the raw position as the month number. Without
                // a leap month, position + 1 is the month number, so position 0 is month 1.
                if (CalendarRangeHelper.getLeapMonth(year) != 0 && adapter.monthWheel.getCurrentItem() > CalendarRangeHelper.getLeapMonth(year) - 1) {
                    if (adapter.monthWheel.getCurrentItem() == CalendarRangeHelper.getLeapMonth(year) + 1) {
                        adapter.dayWheel.setAdapter(new ArrayWheelAdapter(CalendarRangeHelper.getDayLabels(CalendarRangeHelper.getLeapMonthDays(year))));
                        newMaxDay = CalendarRangeHelper.getLeapMonthDays(year);
                    } else {
                        adapter.dayWheel.setAdapter(new ArrayWheelAdapter(CalendarRangeHelper.getDayLabels(CalendarRangeHelper.getMonthDays(year, adapter.monthWheel.getCurrentItem()))));
                        newMaxDay = CalendarRangeHelper.getMonthDays(year, adapter.monthWheel.getCurrentItem());
                    }
                } else {
                    adapter.dayWheel.setAdapter(new ArrayWheelAdapter(CalendarRangeHelper.getDayLabels(CalendarRangeHelper.getMonthDays(year, adapter.monthWheel.getCurrentItem() + 1))));
                    newMaxDay = CalendarRangeHelper.getMonthDays(year, adapter.monthWheel.getCurrentItem() + 1);
                }
                // Clamps the day selection when the new month is shorter; for example, day index
                // 29 in a 29-day month moves to index 28.
                if (oldMaxDay > newMaxDay - 1) {
                    adapter.dayWheel.setCurrentItem(newMaxDay - 1);
                }
                break;
            }
            // Month wheel changed: only the day list is rebuilt, using the same leap-month
            // position rules as case 0. The year comes from the current year wheel position plus
            // offset.
            case 1: {
                FeedVideoTask adapter = (FeedVideoTask) target;
                int year = adapter.yearWheel.getCurrentItem() + adapter.offset;
                //更新日
                int oldMaxDay, newMaxDay = 0;
                oldMaxDay = adapter.dayWheel.getCurrentItem();
                if (CalendarRangeHelper.getLeapMonth(year) != 0 && index > CalendarRangeHelper.getLeapMonth(year) - 1) {
                    // This check reads the month wheel's current item rather than index, so it
                    // depends on the wheel having already moved to index when the callback fires.
                    if (adapter.monthWheel.getCurrentItem() == CalendarRangeHelper.getLeapMonth(year) + 1) {
                        adapter.dayWheel.setAdapter(new ArrayWheelAdapter(CalendarRangeHelper.getDayLabels(CalendarRangeHelper.getLeapMonthDays(year))));
                        newMaxDay = CalendarRangeHelper.getLeapMonthDays(year);
                    } else {
                        adapter.dayWheel.setAdapter(new ArrayWheelAdapter(CalendarRangeHelper.getDayLabels(CalendarRangeHelper.getMonthDays(year, index))));
                        newMaxDay = CalendarRangeHelper.getMonthDays(year, index);
                    }
                } else {
                    adapter.dayWheel.setAdapter(new ArrayWheelAdapter(CalendarRangeHelper.getDayLabels(CalendarRangeHelper.getMonthDays(year, index + 1))));
                    newMaxDay = CalendarRangeHelper.getMonthDays(year, index + 1);
                }

                if (oldMaxDay > newMaxDay - 1) {
                    adapter.dayWheel.setCurrentItem(newMaxDay - 1);
                }
                break;
            }
            // Any type other than 0 or 1 fails with a NullPointerException.
            default:
                throw null;
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * Type selects the host screen: 0 and 1 are the calendar activities and 2 to 5 are fragments.
     * Every other type falls into the last branch and is cast to KSBloodSugarFragment. A click on
     * a day that has a scheme opens that day's detail dialog, and a click on a day without one
     * does nothing. A change made other than by clicking relabels the year/month header and
     * reloads that month's data in the view model scope.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        switch (type) {
            case 0: {
                CalendarBPActivity adapter = (CalendarBPActivity) target;
                Intrinsics.checkNotNullParameter(calendar, "calendar");
                if (isClick){
                    if (calendar.hasScheme()){
                        int schemeColor = calendar.schemeColor;
                        String statusName = calendar.statusName;
                        Intrinsics.checkNotNullExpressionValue(statusName, "getStatusName(...)");
                        String statusName2 = calendar.sbpNum;
                        Intrinsics.checkNotNullExpressionValue(statusName2, "getSbpNum(...)");
                        String statusName3 = calendar.dbpNum;
                        Intrinsics.checkNotNullExpressionValue(statusName3, "getDbpNum(...)");
                        DialogHelper.showValueResultDialog(adapter, statusName, statusName2, schemeColor, statusName3);
                    }
                }else {
                    ActivityCalendarBpBinding mDataBinding = adapter.mDataBinding;
                    // mDataBinding is read directly and may not be set yet; failing loudly here
                    // keeps a callback that arrives before binding from silently doing nothing.
                    if (mDataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    // The header reads year/month with a two-digit month, and the month is also
                    // used to build the key that is passed to the loader.
                    String cText = calendar.year + "\u5e74/" + DateUtils.formatTwoDigits(calendar.month) + "\u6708";
                    mDataBinding.tvYearMonth.setText(cText);

                    String str = DateUtils.formatYearMonth(calendar.year, calendar.month);
                    // The loader coroutine is launched in the view model scope, so clearing the
                    // view model cancels it; it is not tied to this callback.
                    BuildersKt.launch(ViewModelKt.getViewModelScope((BloodPressureViewModel) adapter.viewModelLazy.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalendarBPSchemeLoader(adapter, str, true, null));
                }
                break;
            }
            case 1: {
                CalendarBSActivity adapter = (CalendarBSActivity) target;

                Intrinsics.checkNotNullParameter(calendar, "calendar");
                if (isClick){
                    if (calendar.hasScheme()){
                        int schemeColor = calendar.schemeColor;
                        String statusName = calendar.statusName;
                        Intrinsics.checkNotNullExpressionValue(statusName, "getStatusName(...)");
                        String statusName2 = calendar.mmolNum;
                        Intrinsics.checkNotNullExpressionValue(statusName2, "getMmolNum(...)");
                        DialogHelper.showNumberResultDialog(adapter, schemeColor, statusName, statusName2);
                    }
                }else {
                    ActivityCalendarBsBinding mDataBinding = adapter.mDataBinding;
                    if (mDataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    String cText = calendar.year + "\u5e74/" + DateUtils.formatTwoDigits(calendar.month) + "\u6708";
                    mDataBinding.tvYearMonth.setText(cText);

                    String str = DateUtils.formatYearMonth(calendar.year, calendar.month);
                    BuildersKt.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) adapter.viewModelLazy.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new CalendarBsLoadCoroutine(adapter, str, true).run(c));
                }
                break;
            }
            case 2: {
                BloodOxygenFragment adapter = (BloodOxygenFragment) target;

                Intrinsics.checkNotNullParameter(calendar, "calendar");
                if (isClick){
                    if (calendar.hasScheme()){
                        Context requireContext = adapter.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        int schemeColor = calendar.schemeColor;
                        String statusName = calendar.statusName;
                        Intrinsics.checkNotNullExpressionValue(statusName, "getStatusName(...)");
                        String statusName2 = calendar.mmolNum;
                        Intrinsics.checkNotNullExpressionValue(statusName2, "getMmolNum(...)");

                        // The theme and layout are given as raw resource ids. They must match R
                        // after resource changes, because only the view ids inside the layout are
                        // looked up through R.
                        Dialog dialog = new Dialog(requireContext, 2131886517);
                        View findViewById = LayoutInflater.from(requireContext).inflate(2131492966, null);
                        TextView textView = findViewById.findViewById(R.id.dialog_calendar_status);
                        textView.setText(statusName);
                        textView.setTextColor(schemeColor);
                        TextView textView2 = findViewById.findViewById(R.id.tv_level);
                        // The oxygen reading is taken from mmolNum and displayed as a percentage.
                        textView2.setText(statusName2 + "%");
                        View findViewById2 = findViewById.findViewById(R.id.iv_back);
                        // The back button closes the dialog, just as a tap outside it or the back
                        // key does.
                        findViewById2.setOnClickListener(new DialogDismissListener(dialog,8));
                        dialog.setContentView(findViewById);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setCancelable(true);
                        dialog.show();
                    }
                } else {
                    FragmentBloodOxygenBinding mDataBinding = adapter.mDataBinding;
                    if (mDataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    String cText = calendar.year + "\u5e74/" + DateUtils.formatTwoDigits(calendar.month) + "\u6708";
                    mDataBinding.tvYearMonth.setText(cText);
                    String str = DateUtils.formatYearMonth(calendar.year, calendar.month);
                    BuildersKt.launch(ViewModelKt.getViewModelScope((BloodOxygenViewModel) adapter.viewModelLazy.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new BloodOxygenCalendarLoader(adapter, str, true).invoke(c));
                }
                break;
            }
            case 3: {
                BloodPressureFragment adapter = (BloodPressureFragment) target;
                Intrinsics.checkNotNullParameter(calendar, "calendar");
                if (isClick) {
                    if (calendar.hasScheme()) {
                        Context requireContext = adapter.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        int schemeColor = calendar.schemeColor;
                        String statusName = calendar.statusName;
                        Intrinsics.checkNotNullExpressionValue(statusName, "getStatusName(...)");
                        String statusName2 = calendar.sbpNum;
                        Intrinsics.checkNotNullExpressionValue(statusName2, "getSbpNum(...)");
                        String statusName3 = calendar.dbpNum;
                        Intrinsics.checkNotNullExpressionValue(statusName3, "getDbpNum(...)");
                        DialogHelper.showValueResultDialog(requireContext, statusName, statusName2, schemeColor, statusName3);
                    }
                } else {
                    FragmentBloodPressureBinding binding = adapter.mDataBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    String cText = calendar.year + "\u5e74/" + DateUtils.formatTwoDigits(calendar.month) + "\u6708";
                    binding.tvYearMonth.setText(cText);

                    String str = DateUtils.formatYearMonth(calendar.year, calendar.month);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(adapter.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> LoadRecordsCoroutineKt.loadRecordsCoroutine(adapter, str, true, c));
                }
                break;
            }
            case 4: {
                BloodSugarFragment adapter = (BloodSugarFragment) target;
                Intrinsics.checkNotNullParameter(calendar, "calendar");
                if (isClick){
                    if (calendar.hasScheme()){
                        Context requireContext = adapter.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        int schemeColor = calendar.schemeColor;
                        String statusName = calendar.statusName;
                        Intrinsics.checkNotNullExpressionValue(statusName, "getStatusName(...)");
                        String statusName2 = calendar.mmolNum;
                        Intrinsics.checkNotNullExpressionValue(statusName2, "getMmolNum(...)");
                        DialogHelper.showNumberResultDialog(requireContext, schemeColor, statusName, statusName2);
                    }
                }else {
                    FragmentBloodSugarBinding mDataBinding = adapter.mDataBinding;
                    if (mDataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    String cText = calendar.year + "\u5e74/" + DateUtils.formatTwoDigits(calendar.month) + "\u6708";
                    mDataBinding.tvYearMonth.setText(cText);

                    String str = DateUtils.formatYearMonth(calendar.year, calendar.month);
                    BuildersKt.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) adapter.viewModelLazy.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> LoadBloodSugarCalendarKt.loadBloodSugarCalendar(adapter, str, true, c));
                }
                break;
            }
            case 5: {
                KSBloodPressureFragment adapter = (KSBloodPressureFragment) target;
                Intrinsics.checkNotNullParameter(calendar, "calendar");
                if (isClick){
                    if (calendar.hasScheme()){
                        Context requireContext = adapter.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        int schemeColor = calendar.schemeColor;
                        String statusName = calendar.statusName;
                        Intrinsics.checkNotNullExpressionValue(statusName, "getStatusName(...)");
                        String statusName2 = calendar.sbpNum;
                        Intrinsics.checkNotNullExpressionValue(statusName2, "getSbpNum(...)");
                        String statusName3 = calendar.dbpNum;
                        Intrinsics.checkNotNullExpressionValue(statusName3, "getDbpNum(...)");
                        DialogHelper.showValueResultDialog(requireContext, statusName, statusName2, schemeColor, statusName3);
                    }
                }else {
                    FragmentKsBloodPressureBinding mDataBinding = adapter.mDataBinding;
                    if (mDataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }

                    String cText = calendar.year + "\u5e74/" + DateUtils.formatTwoDigits(calendar.month) + "\u6708";
                    mDataBinding.tvYearMonth.setText(cText);

                    String str = DateUtils.formatYearMonth(calendar.year, calendar.month);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(adapter.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, BloodPressureCalendarLoaderKt.loadBloodPressureCalendar(adapter, str, true));
                }
                break;
            }
            default: {
                KSBloodSugarFragment adapter = (KSBloodSugarFragment) target;
                Intrinsics.checkNotNullParameter(calendar, "calendar");
                if (isClick){
                    if (calendar.hasScheme()){
                        Context requireContext = adapter.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        int schemeColor = calendar.schemeColor;
                        String statusName = calendar.statusName;
                        Intrinsics.checkNotNullExpressionValue(statusName, "getStatusName(...)");
                        String statusName2 = calendar.mmolNum;
                        Intrinsics.checkNotNullExpressionValue(statusName2, "getMmolNum(...)");
                        DialogHelper.showNumberResultDialog(requireContext, schemeColor, statusName, statusName2);
                    }
                }else {
                    FragmentKsBloodSugarBinding mDataBinding = adapter.mDataBinding;
                    if (mDataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    String cText = calendar.year + "\u5e74/" + DateUtils.formatTwoDigits(calendar.month) + "\u6708";
                    mDataBinding.tvYearMonth.setText(cText);
                    String str = DateUtils.formatYearMonth(calendar.year, calendar.month);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(adapter.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new BloodSugarCalendarLoader(adapter, str, true).load(c));
                }
                break;
            }
        }
    }

    @Override
    public boolean isSupportZoomOut() {
        return true;
    }

    /**
     * The splash zoom-out callbacks forward to the wrapper's caller only when both the wrapper and
     * its caller exist. Events that arrive before the wrapper is set are dropped.
     */
    @Override
    public void onZoomOut() {
        AdLog.d("onZoomOut");
        if (((FeedAdSlotHolder)target).adWrapper != null && ((FeedAdSlotHolder)target).adWrapper.caller != null){
            ((FeedAdSlotHolder)target).adWrapper.caller.call(60015,null, Void.class);
        }
    }

    @Override
    public void onZoomOutPlayFinish() {
        AdLog.d("onZoomOutPlayFinish");
        if (((FeedAdSlotHolder)target).adWrapper != null && ((FeedAdSlotHolder)target).adWrapper.caller != null){
            ((FeedAdSlotHolder)target).adWrapper.caller.call(60014,null, Void.class);
        }
    }

    @Override
    public void onADDismissed() {
        AdLog.d("onADDismissed");
        if (((FeedAdSlotHolder)target).adWrapper != null && ((FeedAdSlotHolder)target).adWrapper.caller != null){
            ((FeedAdSlotHolder)target).adWrapper.caller.call(60013,null, Void.class);
        }
    }

    /**
     * Type 0 reports failure through the interstitial holder and type 2 through the feed wrapper;
     * every other type uses the feed slot holder. The error travels under key 50006 with event
     * 60001, and it is dropped when no caller is set.
     */
    @Override
    public void onNoAD(AdError adError) {
        switch (type) {
            case 0: {
                AdLog.d("adnOnError adError = " + adError);
                InterstitialSlotHolder interstitialSlotHolder = (InterstitialSlotHolder) target;
                if (interstitialSlotHolder.caller != null) {
                    MediationValueSetBuilder builder = MediationValueSetBuilder.create();
                    AdErrorResult errorResult = new AdErrorResult(adError, 1);
                    builder.add(50006, errorResult);
                    interstitialSlotHolder.caller.call(60001, builder.build(), null);
                }
                break;
            }
            case 2: {
                AdLog.d("onNoAD adError = " + adError);
                FeedAdWrapper.notifyLoadError((FeedAdWrapper) target, adError);
                break;
            }
            default: {
                AdLog.d("onNoAD adError = " + adError);
                FeedAdSlotHolder feedAdSlotHolder = (FeedAdSlotHolder) target;
                if (feedAdSlotHolder.caller != null) {
                    MediationValueSetBuilder builder = MediationValueSetBuilder.create();
                    AdErrorResult errorResult = new AdErrorResult(adError, 1);
                    builder.add(50006, errorResult);
                    feedAdSlotHolder.caller.call(60001, builder.build(), null);
                }
                break;
            }
        }
    }

    /**
     * The interstitial-only callbacks here always cast target to InterstitialSlotHolder, whatever
     * type is.
     */
    @Override
    public void onADLeftApplication() {
        AdLog.d("onADLeftApplication");
        if (((InterstitialSlotHolder)target).adWrapper != null && ((InterstitialSlotHolder)target).adWrapper.caller != null){
            ((InterstitialSlotHolder)target).adWrapper.caller.call(60012,null, Void.class);
        }
    }

    /**
     * The same click event code is used for interstitial (type 0) and feed targets (all other
     * types).
     */
    @Override
    public void onADClicked() {
        switch (type) {
            case 0: {
                AdLog.d("onADClicked");
                if (((InterstitialSlotHolder)target).adWrapper != null && ((InterstitialSlotHolder)target).adWrapper.caller != null){
                    ((InterstitialSlotHolder)target).adWrapper.caller.call(60004,null, Void.class);
                }
                break;
            }
            default: {
                AdLog.d("onADClicked");
                if (((FeedAdSlotHolder)target).adWrapper != null && ((FeedAdSlotHolder)target).adWrapper.caller != null){
                    ((FeedAdSlotHolder)target).adWrapper.caller.call(60004,null, Void.class);
                }
                break;
            }

        }

    }

    @Override
    public void onADPresent() {

    }

    @Override
    public void onADClosed() {
        AdLog.d("onADClose");
        if (((InterstitialSlotHolder)target).adWrapper != null && ((InterstitialSlotHolder)target).adWrapper.caller != null){
            ((InterstitialSlotHolder)target).adWrapper.caller.call(60006,null, Void.class);
        }
    }

    @Override
    public void onADExposure() {
        switch (type){
            case 0:{
                AdLog.d("onADExposure");
                if (((InterstitialSlotHolder)target).adWrapper != null && ((InterstitialSlotHolder)target).adWrapper.caller != null){
                    ((InterstitialSlotHolder)target).adWrapper.caller.call(60009,null, Void.class);
                }
                break;
            }
            default:{
                AdLog.d("onADExposure");
                if (((FeedAdSlotHolder)target).adWrapper != null && ((FeedAdSlotHolder)target).adWrapper.caller != null){
                    ((FeedAdSlotHolder)target).adWrapper.caller.call(60009,null, Void.class);
                }
                break;
            }
        }
    }

    @Override
    public void onADOpened() {
        AdLog.d("onADOpened");
        if (((InterstitialSlotHolder)target).adWrapper != null && ((InterstitialSlotHolder)target).adWrapper.caller != null){
            ((InterstitialSlotHolder)target).adWrapper.caller.call(60011,null, Void.class);
        }
    }


    @Override
    public void onADTick(long l) {

    }

    /**
     * The no-argument video-cached callback does nothing for type 0. Every other type reports a
     * load with the wrapper under key 50005 and event 60003. ensureAdWrapper must run before the
     * wrapper is read so that the value sent is not null.
     */
    @Override
    public void onVideoCached() {
        switch (type) {
            case 0: {

                break;
            }
            default: {
                AdLog.d("adn onVideoCached");
                ExpressAdHolder expressAdHolder = (ExpressAdHolder) target;
                if (expressAdHolder.caller != null) {
                    MediationValueSetBuilder builder = MediationValueSetBuilder.create();
                    expressAdHolder.ensureAdWrapper();
                    builder.add(50005, expressAdHolder.adWrapper);
                    expressAdHolder.caller.call(60003, builder.build(), null);
                }
                break;
            }
        }

    }

    @Override
    public void onVideoComplete() {
        AdLog.d("adn onVideoComplete");
        if (((ExpressAdHolder)target).adWrapper != null && ((ExpressAdHolder)target).adWrapper.caller != null){
            ((ExpressAdHolder)target).adWrapper.caller.call(60005,null, Void.class);
        }
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        AdLog.d("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        // The caller is read directly from the holder, not from a wrapper, unlike the other video
        // callbacks.
        Caller caller = ((NativeVideoAdHolder)target).caller;
        if (caller != null) {
            caller.call(60005,null, Void.class);
        }
    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        AdLog.d("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        NativeVideoAdHolder videoAdHolder = (NativeVideoAdHolder) target;
        if (videoAdHolder.caller != null) {
            MediationValueSetBuilder builder = MediationValueSetBuilder.create();
            AdErrorResult errorResult = new AdErrorResult(adError, 1);
            builder.add(50006, errorResult);
            // Video errors use event 60010, while load errors use 60001, even though both put the
            // error under the same key.
            videoAdHolder.caller.call(60010, builder.build(), Void.class);
        }
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {

    }

    @Override
    public void onADLoaded(List list) {
        // A null list is logged with size 0, and nothing is forwarded.
        AdLog.d("onADLoaded native list = " + list + " list.size = " +  (list != null ? list.size() : 0));
        FeedAdWrapper feedAdWrapper = (FeedAdWrapper) target;
        if (feedAdWrapper.caller != null && list != null) {
            MediationValueSetBuilder builder = MediationValueSetBuilder.create();
            // Each loaded item is wrapped in a new, unchecked NativeAdItem with its own dismiss
            // listener, and the list is sent under key 50015 with event 60000. Every element must
            // be a NativeUnifiedADData or the cast fails.
            List<NativeAdItem> nativeAdItems = new ArrayList<>(list.size());
            NativeUnifiedADData adData;
            for (Object o : list) {
                adData = (NativeUnifiedADData) o;
                NativeAdItem nativeAdItem = new NativeAdItem();
                nativeAdItem.checked = false;
                nativeAdItem.dismissListener = new DismissListener(nativeAdItem);
                nativeAdItem.nativeData = adData;
                nativeAdItems.add(nativeAdItem);
            }
            builder.add(50015, nativeAdItems);
            feedAdWrapper.caller.call(60000, builder.build(), null);
        }
    }

    /**
     * The reward map is forwarded unchanged under key 50010 with event 60007, and only when both
     * the wrapper and its caller exist.
     */
    @Override
    public void onReward(Map map) {
        ArrayUtils.logValue("adn onReward map = ", map);
        if (((ExpressAdHolder)target).adWrapper != null){
            RewardAdWrapper rewardAdWrapper = ((ExpressAdHolder)target).adWrapper;
            if (rewardAdWrapper.caller != null) {
                MediationValueSetBuilder builder = MediationValueSetBuilder.create();
                builder.add(50010, map);
                rewardAdWrapper.caller.call(60007, builder.build(), Void.class);
            }
        }
    }

    @Override
    public void onADClose() {
        AdLog.d("adn onADClose");
        if (((ExpressAdHolder)target).adWrapper != null && ((ExpressAdHolder)target).adWrapper.caller != null){
            ((ExpressAdHolder)target).adWrapper.caller.call(60006,null, Void.class);
        }
    }

    @Override
    public void onRenderFail() {

    }

    @Override
    public void onRenderSuccess() {

    }

    @Override
    public void onADClick() {
        AdLog.d("adn onADClick");
        ExpressAdHolder expressAdHolder = (ExpressAdHolder) target;
        if (expressAdHolder.adWrapper != null && expressAdHolder.adWrapper.caller != null){
            expressAdHolder.adWrapper.caller.call(60004,null, Void.class);
        }
    }

    @Override
    public void onADLoad() {
        AdLog.d("adn onADLoad");
        ExpressAdHolder expressAdHolder = (ExpressAdHolder) target;
        if (expressAdHolder.caller != null) {
            MediationValueSetBuilder builder = MediationValueSetBuilder.create();
            expressAdHolder.ensureAdWrapper();
            builder.add(50005, expressAdHolder.adWrapper);
            expressAdHolder.caller.call(60000, builder.build(), null);
        }
    }

    @Override
    public void onError(AdError adError) {
        AdLog.d("adnOnError adError = " + adError);
        ExpressAdHolder expressAdHolder = (ExpressAdHolder) target;
        if (expressAdHolder.caller != null) {
            MediationValueSetBuilder builder = MediationValueSetBuilder.create();
            AdErrorResult errorResult = new AdErrorResult(adError, 1);
            builder.add(50006, errorResult);
            expressAdHolder.caller.call(60001, builder.build(), null);
        }
    }

    @Override
    public void onADShow() {
        AdLog.d("adn onADShow");
        if (((ExpressAdHolder)target).adWrapper != null && ((ExpressAdHolder)target).adWrapper.caller != null){
            ((ExpressAdHolder)target).adWrapper.caller.call(60002,null, Void.class);
        }
    }

    @Override
    public void onADExpose() {

    }

    /**
     * The interstitial wrapper is created lazily and only once, so repeated receive callbacks hand
     * out the same wrapper around the holder's ad.
     */
    @Override
    public void onADReceive() {
        AdLog.d("adn onADReceive");
        InterstitialSlotHolder interstitialSlotHolder = (InterstitialSlotHolder) target;
        if (interstitialSlotHolder.caller != null) {
            MediationValueSetBuilder builder = MediationValueSetBuilder.create();
            if (interstitialSlotHolder.adWrapper == null) {
                InterstitialAdWrapper wrapper = new InterstitialAdWrapper();
                wrapper.ad = interstitialSlotHolder.ad;
                interstitialSlotHolder.adWrapper = wrapper;
            }
            builder.add(50005, interstitialSlotHolder.adWrapper);
            interstitialSlotHolder.caller.call(60008, builder.build(), null);
        }
    }

    /**
     * As with the interstitial, the native wrapper is created once and linked back to its holder.
     * The expiry timestamp is passed along under key 50012 together with the wrapper.
     */
    @Override
    public void onADLoaded(long expireTimestamp) {
        AdLog.d("onADLoaded expireTimestamp = " + expireTimestamp);
        FeedAdSlotHolder holder = (FeedAdSlotHolder) target;
        if (holder.caller != null) {
            MediationValueSetBuilder builder = MediationValueSetBuilder.create();
            if (holder.adWrapper == null) {
                NativeAdWrapper nativeAdWrapper = new NativeAdWrapper();
                nativeAdWrapper.ad = holder.ad;
                nativeAdWrapper.slotHolder = holder;
                holder.adWrapper = nativeAdWrapper;
            }
            builder.add(50005, holder.adWrapper);
            builder.add(50012, expireTimestamp);
            holder.caller.call(60000, builder.build(), null);
        }
    }
}
