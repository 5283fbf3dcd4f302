/*
 * Coroutine body that puts the blood sugar device screen into its no-device state and decides
 * between offering another connection attempt or giving up. It sets the no_bluetooth icon and
 * status text, then hides the loading dots. Next it compares the activity's counter with
 * maxRetries. Below the limit, it re-styles, enables and shows the connect button and counts the
 * attempt. At or above the limit, it hides that button and shows the llBsNoDevice panel. Every
 * binding read throws UninitializedPropertyAccessException while the activity's binding is null,
 * and the coroutine result is the binding.
 */
package app.health.handlers;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import common.ViewExtensions;

import android.graphics.Color;
import android.widget.LinearLayout;

import app.shape.ShapeDrawableBuilder;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityBloodSugarDeviceBinding;
import com.ralterix.android.health.ui.activity.BloodSugarDeviceActivity;

public final class BloodSugarDeviceEmptyState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BloodSugarDeviceActivity activity;

    public BloodSugarDeviceEmptyState(BloodSugarDeviceActivity bloodSugarDeviceActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = bloodSugarDeviceActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance bound to the given continuation, sharing only the activity
        // reference.
        return new BloodSugarDeviceEmptyState(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a CoroutineScope or the cast throws; the body runs straight
        // away with Unit.
        return ((BloodSugarDeviceEmptyState) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failed Kotlin Result; on the path from invoke it is
        // Unit and passes.
        ResultKt.throwOnFailure(obj);
        BloodSugarDeviceActivity bloodSugarDeviceActivity = this.activity;
        // The binding field is read again before each step rather than once, and each read has its
        // own null check.
        ActivityBloodSugarDeviceBinding activityBloodSugarDeviceBinding = bloodSugarDeviceActivity.binding;
        if (activityBloodSugarDeviceBinding != null) {
            activityBloodSugarDeviceBinding.ivDeviceState.setImageResource(R.drawable.no_bluetooth);
            ActivityBloodSugarDeviceBinding activityBloodSugarDeviceBinding2 = bloodSugarDeviceActivity.binding;
            if (activityBloodSugarDeviceBinding2 != null) {
                activityBloodSugarDeviceBinding2.tvDeviceState.setText("暂无可用设备");
                ActivityBloodSugarDeviceBinding activityBloodSugarDeviceBinding3 = bloodSugarDeviceActivity.binding;
                if (activityBloodSugarDeviceBinding3 != null) {
                    LinearLayout linearLayout = activityBloodSugarDeviceBinding3.llLoadingDot;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "llLoadingDot");
                    // The loading dots are hidden on both retry paths below.
                    ViewExtensions.hide(linearLayout);
                    // Out of retries: show the no-device hint instead of the reconnect button
                    if (bloodSugarDeviceActivity.counter >= bloodSugarDeviceActivity.maxRetries) {
                        // With maxRetries 3, the first three calls find counter 0, 1 and 2, show
                        // the button and raise counter to 3, so the fourth call comes here.
                        // counter is not raised on this path, so later calls also land here unless
                        // counter or maxRetries changes elsewhere.
                        ActivityBloodSugarDeviceBinding activityBloodSugarDeviceBinding4 = bloodSugarDeviceActivity.binding;
                        if (activityBloodSugarDeviceBinding4 != null) {
                            ShapeTextView shapeTextView = activityBloodSugarDeviceBinding4.stvBsDeviceConnect;
                            Intrinsics.checkNotNullExpressionValue(shapeTextView, "stvBsDeviceConnect");
                            ViewExtensions.hide(shapeTextView);
                            ActivityBloodSugarDeviceBinding activityBloodSugarDeviceBinding5 = bloodSugarDeviceActivity.binding;
                            if (activityBloodSugarDeviceBinding5 != null) {
                                LinearLayout linearLayout2 = activityBloodSugarDeviceBinding5.llBsNoDevice;
                                Intrinsics.checkNotNullExpressionValue(linearLayout2, "llBsNoDevice");
                                ViewExtensions.show(linearLayout2);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                            throw null;
                        }
                    } else {
                        ActivityBloodSugarDeviceBinding activityBloodSugarDeviceBinding6 = bloodSugarDeviceActivity.binding;
                        if (activityBloodSugarDeviceBinding6 != null) {
                            ShapeTextView shapeTextView2 = activityBloodSugarDeviceBinding6.stvBsDeviceConnect;
                            // Label and fill colour are reset, then applyBackground is called on
                            // the same view with the builder holding the new solidColor.
                            shapeTextView2.setText("重新连接");
                            // Both builder steps are skipped when getShapeBuilder returns null;
                            // text, enabled state and visibility are still updated.
                            ShapeDrawableBuilder shapeBuilder = shapeTextView2.getShapeBuilder();
                            if (shapeBuilder != null) {
                                shapeBuilder.solidColor = Color.parseColor("#3EC2AE");
                            }
                            ShapeDrawableBuilder shapeBuilder2 = shapeTextView2.getShapeBuilder();
                            if (shapeBuilder2 != null) {
                                shapeBuilder2.applyBackground(shapeTextView2);
                            }
                            // Re-enabled so the button accepts taps for a new attempt.
                            shapeTextView2.setEnabled(true);
                            Intrinsics.checkNotNullExpressionValue(shapeTextView2, "stvBsDeviceConnect");
                            ViewExtensions.show(shapeTextView2);
                            ActivityBloodSugarDeviceBinding activityBloodSugarDeviceBinding7 = bloodSugarDeviceActivity.binding;
                            if (activityBloodSugarDeviceBinding7 != null) {
                                LinearLayout linearLayout3 = activityBloodSugarDeviceBinding7.llBsNoDevice;
                                Intrinsics.checkNotNullExpressionValue(linearLayout3, "llBsNoDevice");
                                ViewExtensions.hide(linearLayout3);
                                // counter is raised only after the button is shown, so it counts
                                // the reconnect offers made so far.
                                bloodSugarDeviceActivity.counter++;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                            throw null;
                        }
                    }
                    // Returns the non-null binding read at the third check as the coroutine
                    // result.
                    return activityBloodSugarDeviceBinding3;
                }
                // Reached only when the third binding read finds null; the two throws below cover
                // the first and second reads.
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }
}
