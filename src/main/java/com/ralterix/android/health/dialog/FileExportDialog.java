/*
 * Shows a confirmation dialog that summarises an export's date range, blood-status types and meal
 * period, and builds the export request from those same settings. The constructor inflates the
 * layout and checks each required view in turn. It then fills the summary rows from dateRangeType,
 * mealType and typeList, and attaches listeners to the confirm and close views. exportRecords
 * reads the same final fields to build query parameters, ensures a MyDownloads folder exists under
 * the app's external files directory, composes an .xlsx file name, and launches ExportRecordsTask
 * in the dialog's lifecycle scope.
 */
package com.ralterix.android.health.dialog;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.context.GlobalContext;
import app.dialog.click.CameraRestartClickListener;
import app.dialog.click.CloseClickListener;
import app.dialog.click.ExportRecordsTask;

import app.health.util.DateUtils;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.repository.datastore.AppDataSource;
import org.koin.java.KoinJavaComponent;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.DialogFileExportBinding;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import kotlin.collections.CollectionsKt;
import common.ViewExtensions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

/**
 * The export settings sit in final fields set once by the constructor, so the summary shown to the
 * user and the request built later read the same values.
 */
public final class FileExportDialog extends QMUIBaseDialog implements KoinComponent {
    public final DialogFileExportBinding binding;
    /**
     * May be null or empty; in either case no status filter is sent.
     */
    public final List<Integer> statusList;
    /**
     * Must be non-null, because both the constructor and exportRecords call isEmpty on it without
     * a check. Its order sets the order of type names in both the summary and the file name.
     */
    public final List<BloodStatusBean> typeList;
    public final int unitCount;
    /**
     * 0 maps to 7 days, 1 to 30 days, and any other non-negative value to 90 days. A negative
     * value means no date filter and no dates in the file name.
     */
    public final int dateRangeType;
    /**
     * A negative value means no meal filter. 0 and 1 also get a label in the summary and the file
     * name; other non-negative values are sent but not labelled.
     */
    public final int mealType;
    public final FragmentActivity hostActivity;
    /**
     * Resolves AppDataSource from Koin on first access, and SYNCHRONIZED makes concurrent first
     * reads share one instance.
     */
    public final Lazy viewModel$delegate;

    /**
     * Builds the export request from the dialog's settings and hands it to a coroutine. str is
     * passed unchanged to ExportRecordsTask, and the method returns once the launch is made.
     */
    public static final void exportRecords(FileExportDialog fileExportDialog, String str) {
        HashMap<String, String> params = new HashMap<>();
        int range = fileExportDialog.dateRangeType;
        if (range >= 0) {
            // For example, range 2 and range 5 both request 90 days. The pair's first and second
            // strings become beginDate and endDate.
            Pair dateRange = DateUtils.getDateRange(range == 0 ? 7L : range == 1 ? 30L : 90L);
            params.put("beginDate", (String) dateRange.getFirst());
            params.put("endDate", (String) dateRange.getSecond());
        }
        List status = fileExportDialog.statusList;
        if (status != null && !status.isEmpty()) {
            // The status filter is sent as the list's toString() form, e.g. "[1, 2]", and it is
            // only added when the list is non-null and non-empty.
            params.put("status", status.toString());
        }

        int meal = fileExportDialog.mealType;
        if (meal >= 0) {
            // Sent as the decimal text of mealType, so 1 becomes "1".
            params.put("isAfterMeal", String.valueOf(meal));
        }
        // The output folder is MyDownloads under the app-specific external files directory, and
        // mkdirs runs only when that path is not already a directory.
        File externalFilesDir = fileExportDialog.getContext().getExternalFilesDir(null);
        String filesPath = externalFilesDir != null ? externalFilesDir.getPath() : null;
        File dest = new File(filesPath + "/MyDownloads");
        if (!(dest.exists() && dest.isDirectory())) {
            dest.mkdirs();
        }
        // File name: begin_end_types_meal_timestamp.xlsx
        SpannableStringBuilder fileName = new SpannableStringBuilder();
        // Dates lead the name only when a date filter was sent, and they reuse the exact strings
        // already placed in params.
        if (range >= 0) {
            fileName.append(params.get("beginDate"));
            fileName.append("_");
            fileName.append(params.get("endDate"));
            fileName.append("_");
        }
        // Each type description is followed by an underscore, because index stays below the list
        // size inside the loop. For example, types A and B add "A_B_".
        if (!fileExportDialog.typeList.isEmpty()) {
            int index = 0;
            for (Object item : fileExportDialog.typeList) {
                int nextIndex = index + 1;
                String desc;
                // The else branch runs only if the counter overflows int, and it throws.
                if (index >= 0) {
                    desc = ((BloodStatusBean) item).getDesc();
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                fileName.append(desc);
                if (index < fileExportDialog.typeList.size()) {
                    fileName.append("_");
                }

                index = nextIndex;
            }
        }

        // Meal 0 and meal 1 each add their label plus an underscore. Other values add nothing
        // here, even though isAfterMeal was still sent.
        if (meal != 0) {
            if (meal == 1) {
                fileName.append("饭后两小时");
                fileName.append("_");
            }
        } else {
            fileName.append("空腹");
            fileName.append("_");
        }
        // The millisecond timestamp tells apart exports made with identical settings. Example:
        // range 0, types A and B and meal 1 give begin_end_A_B_, then the meal 1 label, an
        // underscore, the millis and .xlsx.
        fileName.append(String.valueOf(System.currentTimeMillis()));
        fileName.append(".xlsx");

        String outputName = fileName.toString();
        // The task is tied to the dialog's lifecycle scope, so it is cancelled with that
        // lifecycle.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fileExportDialog), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ExportRecordsTask(fileExportDialog, str, params, dest, outputName));
    }

    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * activity is checked for non-null, list may be null, and typeList may not be null. Throws
     * NullPointerException naming the first required view missing from dialog_file_export.
     */
    public FileExportDialog(FragmentActivity hostActivity, int unitCount, int dateRangeType, List<Integer> list,
                            int mealType, ArrayList typeList) {
        super(hostActivity, 2131886517);
        Intrinsics.checkNotNullParameter(hostActivity, "activity");
        this.hostActivity = hostActivity;
        this.unitCount = unitCount;
        this.dateRangeType = dateRangeType;
        this.statusList = list;
        this.mealType = mealType;
        this.typeList = typeList;
        int index = 0;

        View inflate = getLayoutInflater().inflate(R.layout.dialog_file_export, (ViewGroup) null, false);
        // missingId is set before each lookup, so a failed lookup leaves it naming the view that
        // was absent. The checks run in a fixed order and stop at the first gap.
        int missingId = R.id.btnCancel;
        if (((ShapeTextView) ViewBindings.findChildViewById((View)inflate, R.id.btnCancel)) != null) {
            missingId = R.id.clContent;
            if (((ShapeConstraintLayout) ViewBindings.findChildViewById((View)inflate, R.id.clContent)) != null) {
                missingId = R.id.ivClose;
                ImageView imageView = (ImageView)ViewBindings.findChildViewById((View)inflate, R.id.ivClose);
                if(imageView != null) {
                    missingId = R.id.llDeviceType;
                    if (((LinearLayout) ViewBindings.findChildViewById((View)inflate, R.id.llDeviceType)) != null) {
                        missingId = R.id.llLicensePlate;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById((View)inflate, R.id.llLicensePlate);
                        if (linearLayout != null) {
                            missingId = R.id.llSim;
                            if (((LinearLayout) ViewBindings.findChildViewById((View)inflate, R.id.llSim)) != null) {
                                missingId = R.id.tvConfirm;
                                ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById((View)inflate, R.id.tvConfirm);
                                if (shapeTextView != null) {
                                    missingId = R.id.tvDateRange;
                                    TextView textView = (TextView) ViewBindings.findChildViewById((View)inflate, R.id.tvDateRange);
                                    if (textView != null) {
                                        missingId = R.id.tvExportCount;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById((View)inflate, R.id.tvExportCount);
                                        if (textView2 != null) {
                                            missingId = R.id.tvMealTime;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById((View)inflate, R.id.tvMealTime);
                                            if (textView3 != null) {
                                                missingId = R.id.tvTitle;
                                                if (((TextView) ViewBindings.findChildViewById((View)inflate, R.id.tvTitle)) != null) {
                                                    missingId = R.id.tvType;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById((View)inflate, R.id.tvType);
                                                    if (textView4 != null) {
                                                        // Only the views used later go into the binding.
                                                        // btnCancel, clContent, llDeviceType, llSim and
                                                        // tvTitle are checked for presence but not stored.
                                                        this.binding = new DialogFileExportBinding((ConstraintLayout)inflate, imageView, linearLayout, shapeTextView, textView, textView2, textView3, textView4);
                                                        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> KoinJavaComponent.get(AppDataSource.class));
                                                        // -1 is MATCH_PARENT in both directions, so the
                                                        // layout fills the dialog window.
                                                        setContentView((View)inflate, new ViewGroup.LayoutParams(-1, -1));
                                                        int range = this.dateRangeType;
                                                        // Only 0, 1 and 2 set the date text, and other
                                                        // values keep the layout's text. exportRecords still
                                                        // requests 90 days for any non-negative value above
                                                        // 1.
                                                        if (range != 0) {
                                                            if(range == 1) {
                                                                textView.setText("导出日期：近1个月");
                                                            } else if(range == 2) {
                                                                textView.setText("导出日期：近3个月");
                                                            }
                                                        } else {
                                                            textView.setText("导出日期：近7天");
                                                        }

                                                        int meal = this.mealType;
                                                        // The meal row is shown with a label for 0 and 1,
                                                        // and hidden for every other value, including
                                                        // negatives.
                                                        if(meal != 0) {
                                                            if(meal == 1) {
                                                                textView3.setVisibility(View.VISIBLE);
                                                                textView3.setText("导出时段：饭后两小时");
                                                            } else {
                                                                textView3.setVisibility(View.GONE);
                                                            }
                                                        } else {
                                                            textView3.setVisibility(View.VISIBLE);
                                                            textView3.setText("导出时段：空腹");
                                                        }
                                                        // The type row is made visible here, and the joined
                                                        // text is written to tvType.
                                                        // With an empty list, the type row keeps its layout
                                                        // visibility.
                                                        if (!this.typeList.isEmpty()) {
                                                            textView4.setVisibility(View.VISIBLE);

                                                            SpannableStringBuilder str = new SpannableStringBuilder();
                                                            str.append("导出类型：");
                                                            // Descriptions are joined with a full-width comma
                                                            // and none after the last one, since the separator
                                                            // is added only while index < size - 1. For example,
                                                            // A and B give the prefix followed by A，B.
                                                            int size = this.typeList.size();
                                                            for (Object next : this.typeList) {
                                                                int nextIndex = index + 1;
                                                                if (index >= 0) {
                                                                    BloodStatusBean bloodPressureBean = (BloodStatusBean) next;
                                                                    str.append(bloodPressureBean.getDesc());
                                                                    if (index < size - 1) {
                                                                        str.append("，");
                                                                    }
                                                                    index = nextIndex;
                                                                } else {
                                                                    CollectionsKt.throwIndexOverflow();
                                                                    throw null;
                                                                }
                                                            }
                                                            binding.tvType.setText(str.toString());

                                                        }
                                                        ShapeTextView shapeTextView1 = binding.tvConfirm;
                                                        Intrinsics.checkNotNullExpressionValue(shapeTextView1, "tvConfirm");
                                                        // Confirm is handled by CameraRestartClickListener,
                                                        // which receives the binding and this dialog; close
                                                        // is handled by CloseClickListener.
                                                        ViewExtensions.onClick(shapeTextView1, new CameraRestartClickListener(0, binding, this));
                                                        ImageView imageView1 = binding.ivClose;
                                                        Intrinsics.checkNotNullExpressionValue(imageView1, "ivClose");
                                                        ViewExtensions.onClick(imageView1, new CloseClickListener(this));
                                                        return;

                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the recorded id into its package:type/name form for the exception
        // message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
