/*
 * A single DataSetObserver type that forwards change and invalidation events to one of four kinds
 * of target, chosen by a type code stored beside the target object. Both callbacks switch on that
 * code and cast the stored object to the matching class. The pair given to the two-argument
 * constructor must therefore agree, or the first event throws ClassCastException.
 * MainThreadListAdapter creates one with code 0 over itself to relay its wrapped adapter's events.
 */
package app.widget;

import android.database.DataSetObserver;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.rey.material.widget.ListPopupWindow;
import com.rey.material.widget.Spinner;
import com.rey.material.widget.TabPageIndicator;

public final class DataSetChangeObserver extends DataSetObserver {
    /**
     * Held as a plain Object and cast on every event according to the type code.
     */
    public final Object mPlaceholder;
    // selects the observed target: 0 adapter, 1 popup window, 2 spinner, otherwise tab indicator
    public int mTemplateProvider;

    public DataSetChangeObserver(ListPopupWindow listPopupWindow) {
        this(listPopupWindow, 1);
        this.mTemplateProvider = 1;
    }

    @Override  // android.database.DataSetObserver
    public final void onChanged() {
        int type = this.mTemplateProvider;
        Object target = this.mPlaceholder;
        switch(type) {
            case 0: {
                // Relayed only while notifyEnabled is set; MainThreadListAdapter sets this final
                // field to true in its constructor.
                if(((MainThreadListAdapter)target).notifyEnabled) {
                    ((MainThreadListAdapter)target).notifyDataSetChanged();
                }

                break;
            }
            case 1: {
                // The popup is refreshed only while its b field reports that it is showing.
                if(((ListPopupWindow)target).b.isShowing()) {
                    ((ListPopupWindow)target).m();
                }

                break;
            }
            case 2: {
                ((Spinner)target).e();
                break;
            }
            default: {
                ((TabPageIndicator)target).c();
            }
        }

    }

    @Override  // android.database.DataSetObserver
    public final void onInvalidated() {
        int index = 0;
        int type = this.mTemplateProvider;
        Object target = this.mPlaceholder;
        switch(type) {
            case 0: {
                ((MainThreadListAdapter)target).notifyDataSetInvalidated();
                return;
            }
            case 1: {
                ((ListPopupWindow)target).h();
                return;
            }
            case 2: {
                ((Spinner)target).f();
                return;
            }
            default: {
                // Any code other than 0, 1 or 2 lands here. Every tab that b returns for an index
                // in the pager adapter's count is relabelled; null views are skipped and a null
                // title is shown as the literal text NULL. A single layout request follows the
                // loop.
                PagerAdapter adapter = ((TabPageIndicator)target).d.getAdapter();
                int count = adapter.getCount();
                while(index < count) {
                    TextView tabView = ((TabPageIndicator)target).b(index);
                    if(tabView != null) {
                        CharSequence title = adapter.getPageTitle(index);
                        if(title == null) {
                            title = "NULL";
                        }

                        tabView.setText(title);
                    }

                    ++index;
                }

                ((TabPageIndicator)target).requestLayout();
            }
        }
    }

    public DataSetChangeObserver(Spinner spinner) {
        this(spinner, 2);
        this.mTemplateProvider = 2;
    }

    /**
     * Neither argument is checked here, so a mismatched target and code fail only when an event
     * arrives.
     */
    public DataSetChangeObserver(Object target, int type) {
        super();
        this.mTemplateProvider = type;
        this.mPlaceholder = target;
    }
}
