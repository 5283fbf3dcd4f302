/*
 * Builds and shows modal dialogs for readings, status legend lists and confirmations. Each builder
 * follows the same sequence: create a Dialog with a theme, inflate a layout without a parent, fill
 * its text views, attach click listeners, set the content view, allow cancel by back press and
 * outside touch, then show. The one exception is showAgreeTipDialog, which shows the dialog before
 * filling it. Closing buttons use DialogDismissListener with distinct ids. Acting buttons pass a
 * callback together with the dialog into DialogCallbackListener or a similar listener. Legend
 * dialogs hand the given list to an adapter in a vertical RecyclerView.
 */
package app.health.util;

import app.health.handlers.DialogDismissClickListener;

import app.bloodtest.DialogButtonListener;

import listeners.DialogCallbackListener;

import net.dralafen.AdapterFactory;
import common.ViewExtensions;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.adapter.BloodOxygenTypeAdapter;
import com.ralterix.android.health.adapter.BloodPressureTypeAdapter;
import com.ralterix.android.health.adapter.BloodSugarTypeAdapter;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public final class DialogHelper {
    /**
     * Shows a reading: str is the label drawn in colour i, and str2 and str3 go to two further
     * text views, with one close button. i is an ARGB colour int, as TextView.setTextColor
     * expects, not a colour resource id.
     */
    public static void showValueResultDialog(Context context, String str, String str2, int i, String str3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // The second argument is a theme resource id. Every builder here uses this same one except
        // showAgreementDialog.
        Dialog dialog = new Dialog(context, 2131886517);
        // With no parent given, the root view's own layout_ attributes are not applied.
        View inflate = LayoutInflater.from(context).inflate(2131492969, (ViewGroup) null);
        TextView textView = (TextView) inflate.findViewById(2131298371);
        textView.setText(str);
        textView.setTextColor(i);
        ((TextView) inflate.findViewById(2131298429)).setText(str2);
        ((TextView) inflate.findViewById(2131298428)).setText(str3);
        inflate.findViewById(2131296824).setOnClickListener(new DialogDismissListener(dialog, 12));
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * The blood pressure levels, one row each, under a close button.
     */
    /** The status list dialog under the name the pressure page's click handler uses. */
    public static void showListDialog(Context context, List list) {
        showTypeListDialog(context, list);
    }

    /** The pressure reading dialog (status, systolic, diastolic) under the name the History calendar listener uses. */
    public static void showResultDialog(Context context, String statusName, String sbp, int status, String dbp) {
        showValueResultDialog(context, statusName, sbp, status, dbp);
    }

    /** The sugar reading dialog (status, mmol/L) under the name the History calendar listener uses. */
    public static void showValueDialog(Context context, int status, String statusName, String mmol) {
        showNumberResultDialog(context, status, statusName, mmol);
    }

    /** The sugar status list dialog under the name the History page's click action uses. */
    public static void showBloodSugarDialog(Context context, List list) {
        showBloodSugarTypeDialog(context, list);
    }

    /**
     * Legend dialog for the pressure adapter, one row per list item. list must be non-null. The
     * header close button is always present, and the second close target is optional.
     */
    public static void showTypeListDialog(Context context, List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        Dialog dialog = new Dialog(context, 2131886517);
        View inflate = LayoutInflater.from(context).inflate(2131492975, (ViewGroup) null);
        inflate.findViewById(2131296826).setOnClickListener(new DialogDismissListener(dialog, 0));
        View findViewById = inflate.findViewById(2131298518);
        // If the layout has no such view, findViewById returns null and this close target is
        // skipped.
        if (findViewById != null) {
            findViewById.setOnClickListener(new DialogDismissListener(dialog, 1));
        }
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(2131296556);
        BloodPressureTypeAdapter typeAdapter = new BloodPressureTypeAdapter();
        // A RecyclerView lays out nothing without a layout manager, so one is set before the
        // adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(typeAdapter);
        typeAdapter.setList(list);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Built the same way as showTypeListDialog, but with the sugar adapter, its own layout and
     * list view, and close ids 20 and 21.
     */
    public static void showBloodSugarTypeDialog(Context context, List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        Dialog dialog = new Dialog(context, 2131886517);
        View inflate = LayoutInflater.from(context).inflate(2131492965, (ViewGroup) null);
        inflate.findViewById(2131296827).setOnClickListener(new DialogDismissListener(dialog, 20));
        View findViewById = inflate.findViewById(2131298518);
        if (findViewById != null) {
            findViewById.setOnClickListener(new DialogDismissListener(dialog, 21));
        }
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(2131296558);
        BaseQuickAdapter<BloodStatusBean, BaseViewHolder> bloodSugarTypeAdapter = new BloodSugarTypeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(bloodSugarTypeAdapter);
        bloodSugarTypeAdapter.setList(list);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /** A titled message with cancel and confirm; confirm runs [onConfirm] (the tools page's permission explanation). */
    public static void showConfirmDialog(Context context, String title, String message, kotlin.jvm.functions.Function0 onConfirm) {
        showTitledMessageDialog(context, title, message, onConfirm);
    }

    /**
     * Titled message with a confirm button that passes the callback and the dialog to
     * DialogCallbackListener, plus two close targets. A null title or message leaves the text the
     * layout already holds.
     */
    public static void showTitledMessageDialog(Context context, String str, String str2, kotlin.jvm.functions.Function0 callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Dialog dialog = new Dialog(context, 2131886517);
        View inflate = LayoutInflater.from(context).inflate(2131492983, (ViewGroup) null);
        inflate.findViewById(2131298518).setOnClickListener(new DialogCallbackListener(callback, dialog, 4));
        if (str2 != null) {
            ((TextView) inflate.findViewById(2131298311)).setText(str2);
        }
        if (str != null) {
            ((TextView) inflate.findViewById(2131298312)).setText(str);
        }
        // This close target must exist in the layout. The next one is optional.
        inflate.findViewById(2131298402).setOnClickListener(new DialogDismissListener(dialog, 2));
        View findViewById = inflate.findViewById(2131296409);
        if (findViewById != null) {
            findViewById.setOnClickListener(new DialogDismissListener(dialog, 3));
        }
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Same as showTitledMessageDialog, but without a title. str goes to the message view, and a
     * null str keeps the layout's text.
     */
    public static void showMessageDialog(Context context, String str, kotlin.jvm.functions.Function0 callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Dialog dialog = new Dialog(context, 2131886517);
        View inflate = LayoutInflater.from(context).inflate(2131492994, (ViewGroup) null);
        inflate.findViewById(2131298518).setOnClickListener(new DialogCallbackListener(callback, dialog, 5));
        if (str != null) {
            ((TextView) inflate.findViewById(2131298311)).setText(str);
        }
        inflate.findViewById(2131298402).setOnClickListener(new DialogDismissListener(dialog, 6));
        View findViewById = inflate.findViewById(2131296409);
        if (findViewById != null) {
            findViewById.setOnClickListener(new DialogDismissListener(dialog, 7));
        }
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Tip dialog with a fixed title and two fixed body lines. The cancel view dismisses through
     * DialogDismissClickListener, and the confirm view hands the dialog and adapterFactory to
     * DialogButtonListener.
     */
    public static void showBluetoothTipDialog(Context context, AdapterFactory adapterFactory) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Dialog dialog = new Dialog(context, 2131886517);
        View inflate = LayoutInflater.from(context).inflate(2131493001, (ViewGroup) null);
        TextView textView = (AppCompatTextView) inflate.findViewById(2131298572);
        TextView textView2 = (AppCompatTextView) inflate.findViewById(2131298413);
        TextView textView3 = (AppCompatTextView) inflate.findViewById(2131298414);
        AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(2131298402);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) inflate.findViewById(2131298518);
        textView.setText("\u6e29\u99a8\u63d0\u793a");
        textView2.setText("\u6d4b\u8840\u7cd6\u9700\u8981\u5f00\u542f\u84dd\u7259\uff1a");
        textView3.setText("\u84dd\u7259\uff1a\u4f7f\u7528\u84dd\u7259\u8fdb\u884c\u8840\u7cd6\u4eea\u8bbe\u5907\u8fde\u63a5");
        // Fails at once with a NullPointerException if the layout has no such view, instead of
        // later inside the click handling.
        kotlin.jvm.internal.Intrinsics.checkNotNull(appCompatTextView);
        ViewExtensions.onClick(appCompatTextView, new DialogDismissClickListener(dialog, 15));
        kotlin.jvm.internal.Intrinsics.checkNotNull(appCompatTextView2);
        ViewExtensions.onClick(appCompatTextView2, new DialogButtonListener(dialog, adapterFactory, 6));
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Places a caller-built TextView in the dialog body, with a fixed title and a fixed agree
     * label. str labels the other button. Unlike the other builders, this one shows the dialog
     * first and fills its views afterwards.
     */
    public static void showAgreeTipDialog(Context context, String str, AdapterFactory adapterFactory, TextView textView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Dialog dialog = new Dialog(context, 2131886517);
        View inflate = LayoutInflater.from(context).inflate(2131493005, (ViewGroup) null);
        TextView textView2 = (TextView) inflate.findViewById(2131298402);
        TextView textView3 = (TextView) inflate.findViewById(2131298410);
        TextView textView4 = (TextView) inflate.findViewById(2131298572);
        TextView textView5 = (TextView) inflate.findViewById(2131298412);
        FrameLayout frameLayout = (FrameLayout) inflate.findViewById(2131297531);
        ViewGroup viewGroup = (LinearLayout) inflate.findViewById(2131297600);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        if ("\u6e29\u99a8\u63d0\u793a".length() != 0) {
            textView4.setText(Html.fromHtml("\u6e29\u99a8\u63d0\u793a", 0));
        }
        // textView must not already have a parent, or addView throws IllegalStateException. This
        // matters if the same view is passed again after an earlier dialog.
        viewGroup.addView(textView);
        // 8 is View.GONE, so this text view takes no space in the layout.
        textView5.setVisibility(8);
        if ("\u540c\u610f".length() != 0) {
            textView3.setText("\u540c\u610f");
        }
        // An empty str keeps the layout's own label, and a null str throws here.
        if (str.length() != 0) {
            textView2.setText(str);
        }
        // This button passes a null callback with the dialog. The agree button below passes
        // adapterFactory instead.
        textView2.setOnClickListener(new DialogCallbackListener(null, dialog, 8));
        textView3.setOnClickListener(new DialogCallbackListener(adapterFactory, dialog, 9));
    }

    /**
     * Agreement dialog with a theme of its own and no null checks on its arguments. The agree view
     * runs callback through DialogCallbackListener. Up to three other views, each optional in the
     * layout, only dismiss the dialog.
     */
    public static void showAgreementDialog(Context context, SpannedString spannedString, kotlin.jvm.functions.Function0 callback) {
        Dialog dialog = new Dialog(context, 2131887412);
        View inflate = LayoutInflater.from(context).inflate(2131492963, (ViewGroup) null);
        View dialog2 = inflate.findViewById(2131296411);
        if (dialog2 != null) {
            dialog2.setOnClickListener(new DialogCallbackListener(callback, dialog, 6));
        }
        View dialog3 = inflate.findViewById(2131298641);
        if (dialog3 != null) {
            dialog3.setOnClickListener(new DialogDismissListener(dialog, 9));
        }
        View dialog4 = inflate.findViewById(2131296409);
        if (dialog4 != null) {
            dialog4.setOnClickListener(new DialogDismissListener(dialog, 10));
        }
        View dialog5 = inflate.findViewById(2131296407);
        if (dialog5 != null) {
            dialog5.setOnClickListener(new DialogDismissListener(dialog, 11));
        }
        TextView textView = (TextView) inflate.findViewById(2131298343);
        // LinkMovementMethod lets ClickableSpans inside spannedString, such as ClickableLinkSpan
        // or UrlClickableSpan, receive taps. Without it, the spans are only drawn.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannedString);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Built the same way as the pressure and sugar legends, with the oxygen adapter and close ids
     * 4 and 5.
     */
    public static void showBloodOxygenTypeDialog(Context context, List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        Dialog dialog = new Dialog(context, 2131886517);
        View inflate = LayoutInflater.from(context).inflate(2131492968, (ViewGroup) null);
        inflate.findViewById(2131296823).setOnClickListener(new DialogDismissListener(dialog, 4));
        View findViewById = inflate.findViewById(2131298518);
        if (findViewById != null) {
            findViewById.setOnClickListener(new DialogDismissListener(dialog, 5));
        }
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(2131296554);
        BaseQuickAdapter<BloodStatusBean, BaseViewHolder> bloodOxygenTypeAdapter = new BloodOxygenTypeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(bloodOxygenTypeAdapter);
        bloodOxygenTypeAdapter.setList(list);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Shows a label in colour i. The value view is filled only when str2 is numeric; otherwise it
     * keeps the layout's text.
     */
    public static void showNumberResultDialog(Context context, int i, String str, String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Dialog dialog = new Dialog(context, 2131886517);
        View inflate = LayoutInflater.from(context).inflate(2131492964, (ViewGroup) null);
        TextView textView = (TextView) inflate.findViewById(2131298356);
        textView.setText(str);
        textView.setTextColor(i);
        // isNumeric guards the BigDecimal constructor, which throws on text like "abc". A null
        // str2 throws inside isNumeric. Examples: "5.68" shows "5.6", "-5.68" shows "-5.6", and
        // "7" shows "7.0".
        if (DateUtils.isNumeric(str2)) {
            // shows the number cut down to one decimal place
            String rounded = String.valueOf(new BigDecimal(str2).setScale(1, RoundingMode.DOWN).doubleValue());
            ((TextView) inflate.findViewById(2131298427)).setText(rounded);
        }
        inflate.findViewById(2131296821).setOnClickListener(new DialogDismissListener(dialog, 14));
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }
}
