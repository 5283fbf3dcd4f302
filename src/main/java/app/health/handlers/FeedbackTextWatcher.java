/*
 * Text watcher for the feedback form whose behaviour is set by kind, which depends only on the
 * constructor used: (host, binding) gives kind 0 and (binding, host) gives kind 1. All work
 * happens in afterTextChanged. Kind 0 first rewrites the character counter, found through the host
 * activity's own binding. Both kinds then colour the submit button's background, opaque only when
 * the content and contact fields both hold text. The other two callbacks do nothing.
 */
package app.health.handlers;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.TextView;

import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityFeedbackBinding;
import com.ralterix.android.health.ui.activity.FeedBackActivity;

import kotlin.jvm.internal.Intrinsics;
import app.shape.ShapeDrawableBuilder;

/**
 * Watches the feedback form. Kind 0 also updates the character counter; both kinds
 * switch the submit button colour depending on whether content and phone are filled in.
 */
public final class FeedbackTextWatcher implements TextWatcher {
    /**
     * 0 means counter plus button colour; any other value means button colour only.
     */
    public final int kind;
    /**
     * Kind 0 casts this to FeedBackActivity, so that constructor needs a FeedBackActivity despite
     * the wider parameter type.
     */
    public final KeyEvent.Callback host;
    /**
     * Stored as Object and cast back to ActivityFeedbackBinding in each branch.
     */
    public final Object binding;

    public FeedbackTextWatcher(KeyEvent.Callback host, ActivityFeedbackBinding binding) {
        this.kind = 0;
        this.host = host;
        this.binding = binding;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
        Object obj = this.binding;
        switch (i) {
            case 0:
                // The host's mDataBinding must be set before any text change reaches this watcher,
                // or an UninitializedPropertyAccessException is thrown.
                ActivityFeedbackBinding dataBinding = ((FeedBackActivity) this.host).mDataBinding;
                if (dataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                // A null editable counts as 0 and shows 0/200, while 57 characters show 57/200;
                // the count is of whichever field this watcher is attached to.
                int length = 0;
                TextView textView = (TextView) dataBinding.getRoot().findViewById(R.id.count_tv);
                if (textView != null) {
                    if (editable != null) {
                        length = editable.length();
                    }
                    textView.setText(length + "/200");
                }
                ActivityFeedbackBinding activityFeedbackBinding = (ActivityFeedbackBinding) obj;
                // Both fields are read from the binding rather than from the editable passed in,
                // so a change in either field recomputes the colour from the two current texts.
                if (activityFeedbackBinding.et.getText().toString().length() > 0) {
                    if (activityFeedbackBinding.etContact.getText().toString().length() > 0) {
                        ShapeDrawableBuilder shapeBuilder = activityFeedbackBinding.rlSubmit.getShapeBuilder();
                        if (shapeBuilder != null) {
                            // Setting solidColor alone does not redraw; applyBackground pushes the
                            // new colour onto the button.
                            shapeBuilder.solidColor = Color.parseColor("#FF1890FF");
                        }
                        ShapeDrawableBuilder shapeBuilder2 = activityFeedbackBinding.rlSubmit.getShapeBuilder();
                        if (shapeBuilder2 != null) {
                            shapeBuilder2.applyBackground(activityFeedbackBinding.rlSubmit);
                            return;
                        }
                        return;
                    }
                }
                ShapeDrawableBuilder shapeBuilder3 = activityFeedbackBinding.rlSubmit.getShapeBuilder();
                if (shapeBuilder3 != null) {
                    // Same RGB as the filled state but with alpha 0x4D instead of 0xFF, so the
                    // button looks faded while either field is empty.
                    shapeBuilder3.solidColor = Color.parseColor("#4D1890FF");
                }
                ShapeDrawableBuilder shapeBuilder4 = activityFeedbackBinding.rlSubmit.getShapeBuilder();
                if (shapeBuilder4 != null) {
                    shapeBuilder4.applyBackground(activityFeedbackBinding.rlSubmit);
                    return;
                }
                return;
            default:
                // Kind 1 runs the same colour logic without touching the counter.
                ActivityFeedbackBinding activityFeedbackBinding2 = (ActivityFeedbackBinding) obj;
                if (activityFeedbackBinding2.et.getText().toString().length() > 0) {
                    if (activityFeedbackBinding2.etContact.getText().toString().length() > 0) {
                        ShapeDrawableBuilder shapeBuilder5 = activityFeedbackBinding2.rlSubmit.getShapeBuilder();
                        if (shapeBuilder5 != null) {
                            shapeBuilder5.solidColor = Color.parseColor("#FF1890FF");
                        }
                        ShapeDrawableBuilder shapeBuilder6 = activityFeedbackBinding2.rlSubmit.getShapeBuilder();
                        if (shapeBuilder6 != null) {
                            shapeBuilder6.applyBackground(activityFeedbackBinding2.rlSubmit);
                            return;
                        }
                        return;
                    }
                }
                ShapeDrawableBuilder shapeBuilder7 = activityFeedbackBinding2.rlSubmit.getShapeBuilder();
                if (shapeBuilder7 != null) {
                    shapeBuilder7.solidColor = Color.parseColor("#4D1890FF");
                }
                ShapeDrawableBuilder shapeBuilder8 = activityFeedbackBinding2.rlSubmit.getShapeBuilder();
                if (shapeBuilder8 != null) {
                    shapeBuilder8.applyBackground(activityFeedbackBinding2.rlSubmit);
                    return;
                }
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Kind 1 constructor; its argument order is the reverse of kind 0's, and kind 1 never reads
     * host.
     */
    public FeedbackTextWatcher(ActivityFeedbackBinding binding, FeedBackActivity host) {
        this.kind = 1;
        this.binding = binding;
        this.host = host;
    }
}
