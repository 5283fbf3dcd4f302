package app.health.handlers;

import android.graphics.Color;
import android.widget.LinearLayout;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityBloodSugarDeviceBinding;
import com.ralterix.android.health.ui.activity.BloodSugarDeviceActivity;

/**
 * Coroutine body that switches the blood sugar device screen to its no-device state and decides
 * between offering a reconnect and giving up.
 */
public final class BloodSugarDeviceEmptyState extends v4.i_2 implements C4.o_2 {
    public final BloodSugarDeviceActivity activity;

    public BloodSugarDeviceEmptyState(BloodSugarDeviceActivity bloodSugarDeviceActivity, t4.e continuation) {
        super(2, continuation);
        this.activity = bloodSugarDeviceActivity;
    }

    @Override
    public final t4.e create(Object obj, t4.e continuation) {
        return new BloodSugarDeviceEmptyState(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BloodSugarDeviceEmptyState) create((L4.C_2) obj, (t4.e) continuation)).invokeSuspend(p4.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e0.b.t(obj);
        BloodSugarDeviceActivity bloodSugarDeviceActivity = this.activity;
        // Each binding read is checked again and throws if mDataBinding has not been set, so this
        // must run only after the screen has bound its views.
        ActivityBloodSugarDeviceBinding activityBloodSugarDeviceBinding = bloodSugarDeviceActivity.mDataBinding;
        if (activityBloodSugarDeviceBinding != null) {
            activityBloodSugarDeviceBinding.ivDeviceState.setImageResource(R.drawable.no_bluetooth);
            ActivityBloodSugarDeviceBinding activityBloodSugarDeviceBinding2 = bloodSugarDeviceActivity.mDataBinding;
            if (activityBloodSugarDeviceBinding2 != null) {
                activityBloodSugarDeviceBinding2.tvDeviceState.setText("暂无可用设备");
                ActivityBloodSugarDeviceBinding activityBloodSugarDeviceBinding3 = bloodSugarDeviceActivity.mDataBinding;
                if (activityBloodSugarDeviceBinding3 != null) {
                    LinearLayout linearLayout = activityBloodSugarDeviceBinding3.llLoadingDot;
                    e0.a_2.p(linearLayout, "llLoadingDot");
                    // The loading dots are hidden in both outcomes before the retry count is
                    // checked.
                    e0.c.t(linearLayout);
                    // Out of retries: show the no-device hint instead of the reconnect button
                    if (bloodSugarDeviceActivity.retryCount >= bloodSugarDeviceActivity.maxRetryCount) {
                        ActivityBloodSugarDeviceBinding activityBloodSugarDeviceBinding4 = bloodSugarDeviceActivity.mDataBinding;
                        if (activityBloodSugarDeviceBinding4 != null) {
                            ShapeTextView shapeTextView = activityBloodSugarDeviceBinding4.stvBsDeviceConnect;
                            e0.a_2.p(shapeTextView, "stvBsDeviceConnect");
                            e0.c.t(shapeTextView);
                            ActivityBloodSugarDeviceBinding activityBloodSugarDeviceBinding5 = bloodSugarDeviceActivity.mDataBinding;
                            if (activityBloodSugarDeviceBinding5 != null) {
                                LinearLayout linearLayout2 = activityBloodSugarDeviceBinding5.llBsNoDevice;
                                e0.a_2.p(linearLayout2, "llBsNoDevice");
                                e0.c.B(linearLayout2);
                            } else {
                                e0.a_2.S("mDataBinding");
                                throw null;
                            }
                        } else {
                            e0.a_2.S("mDataBinding");
                            throw null;
                        }
                    } else {
                        ActivityBloodSugarDeviceBinding activityBloodSugarDeviceBinding6 = bloodSugarDeviceActivity.mDataBinding;
                        if (activityBloodSugarDeviceBinding6 != null) {
                            ShapeTextView shapeTextView2 = activityBloodSugarDeviceBinding6.stvBsDeviceConnect;
                            shapeTextView2.setText("重新连接");
                            B0.c shapeBuilder = shapeTextView2.getShapeBuilder();
                            if (shapeBuilder != null) {
                                // The button colour is set on the shape builder and only takes
                                // effect once the builder is applied to the view below.
                                shapeBuilder.b = Color.parseColor("#3EC2AE");
                            }
                            B0.c shapeBuilder2 = shapeTextView2.getShapeBuilder();
                            if (shapeBuilder2 != null) {
                                shapeBuilder2.c(shapeTextView2);
                            }
                            // Re-enables the button so the user can trigger another attempt.
                            shapeTextView2.setEnabled(true);
                            e0.a_2.p(shapeTextView2, "stvBsDeviceConnect");
                            e0.c.B(shapeTextView2);
                            ActivityBloodSugarDeviceBinding activityBloodSugarDeviceBinding7 = bloodSugarDeviceActivity.mDataBinding;
                            if (activityBloodSugarDeviceBinding7 != null) {
                                LinearLayout linearLayout3 = activityBloodSugarDeviceBinding7.llBsNoDevice;
                                e0.a_2.p(linearLayout3, "llBsNoDevice");
                                e0.c.t(linearLayout3);
                                // The count rises only on the reconnect branch, so once the limit
                                // is reached it stays there.
                                bloodSugarDeviceActivity.retryCount++;
                            } else {
                                e0.a_2.S("mDataBinding");
                                throw null;
                            }
                        } else {
                            e0.a_2.S("mDataBinding");
                            throw null;
                        }
                    }
                    // Returns the binding rather than the unit value; the resumed result is this
                    // binding.
                    return activityBloodSugarDeviceBinding3;
                }
                e0.a_2.S("mDataBinding");
                throw null;
            }
            e0.a_2.S("mDataBinding");
            throw null;
        }
        e0.a_2.S("mDataBinding");
        throw null;
    }
}
