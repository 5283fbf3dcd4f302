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
import com.ralterix.android.health.dialog.AddRecordTipDialog;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.ui.BaseDialogFragment;
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewActivity;
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewFragment;
import com.ralterix.android.health.views.BloodTopView;
import com.ralterix.android.health.views.BloodTopView$mContentAdapter$2$1;

import app.health.util.DialogHelper;
import app.entity.BloodTopEntity;
import app.health.view.LoadBloodStatusContinuation;
import app.health.view.LoadStatusSummaryContinuation;
import app.health.view.LoadSuagrStatusContinuation;

import java.util.ArrayList;
import java.util.List;

/**
 * One class serving two roles, where each method casts the three Object fields to the types of its
 * own role. As a, they hold dialog, callback and fragment; as b, adapter, BloodTopView and
 * context. An instance works only for the role whose values it was built with.
 */
public final class BloodTopClickHandler implements p3.b, q1.a_2 {
    public final Object dialogOrAdapter;
    public final Object callbackOrView;
    public final Object fragmentOrContext;

    public BloodTopClickHandler(BloodTopView$mContentAdapter$2$1 adapter, BloodTopView view, Context context) {
        this.dialogOrAdapter = adapter;
        this.callbackOrView = view;
        this.fragmentOrContext = context;
    }

    @Override
    public final void a(boolean granted, ArrayList grantedList, ArrayList deniedList) {
        Dialog permissionExplainDialog = (Dialog) this.dialogOrAdapter;
        C4.a_2 isGranted = (C4.a_2) this.callbackOrView;
        BloodPressureTestNewFragment fragment = (BloodPressureTestNewFragment) this.fragmentOrContext;
        int initFlag = BloodPressureTestNewFragment.initFlag;
        e0.a_2.q(permissionExplainDialog, "$permissionExplainDialog");
        e0.a_2.q(isGranted, "$isGranted");
        e0.a_2.q(fragment, "this$0");
        // The explanation dialog is closed on every result before branching.
        permissionExplainDialog.dismiss();
        if (granted) {
            isGranted.invoke();
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(), "android.permission.CAMERA")) {
            Context context = fragment.requireContext();
            e0.a_2.p(context, "requireContext(...)");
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
            e0.a_2.n(mustCloseAny);
            // The close and negative buttons get a listener with a null action; only the positive
            // button carries route.
            e0.c.w(mustCloseAny, new DialogButtonListener(null, dialog, 3));
            e0.c.w(mustNegativeAny, new DialogButtonListener(null, dialog, 4));
            e0.c.w(mustPositiveAny, new DialogButtonListener(route, dialog, 5));
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();
        }

    }

    @Override
    public final void b(BaseQuickAdapter adapter, View view, int position) {
        BaseQuickAdapter contentAdapter = (BloodTopView$mContentAdapter$2$1) this.dialogOrAdapter;
        BloodTopView bloodTopView = (BloodTopView) this.callbackOrView;
        Context context = (Context) this.fragmentOrContext;
        e0.a_2.q(contentAdapter, "$this_apply");
        e0.a_2.q(bloodTopView, "this$0");
        e0.a_2.q(context, "$context");
        e0.a_2.q(view, "view");
        // The tapped row is read before the switch, so position must be a valid index into
        // contentAdapter.d_4.
        BloodTopEntity entity = (BloodTopEntity) contentAdapter.d_4.get(position);
        switch (view.getId()) {
            case 2131296396: {
                int initFlag = BloodTopView.initFlag;
                AddRecordTipDialog dialog = new AddRecordTipDialog();
                // context must be a BaseActivity here, or this cast fails.
                FragmentManager supportFragmentManager = ((BaseActivity) context).getSupportFragmentManager();
                e0.a_2.p(supportFragmentManager, "getSupportFragmentManager(...)");
                BaseDialogFragment.show(dialog, supportFragmentManager);
                break;
            }
            case 2131296420: {
                Intent intent = new Intent(context, BloodPressureTestNewActivity.class);
                context.startActivity(intent);
                break;
            }
            case 2131298583: {
                int initFlag = BloodTopView.initFlag;
                // type picks the loader and dialog: 0 uses LoadSuagrStatusContinuation, 1
                // LoadStatusSummaryContinuation, 2 LoadBloodStatusContinuation. Any other value
                // shows nothing.
                switch (entity.type) {
                    case 0: {
                        Context viewContext = bloodTopView.getContext();
                        e0.a_2.p(viewContext, "getContext(...)");
                        // The value returned by S.a_2.O is cast to List and passed straight to the
                        // dialog.
                        List statusList = (List) S.a_2.O(
                                new LoadSuagrStatusContinuation(bloodTopView, null));
                        DialogHelper.showListDialog(viewContext, statusList);
                        break;
                    }
                    case 1: {
                        Context viewContext = bloodTopView.getContext();
                        e0.a_2.p(viewContext, "getContext(...)");
                        List statusList = (List) S.a_2.O(
                                new LoadStatusSummaryContinuation(bloodTopView, null));
                        DialogHelper.showBloodSugarDialog(viewContext, statusList);
                        break;
                    }
                    case 2: {
                        Context viewContext = bloodTopView.getContext();
                        e0.a_2.p(viewContext, "getContext(...)");
                        List statusList = (List) S.a_2.O(
                                new LoadBloodStatusContinuation(bloodTopView, null));
                        DialogHelper.showBloodOxygenDialog(viewContext, statusList);
                        break;
                    }
                }
                break;
            }
        }

    }
}
