/*
 * One-shot layout listener that copies a QMUITopBarLayout's measured height onto a TextView once
 * the view tree has been laid out. All three type branches run the same steps. Each unregisters
 * from the top bar's ViewTreeObserver, writes the bar height into the shared LayoutParams, and
 * reassigns those params to the text view.
 */
package app.health.handlers;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class TopBarHeightSyncListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int type;
    public final QMUITopBarLayout topBar;
    public final LinearLayout.LayoutParams layoutParams;
    public final TextView view;

    public TopBarHeightSyncListener(QMUITopBarLayout qMUITopBarLayout, LinearLayout.LayoutParams layoutParams, TextView textView, int i) {
        this.type = i;
        this.topBar = qMUITopBarLayout;
        this.layoutParams = layoutParams;
        this.view = textView;
    }

    @Override
    public final void onGlobalLayout() {
        int type = this.type;
        TextView textView = this.view;
        LinearLayout.LayoutParams layoutParams = this.layoutParams;
        QMUITopBarLayout qMUITopBarLayout = this.topBar;
        switch (type) {
            case 1:
                // Removing itself first makes the copy happen on the first global layout only;
                // later size changes of the bar are not followed.
                qMUITopBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Example: a bar measured at 144 px makes the text view 144 px tall; the
                // LayoutParams object is changed in place, so any other holder of it sees the same
                // height.
                layoutParams.height = qMUITopBarLayout.getHeight();
                // setLayoutParams is called again so the view picks up the changed height.
                textView.setLayoutParams(layoutParams);
                break;
            case 2:
                qMUITopBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                layoutParams.height = qMUITopBarLayout.getHeight();
                textView.setLayoutParams(layoutParams);
                break;
            default:
                qMUITopBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                layoutParams.height = qMUITopBarLayout.getHeight();
                textView.setLayoutParams(layoutParams);
                break;
        }
    }
}
