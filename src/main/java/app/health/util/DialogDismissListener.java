package app.health.util;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that closes one dialog; each call site passes its own id, but every id, including
 * ones outside 0 to 22, takes the same path.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int id;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The id only picks a switch branch; all branches check the dialog and dismiss it, so a
        // new id needs no new case.
        int i = this.id;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                // Named check on the captured dialog before use; it runs again on every click.
                e0.a_2.q(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                e0.a_2.q(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 2:
                e0.a_2.q(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 3:
                e0.a_2.q(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 4:
                e0.a_2.q(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 5:
                e0.a_2.q(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 6:
                e0.a_2.q(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 7:
                e0.a_2.q(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 8:
                e0.a_2.q(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 9:
                e0.a_2.q(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 10:
                e0.a_2.q(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 11:
                e0.a_2.q(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 12:
                e0.a_2.q(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 13:
                e0.a_2.q(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 14:
                e0.a_2.q(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 15:
                e0.a_2.q(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 16:
                e0.a_2.q(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 17:
                e0.a_2.q(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 18:
                e0.a_2.q(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 19:
                e0.a_2.q(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 20:
                e0.a_2.q(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 21:
                e0.a_2.q(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 22:
                e0.a_2.q(dialog, "$dialog");
                dialog.dismiss();
                return;
            // Ids outside 0 to 22 land here and still dismiss, so an unknown id never leaves the
            // dialog open.
            default:
                e0.a_2.q(dialog, "$dialog");
                dialog.dismiss();
                return;
        }
    }
}
