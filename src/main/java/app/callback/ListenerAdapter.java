/*
 * Serves as one shared callback object whose behaviour depends on the integer type and the untyped
 * target passed at construction. As a calendar select listener, it casts target to one of six
 * health screens chosen by type. It then either shows a reading dialog for a clicked marked day,
 * or refreshes the month header and launches a loader coroutine on that screen's view model. As a
 * Glide transcoder, it reads target as a bitmap compress format and type as the quality. The
 * static span finder maps a touch on a TextView to the clickable span under it, and the
 * one-argument constructor gives target a HashMap that clearCache empties.
 */
package app.callback;

import app.health.handlers.CalendarBPSchemeLoader;
import app.health.handlers.CalendarBsLoadCoroutine;

import app.health.coroutines.BloodOxygenCalendarLoader;
import app.health.coroutines.BloodSugarCalendarLoader;
import app.health.coroutines.BloodPressureCalendarLoader;
import app.health.coroutines.LoadBloodSugarCalendar;
import app.health.coroutines.LoadRecordsCoroutine;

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

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.text.style.ClickableSpan;




import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;




import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Callers must pair type with a matching target, because a mismatched pair only fails with
 * ClassCastException when the listener or transcoder is first used, not at construction.
 */
public final class ListenerAdapter implements CalendarView.OnCalendarSelectListener, ResourceTranscoder<Bitmap, byte[]> {

    /**
     * Chooses the branch in onCalendarSelect, where 0 to 5 have their own cases and any other
     * value falls to the default branch, and is also passed as the compress quality in transcode.
     */
    public final int type;

    /**
     * Holds whichever object the current role needs: the owning activity or fragment, a HashMap,
     * or a Bitmap.CompressFormat; it stays null when the one-argument constructor receives type 7.
     */
    public Object target;


    /**
     * Returns the first ClickableSpan at the touched character, or null when the touch lies beside
     * the text or the offset lookup throws.
     */
    public static ClickableSpan findClickedSpan(TextView textView, Spannable spannable, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        // Moves the touch from view coordinates into the layout's coordinate space, since the text
        // layout begins inside the padding.
        x -= textView.getTotalPaddingLeft();
        y -= textView.getTotalPaddingTop();

        // Scroll is added back so a touch on scrolled text maps to the character drawn there; for
        // example, a touch at x 120 with left padding 16 and scrollX 40 lands at layout x 144.
        x += textView.getScrollX();
        y += textView.getScrollY();

        Layout layout = textView.getLayout();
        int line = layout.getLineForVertical(y);

        ClickableSpan clickSpan = null;
        try {
            // getOffsetForHorizontal snaps to the nearest character even when x lies past either
            // end of the line, which is why the bounds check below is needed.
            int off = layout.getOffsetForHorizontal(line, x);

            // A touch left of the line start or right of its end gets offset -1, so it does not
            // pick up a span at the line edge just because the offset snapped to it.
            if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
                off = -1;
            }

            // An empty range at off asks for spans touching that position; when several overlap,
            // only the first returned is used.
            ClickableSpan[] am = spannable.getSpans(off, off, ClickableSpan.class);
            if (am.length > 0) {
                clickSpan = am[0];
            }
        } catch (IndexOutOfBoundsException e) {
            // 偏移越界时视为未点中任何 Span
        }
        return clickSpan;
    }

    /**
     * Used for roles that need no outside object; target becomes an empty HashMap for every type
     * except 7.
     */
    public ListenerAdapter(int type) {
        this.type = type;
        if (type != 7){
            target = new HashMap<>();
        }

    }

    /**
     * Used when the caller supplies the screen for onCalendarSelect or the compress format for
     * transcode; type must agree with that object's class.
     */
    public ListenerAdapter(Object target ,int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Locks on this instance while emptying the map, so concurrent clearCache calls on one adapter
     * run one at a time; target must be the HashMap from the one-argument constructor.
     */
    public synchronized void clearCache(){
        ((HashMap) target).clear();
    }

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        int quality = type;
        resource.get()
                .compress((Bitmap.CompressFormat) target, quality, os);
        // The input resource is recycled only after compression has written every byte, so its
        // bitmap must not be used after this call; the returned resource holds only the copied
        // bytes.
        resource.recycle();
        return new BytesResource(os.toByteArray());
    }



    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        switch (type) {
            case 0: {
                CalendarBPActivity adapter = (CalendarBPActivity) target;
                // Rejects a null calendar with Kotlin's standard null-parameter exception before
                // any field is read.
                Intrinsics.checkNotNullParameter(calendar, "calendar");
                if (isClick){
                    // Only days carrying a scheme have a status name and readings to show.
                    if (calendar.hasScheme()){
                        // The scheme colour tints the status text, and sbpNum and dbpNum are
                        // passed as the two pressure readings.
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
                    // Reading the binding before the screen has assigned it throws an exception
                    // naming the property, rather than failing later with a plain null
                    // dereference.
                    ActivityCalendarBpBinding mDataBinding = adapter.mDataBinding;
                    if (mDataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        // Never reached, because the call above always throws; it only lets Java's
                        // flow analysis treat this path as ending here.
                        throw null;
                    }
                    // Joins the year and the month padded to two digits with fixed marker text, so
                    // month 3 appears as 03.
                    String cText = calendar.year + "\u5e74/" + DateUtils.formatTwoDigits(calendar.month) + "\u6708";
                    mDataBinding.tvBloodSugarYearAndMonth.setText(cText);

                    // The same year and month are formatted by DateUtils into the string handed to
                    // the loader coroutine.
                    String str = DateUtils.formatYearMonth(calendar.year, calendar.month);
                    // Launching in the view model's scope means the load is cancelled if that view
                    // model is cleared before it finishes.
                    BuildersKt.launch(ViewModelKt.getViewModelScope((BloodPressureViewModel) adapter.viewModel.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalendarBPSchemeLoader(adapter, str, true, null));
                }
                break;
            }
            case 1: {
                // Follows the same flow as case 0 for the blood sugar activity, but its dialog
                // shows the single mmolNum reading instead of two pressure values.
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
                    // Reads the view model through viewModelLazy; getValue creates it on first
                    // access if no earlier call has.
                    BuildersKt.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) adapter.viewModelLazy.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalendarBsLoadCoroutine(adapter, str, true, null));
                }
                break;
            }
            case 2: {
                // Unlike the other branches, this one builds its reading dialog inline instead of
                // going through DialogHelper.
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

                        // The dialog theme and the inflated layout are given as numeric resource
                        // ids, so they must match entries in the app's generated resources.
                        Dialog dialog = new Dialog(requireContext, 2131886517);
                        View findViewById = LayoutInflater.from(requireContext).inflate(2131492966, null);
                        TextView textView = findViewById.findViewById(R.id.dialog_calendar_status);
                        textView.setText(statusName);
                        textView.setTextColor(schemeColor);
                        TextView textView2 = findViewById.findViewById(R.id.tv_level);
                        // The reading is shown with a percent sign appended, so a stored value of
                        // 97 displays as 97%.
                        textView2.setText(statusName2 + "%");
                        View findViewById2 = findViewById.findViewById(R.id.iv_back);
                        // The back view dismisses the dialog, and the two flags below also let an
                        // outside touch or the back key close it.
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
                    // The oxygen fragment's view model is read through its delegate field, whose
                    // getValue supplies the instance.
                    BuildersKt.launch(ViewModelKt.getViewModelScope((BloodOxygenViewModel) adapter.viewModel$delegate.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BloodOxygenCalendarLoader(adapter, str, true, null));
                }
                break;
            }
            case 3: {
                // Fragment branches take their context from requireContext, which throws if the
                // fragment is no longer attached when the click arrives.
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
                    binding.tvBloodPressureMonth.setText(cText);

                    String str = DateUtils.formatYearMonth(calendar.year, calendar.month);
                    // This fragment exposes its view model through getViewModel, so no cast is
                    // needed here.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(adapter.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadRecordsCoroutine(adapter, str, true, null));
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
                    mDataBinding.tvBloodSugarYearMonth.setText(cText);

                    String str = DateUtils.formatYearMonth(calendar.year, calendar.month);
                    // The blood sugar fragment's view model is cast from its lazy field before its
                    // scope is taken.
                    BuildersKt.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) adapter.viewModel.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadBloodSugarCalendar(adapter, str, true, null));
                }
                break;
            }
            case 5: {
                // Mirrors case 3 for the KS blood pressure fragment, with its own header view and
                // loader class.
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
                    BuildersKt.launch(ViewModelKt.getViewModelScope(adapter.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BloodPressureCalendarLoader(adapter, str, true, null));
                }
                break;
            }
            default: {
                // Any type other than 0 to 5 lands here, including 7, so target must be a
                // KSBloodSugarFragment for those values.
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
                    // As in every branch, the label is set before the load is launched, so it
                    // shows the new month while that month's data is still loading.
                    mDataBinding.tvYearMonth.setText(cText);
                    String str = DateUtils.formatYearMonth(calendar.year, calendar.month);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(adapter.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BloodSugarCalendarLoader(adapter, str, true, null));
                }
                break;
            }
        }
    }
}
