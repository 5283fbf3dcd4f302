/*
 * Handles two unrelated callbacks in one class, with the role fixed by the constructor used. The
 * three Object fields hold either a permission-explain Dialog, a Function0 callback and a test
 * fragment, or a BaseQuickAdapter, a BloodTopView and a Context. onResult casts the fields as the
 * first set and onItemChildClick casts them as the second set. An instance must therefore be
 * registered only for the callback that matches its constructor, or the casts throw
 * ClassCastException. onResult closes the explain dialog and then continues or offers a settings
 * dialog; onItemChildClick looks up the tapped row and acts on the child view's id.
 */
package app.bloodtest;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.permissionx.guolindev.callback.RequestCallback;
import com.ralterix.android.health.dialog.AddRecordTipDialog;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.ui.BaseDialogFragment;
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewActivity;
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewFragment;
import com.ralterix.android.health.views.BloodTopView;

import app.health.util.DialogHelper;
import app.entity.BloodTopEntity;
import app.health.view.LoadBloodStatusContinuationKt;
import app.health.view.LoadStatusSummaryContinuationKt;
import app.health.view.LoadSuagrStatusContinuationKt;
import common.ViewExtensions;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;
import java.util.List;

public final class BloodTopClickHandler implements RequestCallback, OnItemChildClickListener {
    /**
     * Each of the three fields changes meaning with the constructor, and nothing records which
     * role was chosen, so every reader must already know it.
     */
    public final Object dialogOrAdapter;
    public final Object callbackOrView;
    public final Object fragmentOrContext;

    /**
     * Item-click role. The adapter supplies the tapped row, and the view is passed to the status
     * loaders and gives the dialogs their context. The context starts activities and must be a
     * BaseActivity for the add-record id.
     */
    public BloodTopClickHandler(BaseQuickAdapter adapter, BloodTopView view, Context context) {
        this.dialogOrAdapter = adapter;
        this.callbackOrView = view;
        this.fragmentOrContext = context;
    }

    /** Role a: the camera permission result of the test fragment's start button. */
    public BloodTopClickHandler(Dialog permissionExplainDialog, Function0 isGranted, BloodPressureTestNewFragment fragment) {
        this.dialogOrAdapter = permissionExplainDialog;
        this.callbackOrView = isGranted;
        this.fragmentOrContext = fragment;
    }

    /**
     * Permission role. The explain dialog is dismissed first in every outcome that gets past the
     * null checks. If the permission is granted, isGranted runs. If it is denied and no rationale
     * can be shown, a custom dialog is built whose positive button runs the route. If it is denied
     * while a rationale can still be shown, nothing further happens.
     */
    @Override
    public final void onResult(boolean granted, List<String> grantedList, List<String> deniedList) {
        Dialog permissionExplainDialog = (Dialog) this.dialogOrAdapter;
        Function0 isGranted = (Function0) this.callbackOrView;
        BloodPressureTestNewFragment fragment = (BloodPressureTestNewFragment) this.fragmentOrContext;
        Intrinsics.checkNotNullParameter(permissionExplainDialog, "$permissionExplainDialog");
        Intrinsics.checkNotNullParameter(isGranted, "$isGranted");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        permissionExplainDialog.dismiss();
        if (granted) {
            isGranted.invoke();
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(), "android.permission.CAMERA")) {
            // shouldShowRequestPermissionRationale returns false once the user has chosen not to
            // be asked again, and this branch handles that as a permanent refusal.
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // Only the positive button gets this route; the close and negative buttons get null in
            // its place.
            PermissionNavigator route = new PermissionNavigator(fragment, 0);
            Dialog dialog = new Dialog(context, 2131886517);
            View view = LayoutInflater.from(context).inflate(2131492980, null);
            TextView mustTitleAny = (TextView) view.findViewById(2131298572);
            TextView mustMessageAny = (TextView) view.findViewById(2131298412);
            TextView mustNegativeAny = (TextView) view.findViewById(2131298402);
            TextView mustPositiveAny = (TextView) view.findViewById(2131298410);
            View mustCloseAny = view.findViewById(2131296828);
            mustTitleAny.setText("温馨提示");
            mustMessageAny.setText("当前相机权限已被永久拒绝，开启该权限，\n才能正常使用血压检测功能\n是否前往开启？");
            mustMessageAny.setGravity(8388611);
            mustNegativeAny.setText("取消");
            mustPositiveAny.setText("确定");
            // findViewById can return null; checkNotNull throws here rather than registering a
            // click on nothing.
            Intrinsics.checkNotNull(mustCloseAny);
            ViewExtensions.onClick(mustCloseAny, new DialogButtonListener(null, dialog, 3));
            ViewExtensions.onClick(mustNegativeAny, new DialogButtonListener(null, dialog, 4));
            ViewExtensions.onClick(mustPositiveAny, new DialogButtonListener(route, dialog, 5));
            dialog.setContentView(view);
            // Pressing back or touching outside cancels the dialog without running any button
            // listener, so route is not run.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();
        }

    }

    /**
     * Dispatches on the id of the tapped child view. One id shows AddRecordTipDialog through the
     * activity's fragment manager, and one starts BloodPressureTestNewActivity. A third loads a
     * status list for the row's type and shows it in a dialog. For any other id the row is still
     * read, but nothing happens.
     */
    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BaseQuickAdapter contentAdapter = (BaseQuickAdapter) this.dialogOrAdapter;
        BloodTopView bloodTopView = (BloodTopView) this.callbackOrView;
        Context context = (Context) this.fragmentOrContext;
        Intrinsics.checkNotNullParameter(contentAdapter, "$this_apply");
        Intrinsics.checkNotNullParameter(bloodTopView, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(view, "view");
        // The tapped row is read before the switch, so position must be a valid index into
        // contentAdapter's data.
        BloodTopEntity entity = (BloodTopEntity) contentAdapter.getData().get(position);
        switch (view.getId()) {
            case 2131296396: {
                AddRecordTipDialog dialog = new AddRecordTipDialog();
                // context is cast to BaseActivity, so a context that is not a BaseActivity throws
                // ClassCastException here.
                FragmentManager supportFragmentManager = ((BaseActivity) context).getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                BaseDialogFragment.Companion.showFragment(dialog, supportFragmentManager);
                break;
            }
            case 2131296420: {
                // No extras are added, so the started screen gets nothing about the tapped row.
                Intent intent = new Intent(context, BloodPressureTestNewActivity.class);
                context.startActivity(intent);
                break;
            }
            case 2131298583: {
                // type picks the loader and dialog: 0 uses LoadSuagrStatusContinuation, 1
                // LoadStatusSummaryContinuation, 2 LoadBloodStatusContinuation. Any other value
                // shows nothing.
                // runBlocking may be interrupted; the dialog is then not shown.
                try {
                switch (entity.type) {
                    case 0: {
                        // runBlocking keeps the clicking thread waiting until the loader returns,
                        // and only then is the dialog built, so the dialog receives the finished
                        // list.
                        Context viewContext = bloodTopView.getContext();
                        Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
                        // The value returned by runBlocking is cast to List and passed straight to
                        // the dialog.
                        List statusList = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                                (scope, c) -> LoadSuagrStatusContinuationKt.LoadSuagrStatusContinuation(bloodTopView, c));
                        DialogHelper.showTypeListDialog(viewContext, statusList);
                        break;
                    }
                    case 1: {
                        Context viewContext = bloodTopView.getContext();
                        Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
                        // Same wait-then-show order as type 0; only the loader and the
                        // DialogHelper method differ.
                        List statusList = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                                (scope, c) -> LoadStatusSummaryContinuationKt.LoadStatusSummaryContinuation(bloodTopView, c));
                        DialogHelper.showBloodSugarTypeDialog(viewContext, statusList);
                        break;
                    }
                    case 2: {
                        Context viewContext = bloodTopView.getContext();
                        Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
                        List statusList = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                                (scope, c) -> LoadBloodStatusContinuationKt.LoadBloodStatusContinuation(bloodTopView, c));
                        DialogHelper.showBloodOxygenTypeDialog(viewContext, statusList);
                        break;
                    }
                }
                } catch (InterruptedException e) {
                    // Catching InterruptedException clears the thread's interrupt status; setting
                    // it again lets later code on this thread still see the interrupt.
                    Thread.currentThread().interrupt();
                }
                break;
            }
        }

    }
}
