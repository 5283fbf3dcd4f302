/*
 * One OnShowListener whose behaviour is picked by id. Id 0 chains two show listeners held in obj
 * and extra, in that order. Any other id treats obj as a BaseDialogFragment and extra as its view,
 * and defers work to the UI thread.
 */
package app.listener;

import android.content.DialogInterface;
import android.view.View;

import app.util.RuntimeChecks;

import com.github.gzuliyujiang.dialog.BaseDialog;
import com.ralterix.android.health.ui.BaseDialogFragment;

public final class ShowListenerWrapper implements DialogInterface.OnShowListener {
    public final int id;
    public final Object obj;
    public final Object extra;

    public ShowListenerWrapper(int i, Object obj, Object obj2) {
        this.id = i;
        this.obj = obj;
        this.extra = obj2;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Object obj = this.obj;
        Object obj2 = this.extra;
        switch (this.id) {
            case 0:
                DialogInterface.OnShowListener onShowListener = (DialogInterface.OnShowListener) obj;
                DialogInterface.OnShowListener onShowListener2 = (DialogInterface.OnShowListener) obj2;
                // read only to make sure the class is initialized
                int i = BaseDialog.a;
                // The first listener runs to completion before the second; if it throws, the
                // second is never called, and a null in either slot throws NullPointerException
                // here.
                onShowListener.onShow(dialogInterface);
                onShowListener2.onShow(dialogInterface);
                return;
            default:
                BaseDialogFragment baseDialogFragment = (BaseDialogFragment) obj;
                View view = (View) obj2;
                int i2 = BaseDialogFragment.DEFAULT_REQUEST_ID;
                RuntimeChecks.checkNotNullParameter(baseDialogFragment, "this$0");
                RuntimeChecks.checkNotNullParameter(view, "$view");
                // getClass() serves only to throw NullPointerException when enterAnimator is null,
                // before anything is posted.
                baseDialogFragment.enterAnimator.getClass();
                // Posting queues the runnable on the view's UI thread instead of running it inside
                // onShow.
                view.post(new androidx.constraintlayout.helper.widget.a_2(baseDialogFragment, 8));
                return;
        }
    }
}
