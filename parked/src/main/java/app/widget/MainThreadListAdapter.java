/*
 * Wraps a ListAdapter, passing every data and view query to it unchanged, and rebroadcasts the
 * wrapped adapter's events to its own observers. The constructor registers a DataSetChangeObserver
 * with code 0 on the wrapped adapter, which calls back notifyDataSetChanged or
 * notifyDataSetInvalidated here. Only the change path is redirected to the main looper;
 * invalidation runs on whatever thread signals it.
 */
package app.widget;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

public final class MainThreadListAdapter extends BaseAdapter {
    public final boolean notifyEnabled;
    public final ListAdapter wrapped;

    public MainThreadListAdapter(ListAdapter listAdapter) {
        super();
        this.notifyEnabled = true;
        this.wrapped = listAdapter;
        // The observer holds this adapter, so the wrapped adapter keeps a reference to it for as
        // long as the registration lasts.
        listAdapter.registerDataSetObserver(new DataSetChangeObserver(this, 0));
    }

    @Override  // android.widget.Adapter
    public final int getCount() {
        return this.wrapped.getCount();
    }

    @Override  // android.widget.BaseAdapter
    public final Object getItem(int index) {
        return this.wrapped.getItem(index);
    }

    @Override  // android.widget.BaseAdapter
    public final long getItemId(int index) {
        return this.wrapped.getItemId(index);
    }

    @Override  // android.widget.BaseAdapter
    public final int getItemViewType(int index) {
        return this.wrapped.getItemViewType(index);
    }

    @Override  // android.widget.BaseAdapter
    public final View getView(int index, View template, ViewGroup viewGroup) {
        return this.wrapped.getView(index, template, viewGroup);
    }

    @Override  // android.widget.BaseAdapter
    public final int getViewTypeCount() {
        return this.wrapped.getViewTypeCount();
    }

    @Override  // android.widget.BaseAdapter
    public final boolean hasStableIds() {
        return this.wrapped.hasStableIds();
    }

    @Override  // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        // Changes signalled off the main thread are posted to it, so observers always see them.
        if(Looper.myLooper() == Looper.getMainLooper()) {
            super.notifyDataSetChanged();
        } else {
            // A new Handler is made per off-thread call, and the posted method reference runs
            // super.notifyDataSetChanged later on the main thread, after this call has already
            // returned.
            new Handler(Looper.getMainLooper()).post(super::notifyDataSetChanged);
        }
    }
}
