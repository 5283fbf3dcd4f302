package ui.adapter;

import kotlin.jvm.functions.Function2;

import android.app.Dialog;
import android.view.View;

import com.ralterix.android.ad.activity.LocalRewardActivity;
import com.ralterix.android.health.views.wheelview.WheelView;

import ad.load.AdListener;
import ad.load.ViewActionLambda;

import ad.core.AdData;
import ad.core.AdHost;

import app.date.TaskDispatcher;

import navigation.JumpHelper;

/**
 * One listener class serving several screens; kind selects which meaning target, extra and payload
 * have.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;
    public final Object payload;

    public SwitchClickListener(int kind, Object target, Object extra, Object payload) { this.kind = kind; this.target = target; this.extra = extra; this.payload = payload; }

    @Override
    public final void onClick(View view) {
        // Any kind other than 2 or 3 is treated as the wheel picker confirm case.
        switch (this.kind) {
            case 2: {
                LocalRewardActivity activity = (LocalRewardActivity) this.target;
                String jumpType = (String) this.extra;
                String jumpUrl = (String) this.payload;
                // Null jump type or url become empty strings.
                JumpHelper.jump(activity, jumpType == null ? "" : jumpType, jumpUrl == null ? "" : jumpUrl);
                return;
            }
            case 3: {
                AdHost host = (AdHost) this.target;
                AdListener renderCallback = (AdListener) this.extra;
                AdData ad = (AdData) this.payload;
                ViewActionLambda action = new ViewActionLambda(1, host, renderCallback, ad);
                // The render action runs through the host owner's dispatcher instead of directly
                // in the click.
                TaskDispatcher.dispatch(host.owner, action);
                return;
            }
            default: {
                WheelView wheelView = (WheelView) this.target;
                Function2 onConfirm = (Function2) this.extra;
                Dialog dialog = (Dialog) this.payload;
                // Confirm reports the selected item text and index before the dialog closes.
                onConfirm.invoke(wheelView.getCurrentItem().toString(), wheelView.getCurrentIndex());
                dialog.dismiss();
            }
        }
    }
}
