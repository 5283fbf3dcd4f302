/*
 * Holds a view binding, a BaseActivity and an int type tag for a WheelBindingListener
 * implementation; the class declares no methods of its own.
 */
package app.health.handlers;

import androidx.viewbinding.ViewBinding;

import com.ralterix.android.health.ui.BaseActivity;

import wheel.WheelBindingListener;

public final class BindingActivityCallback implements WheelBindingListener {
    public final int type;
    public final ViewBinding binding;
    public final BaseActivity activity;

    public BindingActivityCallback(ViewBinding viewBinding, BaseActivity baseActivity, int i) {
        this.type = i;
        this.binding = viewBinding;
        this.activity = baseActivity;
    }
}
