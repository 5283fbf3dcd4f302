/*
 * Handles popup dismissal for two record fragments. Index 0 treats the fragment as the blood
 * pressure record fragment and any other index as the blood sugar one. Both branches fade that
 * fragment's maskView out and then hide it.
 */
package app.health.coroutines;

import android.view.View;
import android.widget.PopupWindow;

import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.ui.fragment.BloodPressureRecordFragment;
import com.ralterix.android.health.ui.fragment.BloodSugarRecordFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BloodRecordDismissListener implements PopupWindow.OnDismissListener {
    /**
     * Picks the cast in onDismiss; an index that does not match the fragment's real type fails
     * with ClassCastException when the popup closes.
     */
    public final int index;
    public final BaseFragment fragment;

    public BloodRecordDismissListener(BaseFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onDismiss() {
        switch (index) {
            case 0: {
                final BloodPressureRecordFragment this$0 = (BloodPressureRecordFragment) fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                View view = this$0.maskView;
                // maskView must be non-null by the time the popup closes, or checkNotNull throws
                // NullPointerException.
                Intrinsics.checkNotNull(view);
                // A 300 ms fade to transparent, then the mask is hidden again (the filter click
                // shows it and fades it in to 0.6).
                view.animate().alpha(0.0f).withEndAction(() -> view.setVisibility(View.GONE)).setDuration(300L).start();
                return;
            }
            default: {
                final BloodSugarRecordFragment this$02 = (BloodSugarRecordFragment) fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                View view2 = this$02.maskView;
                Intrinsics.checkNotNull(view2);
                // The same 300 ms fade and hide as index 0, applied to the blood sugar fragment's
                // mask.
                view2.animate().alpha(0.0f).withEndAction(() -> view2.setVisibility(View.GONE)).setDuration(300L).start();
                return;
            }
        }
    }
}
