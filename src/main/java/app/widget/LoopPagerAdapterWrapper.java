package app.widget;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.qmuiteam.qmui.widget.QMUIPagerAdapter;
import com.qmuiteam.qmui.widget.QMUIViewPager;

/**
 * Wraps a QMUIPagerAdapter. When the pager loops and there are more than 3 real pages, it reports
 * pager.getInfiniteRatio() copies of them, and positions are mapped back to real pages by modulo.
 */
public final class LoopPagerAdapterWrapper extends PagerAdapter {
    public final QMUIPagerAdapter adapter;
    public final QMUIViewPager pager;

    public LoopPagerAdapterWrapper(QMUIViewPager viewPager, QMUIPagerAdapter qMUIPagerAdapter) {
        super();
        this.pager = viewPager;
        this.adapter = qMUIPagerAdapter;
    }

    @Override  // androidx.viewpager.widget.PagerAdapter
    public final void destroyItem(ViewGroup viewGroup, int position, Object object) {
        if(this.pager.isEnableLoop() && this.adapter.getCount() != 0) {
            // The zero check avoids division by zero. Example: 5 real pages, position 12 maps to
            // 2.
            position %= this.adapter.getCount();
        }

        this.adapter.destroyItem(viewGroup, position, object);
    }

    @Override  // androidx.viewpager.widget.PagerAdapter
    public final void finishUpdate(ViewGroup container) {
        this.adapter.finishUpdate(container);
    }

    @Override  // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        int count = this.adapter.getCount();
        // Example: 5 pages with an infinite ratio of 100 reports 500. Three or fewer pages are never
        // multiplied, even with the loop enabled.
        return this.pager.isEnableLoop() && count > 3 ? this.pager.getInfiniteRatio() * count : count;
    }

    @Override  // androidx.viewpager.widget.PagerAdapter
    public final int getItemPosition(Object item) {
        return this.adapter.getItemPosition(item);
    }

    @Override  // androidx.viewpager.widget.PagerAdapter
    public final CharSequence getPageTitle(int position) {
        // The title is looked up by modulo even without the loop. When not multiplied, the position
        // is already below the count and stays the same.
        return this.adapter.getPageTitle(position % this.adapter.getCount());
    }

    @Override  // androidx.viewpager.widget.PagerAdapter
    public final float getPageWidth(int position) {
        // Page width, primary item and the update calls get the position unmapped.
        return this.adapter.getPageWidth(position);
    }

    @Override  // androidx.viewpager.widget.PagerAdapter
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        if(this.pager.isEnableLoop() && this.adapter.getCount() != 0) {
            position %= this.adapter.getCount();
        }

        return this.adapter.instantiateItem(viewGroup, position);
    }

    @Override  // androidx.viewpager.widget.PagerAdapter
    public final boolean isViewFromObject(View view, Object object) {
        return this.adapter.isViewFromObject(view, object);
    }

    @Override  // androidx.viewpager.widget.PagerAdapter
    public final void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Notifies this wrapper's own observers and then the wrapped adapter's.
        this.adapter.notifyDataSetChanged();
    }

    @Override  // androidx.viewpager.widget.PagerAdapter
    public final void registerDataSetObserver(DataSetObserver observer) {
        // Observers attach to the wrapped adapter, so its change notifications reach them
        // directly.
        this.adapter.registerDataSetObserver(observer);
    }

    @Override  // androidx.viewpager.widget.PagerAdapter
    public final void restoreState(Parcelable state, ClassLoader loader) {
        this.adapter.restoreState(state, loader);
    }

    @Override  // androidx.viewpager.widget.PagerAdapter
    public final Parcelable saveState() {
        return this.adapter.saveState();
    }

    @Override  // androidx.viewpager.widget.PagerAdapter
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        this.adapter.setPrimaryItem(container, position, object);
    }

    @Override  // androidx.viewpager.widget.PagerAdapter
    public final void startUpdate(ViewGroup container) {
        this.adapter.startUpdate(container);
    }

    @Override  // androidx.viewpager.widget.PagerAdapter
    public final void unregisterDataSetObserver(DataSetObserver observer) {
        this.adapter.unregisterDataSetObserver(observer);
    }
}
