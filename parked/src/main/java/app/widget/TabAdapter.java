/*
 * Keeps the QMUITabView children of a parent ViewGroup in step with a list of tab data objects,
 * reusing removed views through a pool. bindTabs first trims or grows the view list to the tab
 * count. It then copies each tab's sizes and settings into its view and resets the view's
 * selection. recycleTabViews removes views from the end and pools the reusable ones. The parent
 * and both lists are public fields that must be set before bindTabs, which uses them without null
 * checks.
 */
package app.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pools;

import com.qmuiteam.qmui.widget.tab.QMUITabView;

import java.util.ArrayList;

public abstract class TabAdapter {
    public ViewGroup mTemplateProvider;
    public ArrayList tabs;
    public ArrayList tabViews;
    /**
     * Created lazily on the first recycle with room for 12 views; acquire returns null while it is
     * empty.
     */
    public Pools.SimplePool recyclePool;

    /**
     * Removes up to count views from the end of tabViews and stops early if the list empties.
     * Example: 5 views and count 2 remove the views at indices 4 and 3.
     */
    public final void recycleTabViews(int count) {
        ArrayList views = this.tabViews;
        int size = views.size();
        while(size > 0 && count > 0) {
            View view = (View)views.remove(size - 1);
            if(this.recyclePool == null) {
                this.recyclePool = new Pools.SimplePool(12);
            }

            // views tagged with true are removed without being pooled
            Object tag = view.getTag(2131298004);
            if(tag == null || !(Boolean)tag) {
                // Any exception while resetting or pooling is swallowed, including the
                // IllegalStateException SimplePool.release raises for a view already in the pool.
                // The view is still removed from the parent afterwards.
                try {
                    ((QMUITabView)view).setSelected(false);
                    ((QMUITabView)view).setSelectFraction(0f);
                    ((QMUITabView)view).setCallback(null);
                    this.recyclePool.release(view);
                }
                catch(Exception ignored) {
                }
            }

            this.mTemplateProvider.removeView(view);
            --size;
            --count;
        }
    }

    /**
     * Returns null for a null list or for any index outside 0 to size-1, rather than throwing.
     */
    public final Object getTab(int index) {
        if(this.tabs == null) {
            return null;
        }

        if(index >= 0 && index < this.tabs.size()) {
            return this.tabs.get(index);
        }

        return null;
    }

    public final void bindTabs() {
        ArrayList tabs = this.tabs;
        int tabCount = tabs.size();
        ArrayList tabViews = this.tabViews;
        int viewCount = tabViews.size();
        ViewGroup parent = this.mTemplateProvider;
        // Example: 3 tabs and 5 views recycle 2 views. 5 tabs and 3 views add 2 views, taking
        // pooled ones first and creating a new QMUITabView only when the pool is absent or empty.
        if(viewCount > tabCount) {
            this.recycleTabViews(viewCount - tabCount);
        }
        else if(viewCount < tabCount) {
            for(int i = 0; i < tabCount - viewCount; ++i) {
                View view = null;
                Pools.SimplePool pool = this.recyclePool;
                if(pool != null) {
                    view = (View)pool.acquire();
                }

                if(view == null) {
                    view = new QMUITabView(parent.getContext());
                }

                parent.addView(view);
                tabViews.add(view);
            }
        }

        for(int i = 0; i < tabCount; ++i) {
            QMUITabView tabView = (QMUITabView)tabViews.get(i);
            S3.f tab = (S3.f)tabs.get(i);
            float textSize = tab.b;
            float selectedTextSize = tab.c;
            J3.b textHelper = tabView.b_3;
            if(textHelper.i != selectedTextSize || textHelper.j != textSize) {
                textHelper.i = selectedTextSize;
                textHelper.j = textSize;
            }

            if(textHelper.w != null || textHelper.x != null) {
                textHelper.w = null;
                textHelper.x = null;
            }

            textHelper.z = tab.d;
            if(textHelper.h != 51 || textHelper.g != 51) {
                textHelper.h = 51;
                textHelper.g = 51;
            }

            textHelper.k(tab.p);
            tabView.a = tab;
            tabView.c(tab);
            tabView.requestLayout();
            // The cast requires the concrete subclass to implement S3.g; otherwise binding throws
            // ClassCastException.
            tabView.setCallback((S3.g)this);
            // Any selection state set before this call is cleared, so every bound tab ends
            // unselected with a fraction of 0.
            if(tabView.getSelectFraction() != 0f || tabView.isSelected()) {
                tabView.setSelected(false);
                tabView.setSelectFraction(0f);
            }
        }

        // The parent is invalidated and laid out once, after all tabs are bound.
        parent.invalidate();
        parent.requestLayout();
    }
}
