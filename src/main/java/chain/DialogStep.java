/*
 * Carries out one start-up dialog as a chain step and is skipped while the activity is finishing.
 * For kind 0, the chain only moves on when the privacy terms are accepted. A refusal finishes the
 * activity without calling proceed. Every other kind shows the VIP offer. Its dismiss listener
 * advances the chain, so the chain goes on however that dialog closes, including after a button
 * has opened the VIP page.
 */
package chain;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import ad.load.PermissionCallback;
import app.dialog.click.PrivacyDialog;
import app.wiring.EmptyAction;
import app.wiring.PermissionResultHandler;

import com.ralterix.android.health.dialog.VipBenefitsDialog;
import com.ralterix.android.health.ui.activity.VipBenefitsActivity;

import kotlin.Unit;

/**
 * Start-up dialog step: kind 0 shows the privacy dialog (agreeing goes on, refusing closes the
 * app), kind 1 the VIP offer (either button opens the VIP page); the chain goes on when the
 * dialog is closed.
 */
public final class DialogStep implements ChainStep {
    public final FragmentActivity activity;
    public final Object host;
    public final int kind;

    public DialogStep(FragmentActivity activity, Object host, int kind) {
        this.activity = activity;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public boolean shouldHandle() {
        return !activity.isFinishing();
    }

    @Override
    public void handle(HandlerChain chain) {
        if (kind == 0) {
            PermissionCallback callback = new PermissionCallback() {
                @Override
                public void onGranted(EmptyAction action) {
                    // The accepted action runs before the next step starts.
                    action.invoke();
                    chain.proceed();
                }

                @Override
                public void onDenied() {
                    activity.finish();
                }
            };
            new PrivacyDialog(activity, false, new PermissionResultHandler(callback, 0),
                    new PermissionResultHandler(callback, 1)).dialog.show();
        } else {
            // A one-element array lets the button lambdas reach the dialog, which does not exist
            // yet when they are created.
            VipBenefitsDialog[] shown = new VipBenefitsDialog[1];
            shown[0] = new VipBenefitsDialog(activity, dismiss -> openVip(shown[0]), dismiss -> openVip(shown[0]));
            shown[0].setOnDismissListener(d -> chain.proceed());
            shown[0].show();
        }
    }

    /**
     * The dialog's button callbacks are Kotlin functions, so this returns Unit. Dismissing here
     * also fires the dismiss listener that proceeds the chain.
     */
    private Unit openVip(VipBenefitsDialog dialog) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, VipBenefitsActivity.class));
        return Unit.INSTANCE;
    }
}
