/*
 * Draws one blood pressure record onto the fragment's screen. It hides all six level markers,
 * shows the marker for the record's status 0 to 5, and picks a tip text by status. It then writes
 * the status name and the systolic and diastolic numbers, with placeholders for missing values,
 * and colours the header, tip and numbers through the fragment's getTypeColor and
 * getTypeColorWithAlpha helpers. create carries the fragment and record into each new instance,
 * and invoke runs it at once. When the fragment's binding is null, the uninitialized-property
 * thrower is called with the name mDataBinding.
 */
package app.health.coroutines;

import android.widget.ImageView;
import android.widget.TextView;

import com.ralterix.android.health.databinding.FragmentWhxmBloodPressureBinding;
import com.ralterix.android.health.ui.fragment.WhxmBloodPressureFragment;
import com.ralterix.android.repository.network.api.model.BloodPressureBean;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.util.NullChecks;
import util.ResultThrower;
import common.ViewExtensions;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WhxmBloodPressureUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WhxmBloodPressureFragment fragment;
    /**
     * This is the record shown on screen; getStatus drives the marker, the tip and every status
     * colour below.
     */
    public final BloodPressureBean bean;

    public WhxmBloodPressureUpdateCoroutine(WhxmBloodPressureFragment whxmBloodPressureFragment, BloodPressureBean bloodPressureBean, Continuation continuation) {
        super(2, continuation);
        this.fragment = whxmBloodPressureFragment;
        this.bean = bloodPressureBean;
    }

    @Override // app.lambda.SuspendBlock
    public final Continuation create(Object obj, Continuation continuation) {
        return new WhxmBloodPressureUpdateCoroutine(fragment, bean, continuation);
    }

    @Override // app.util.click.ClickHandler
    public final Object invoke(Object obj, Object obj2) {
        return ((WhxmBloodPressureUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.lambda.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        ResultThrower.throwOnFailure(obj);
        WhxmBloodPressureFragment whxmBloodPressureFragment = this.fragment;
        FragmentWhxmBloodPressureBinding fragmentWhxmBloodPressureBinding = whxmBloodPressureFragment.dataBinding;
        // The binding is checked once here, and the markers, labels and colours below use this
        // local reference.
        if (fragmentWhxmBloodPressureBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // All six markers are hidden first, so only the marker for the current status stays
        // visible, even if the binding showed another record before.
        ImageView imageView = fragmentWhxmBloodPressureBinding.mustBloodPressureLevel1Any;
        NullChecks.checkNotNullExpressionValue(imageView, "mustBloodPressureLevel1Any");
        ViewExtensions.hide(imageView);
        ImageView imageView2 = fragmentWhxmBloodPressureBinding.mustBloodPressureLevel2Any;
        NullChecks.checkNotNullExpressionValue(imageView2, "mustBloodPressureLevel2Any");
        ViewExtensions.hide(imageView2);
        ImageView imageView3 = fragmentWhxmBloodPressureBinding.mustBloodPressureLevel3Any;
        NullChecks.checkNotNullExpressionValue(imageView3, "mustBloodPressureLevel3Any");
        ViewExtensions.hide(imageView3);
        ImageView imageView4 = fragmentWhxmBloodPressureBinding.mustBloodPressureLevel4Any;
        NullChecks.checkNotNullExpressionValue(imageView4, "mustBloodPressureLevel4Any");
        ViewExtensions.hide(imageView4);
        ImageView imageView5 = fragmentWhxmBloodPressureBinding.mustBloodPressureLevel5Any;
        NullChecks.checkNotNullExpressionValue(imageView5, "mustBloodPressureLevel5Any");
        ViewExtensions.hide(imageView5);
        ImageView imageView6 = fragmentWhxmBloodPressureBinding.mustBloodPressureLevel6Any;
        NullChecks.checkNotNullExpressionValue(imageView6, "mustBloodPressureLevel6Any");
        ViewExtensions.hide(imageView6);
        BloodPressureBean bloodPressureBean = this.bean;
        int status = bloodPressureBean.getStatus();
        // Status 0 shows marker 1, status 1 shows marker 2, and so on up to status 5, which shows
        // marker 6. Any other status leaves every marker hidden.
        if (status != 0) {
            if (status != 1) {
                if (status != 2) {
                    if (status != 3) {
                        if (status != 4) {
                            if (status == 5) {
                                NullChecks.checkNotNullExpressionValue(imageView6, "mustBloodPressureLevel6Any");
                                ViewExtensions.show(imageView6);
                            }
                        } else {
                            NullChecks.checkNotNullExpressionValue(imageView5, "mustBloodPressureLevel5Any");
                            ViewExtensions.show(imageView5);
                        }
                    } else {
                        NullChecks.checkNotNullExpressionValue(imageView4, "mustBloodPressureLevel4Any");
                        ViewExtensions.show(imageView4);
                    }
                } else {
                    NullChecks.checkNotNullExpressionValue(imageView3, "mustBloodPressureLevel3Any");
                    ViewExtensions.show(imageView3);
                }
            } else {
                NullChecks.checkNotNullExpressionValue(imageView2, "mustBloodPressureLevel2Any");
                ViewExtensions.show(imageView2);
            }
        } else {
            NullChecks.checkNotNullExpressionValue(imageView, "mustBloodPressureLevel1Any");
            ViewExtensions.show(imageView);
        }
        // Tip by status: 0 gives the low-pressure text, 1 the good-result text, and 2 to 5 the
        // high-pressure text. Any other value, such as 6, gives the text about seeing a doctor if
        // the data is accurate.
        int status2 = bloodPressureBean.getStatus();
        if (status2 != 0) {
            if (status2 != 1) {
                if (status2 == 2 || status2 == 3 || status2 == 4 || status2 == 5) {
                    FragmentWhxmBloodPressureBinding fragmentWhxmBloodPressureBinding2 = whxmBloodPressureFragment.dataBinding;
                    if (fragmentWhxmBloodPressureBinding2 != null) {
                        fragmentWhxmBloodPressureBinding2.tipText.setText("您的血压偏高，若有不适，请及时就医");
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                } else {
                    FragmentWhxmBloodPressureBinding fragmentWhxmBloodPressureBinding3 = whxmBloodPressureFragment.dataBinding;
                    if (fragmentWhxmBloodPressureBinding3 != null) {
                        fragmentWhxmBloodPressureBinding3.tipText.setText("若数据准确,请及时就医");
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                }
            } else {
                FragmentWhxmBloodPressureBinding fragmentWhxmBloodPressureBinding4 = whxmBloodPressureFragment.dataBinding;
                if (fragmentWhxmBloodPressureBinding4 != null) {
                    fragmentWhxmBloodPressureBinding4.tipText.setText("您今日的血压状况很好，尽量保持哦");
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
            }
        } else {
            FragmentWhxmBloodPressureBinding fragmentWhxmBloodPressureBinding5 = whxmBloodPressureFragment.dataBinding;
            if (fragmentWhxmBloodPressureBinding5 != null) {
                fragmentWhxmBloodPressureBinding5.tipText.setText("您的血压较低，若有不适，请及时就医");
            } else {
                NullChecks.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
        }
        // A missing status name shows 未知 and missing readings show --, so each label gets new text
        // for every record.
        String status_name = bloodPressureBean.getStatus_name();
        if (status_name == null) {
            status_name = "未知";
        }
        TextView statusNameText = fragmentWhxmBloodPressureBinding.statusNameText;
        statusNameText.setText(status_name);
        // The name takes the status colour, the same colour that is used for the header background
        // below.
        statusNameText.setTextColor(WhxmBloodPressureFragment.getTypeColor(whxmBloodPressureFragment, bloodPressureBean.getStatus()));
        String sbp_num = bloodPressureBean.getSbp_num();
        if (sbp_num == null) {
            sbp_num = "--";
        }
        TextView sbpText = fragmentWhxmBloodPressureBinding.sbpText;
        sbpText.setText(sbp_num);
        String dbp_num = bloodPressureBean.getDbp_num();
        if (dbp_num == null) {
            dbp_num = "--";
        }
        TextView dbpText = fragmentWhxmBloodPressureBinding.dbpText;
        dbpText.setText(dbp_num);
        int typeColor = WhxmBloodPressureFragment.getTypeColor(whxmBloodPressureFragment, bloodPressureBean.getStatus());
        fragmentWhxmBloodPressureBinding.topView.setBackgroundColor(typeColor);
        // The tip takes the alpha variant of the status colour, while the header uses the plain
        // variant.
        int typeColorWithAlpha = WhxmBloodPressureFragment.getTypeColorWithAlpha(whxmBloodPressureFragment, bloodPressureBean.getStatus());
        fragmentWhxmBloodPressureBinding.tipText.setTextColor(typeColorWithAlpha);
        // The reading colours override the status colour. A systolic value in [90, 120) uses the
        // colours for status 1, so 118 shows in status-1 colours even when the status is 3, while
        // 135 keeps the record's status colours.
        String sbp_num2 = bloodPressureBean.getSbp_num();
        if (sbp_num2 != null) {
            // Text that Integer.parseInt rejects, such as 120.5, throws NumberFormatException out
            // of invokeSuspend, after the texts above have been set. The null test reads the
            // getter again, so the -- placeholder never reaches this call.
            int parseInt = Integer.parseInt(sbp_num2);
            if (90 <= parseInt && parseInt < 120) {
                sbpText.setTextColor(WhxmBloodPressureFragment.getTypeColor(whxmBloodPressureFragment, 1));
                fragmentWhxmBloodPressureBinding.sbpLabelText.setTextColor(WhxmBloodPressureFragment.getTypeColorWithAlpha(whxmBloodPressureFragment, 1));
            } else {
                sbpText.setTextColor(WhxmBloodPressureFragment.getTypeColor(whxmBloodPressureFragment, bloodPressureBean.getStatus()));
                fragmentWhxmBloodPressureBinding.sbpLabelText.setTextColor(WhxmBloodPressureFragment.getTypeColorWithAlpha(whxmBloodPressureFragment, bloodPressureBean.getStatus()));
            }
        }
        String dbp_num2 = bloodPressureBean.getDbp_num();
        if (dbp_num2 != null) {
            int parseInt2 = Integer.parseInt(dbp_num2);
            // For the diastolic range [60, 80), a value of 79 gets status-1 colours and a value of
            // 80 gets the record's status colours.
            if (60 <= parseInt2 && parseInt2 < 80) {
                dbpText.setTextColor(WhxmBloodPressureFragment.getTypeColor(whxmBloodPressureFragment, 1));
                fragmentWhxmBloodPressureBinding.dbpLabelText.setTextColor(WhxmBloodPressureFragment.getTypeColorWithAlpha(whxmBloodPressureFragment, 1));
            } else {
                dbpText.setTextColor(WhxmBloodPressureFragment.getTypeColor(whxmBloodPressureFragment, bloodPressureBean.getStatus()));
                fragmentWhxmBloodPressureBinding.dbpLabelText.setTextColor(WhxmBloodPressureFragment.getTypeColorWithAlpha(whxmBloodPressureFragment, bloodPressureBean.getStatus()));
            }
        }
        return Unit.INSTANCE;
    }
}
