/*
 * A suspend lambda that draws one blood sugar record onto the fragment's card. The record is
 * captured in $bean at construction and carried over by create. invokeSuspend first hides all
 * three level markers, shows one marker according to the record's status, and sets the description
 * for that status. It then colors the name, value, unit, description and indicator from the
 * fragment's helpers, using the same status. A null status name or value falls back to default
 * text. It runs without suspending and needs dataBinding to be set.
 */
package app.health.coroutines;

import android.widget.ImageView;
import android.widget.TextView;

import com.ralterix.android.health.databinding.FragmentWhxmBloodSugarBinding;
import com.ralterix.android.health.ui.fragment.WhxmBloodSugarFragment;
import com.ralterix.android.repository.network.api.model.BloodSugarBean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import util.ResultThrower;
import common.ViewExtensions;

public final class WhxmBloodSugarStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The record to display. It is not null-checked, so a null bean fails with
     * NullPointerException at the first getStatus call.
     */
    public final BloodSugarBean $bean;

    public final WhxmBloodSugarFragment this$0;

    public WhxmBloodSugarStatusCoroutine(WhxmBloodSugarFragment whxmBloodSugarFragment, BloodSugarBean bloodSugarBean, Continuation continuation) {
        super(2, continuation);
        this.this$0 = whxmBloodSugarFragment;
        this.$bean = bloodSugarBean;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Carries over the same fragment and record; the argument passed in is ignored.
        return new WhxmBloodSugarStatusCoroutine(this.this$0, this.$bean, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((WhxmBloodSugarStatusCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultThrower.throwOnFailure(obj);
        FragmentWhxmBloodSugarBinding fragmentWhxmBloodSugarBinding = this.this$0.dataBinding;
        if (fragmentWhxmBloodSugarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ImageView imageView5 = fragmentWhxmBloodSugarBinding.mustBloodSugarLevel1Any;
        Intrinsics.checkNotNullExpressionValue(imageView5, "mustBloodSugarLevel1Any");
        // Hiding all three markers first means that only the marker chosen below is visible,
        // whatever an earlier record had shown.
        ViewExtensions.hide(imageView5);
        ImageView imageView6 = fragmentWhxmBloodSugarBinding.mustBloodSugarLevel2Any;
        Intrinsics.checkNotNullExpressionValue(imageView6, "mustBloodSugarLevel2Any");
        ViewExtensions.hide(imageView6);
        ImageView imageView7 = fragmentWhxmBloodSugarBinding.mustBloodSugarLevel3Any;
        Intrinsics.checkNotNullExpressionValue(imageView7, "mustBloodSugarLevel3Any");
        ViewExtensions.hide(imageView7);
        // status 0 or 1: low, 2: normal, anything else: high
        int status = this.$bean.getStatus();
        if (status == 0 || status == 1) {
            ImageView imageView8 = fragmentWhxmBloodSugarBinding.mustBloodSugarLevel1Any;
            Intrinsics.checkNotNullExpressionValue(imageView8, "mustBloodSugarLevel1Any");
            ViewExtensions.show(imageView8);
        } else if (status != 2) {
            ImageView imageView9 = fragmentWhxmBloodSugarBinding.mustBloodSugarLevel3Any;
            Intrinsics.checkNotNullExpressionValue(imageView9, "mustBloodSugarLevel3Any");
            ViewExtensions.show(imageView9);
        } else {
            ImageView imageView10 = fragmentWhxmBloodSugarBinding.mustBloodSugarLevel2Any;
            Intrinsics.checkNotNullExpressionValue(imageView10, "mustBloodSugarLevel2Any");
            ViewExtensions.show(imageView10);
        }
        // Status is read again, and the same three-way split chooses the description. For example,
        // status 5 shows level 3 above and gets the high-level text here, and status 0 shows level
        // 1 and gets the low-level text.
        int status2 = this.$bean.getStatus();
        if (status2 != 0 && status2 != 1) {
            if (status2 != 2) {
                ImageView imageView11 = fragmentWhxmBloodSugarBinding.mustBloodSugarLevel3Any;
                Intrinsics.checkNotNullExpressionValue(imageView11, "mustBloodSugarLevel3Any");
                ViewExtensions.show(imageView11);
                fragmentWhxmBloodSugarBinding.statusDescription.setText("血糖水平较高，请遵医嘱进行管理！");
            } else {
                ImageView imageView12 = fragmentWhxmBloodSugarBinding.mustBloodSugarLevel2Any;
                Intrinsics.checkNotNullExpressionValue(imageView12, "mustBloodSugarLevel2Any");
                ViewExtensions.show(imageView12);
                fragmentWhxmBloodSugarBinding.statusDescription.setText("血糖水平正常，请继续保持健康的生活方式！");
            }
        } else {
            ImageView imageView13 = fragmentWhxmBloodSugarBinding.mustBloodSugarLevel1Any;
            Intrinsics.checkNotNullExpressionValue(imageView13, "mustBloodSugarLevel1Any");
            ViewExtensions.show(imageView13);
            fragmentWhxmBloodSugarBinding.statusDescription.setText("血糖水平较低，请补充含糖食物并及时检测！");
        }
        // The raw status, not the three-way bucket, is passed to the color helpers, so whether 0
        // and 1, or 3 and 9, get the same color depends on the fragment's helpers.
        fragmentWhxmBloodSugarBinding.statusDescription.setTextColor(WhxmBloodSugarFragment.access$getTypeColorWithAlpha(this.this$0, this.$bean.getStatus()));
        TextView textView = fragmentWhxmBloodSugarBinding.statusName;
        String status_name2 = this.$bean.getStatus_name();
        // A null status name shows the same text as the empty-state card.
        if (status_name2 == null) {
            status_name2 = "未知";
        }
        textView.setText(status_name2);
        fragmentWhxmBloodSugarBinding.statusName.setTextColor(WhxmBloodSugarFragment.access$getTypeColor(this.this$0, this.$bean.getStatus()));
        TextView textView2 = fragmentWhxmBloodSugarBinding.sugarValue;
        String mmol_num = this.$bean.getMmol_num();
        // A null mmol_num shows "--", as the empty-state card does; the string is displayed as
        // given, with no parsing.
        if (mmol_num == null) {
            mmol_num = "--";
        }
        textView2.setText(mmol_num);
        fragmentWhxmBloodSugarBinding.sugarValue.setTextColor(WhxmBloodSugarFragment.access$getTypeColor(this.this$0, this.$bean.getStatus()));
        fragmentWhxmBloodSugarBinding.sugarUnit.setTextColor(WhxmBloodSugarFragment.access$getTypeColorWithAlpha(this.this$0, this.$bean.getStatus()));
        // The indicator uses the full color for the status, matching the name and value.
        fragmentWhxmBloodSugarBinding.statusIndicator.setBackgroundColor(WhxmBloodSugarFragment.access$getTypeColor(this.this$0, this.$bean.getStatus()));
        return Unit.INSTANCE;
    }
}
