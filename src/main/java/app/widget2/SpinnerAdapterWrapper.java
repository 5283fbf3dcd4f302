/*
 * Adapts a SpinnerAdapter so it can back a list. Every row view comes from the wrapped adapter's
 * getDropDownView, is tagged with its position and gets this wrapper as its click listener;
 * onClick turns the tag back into a position for itemClickListener. Count, items, ids and
 * observers go to spinnerAdapter. View types and enabled states come from listAdapter, which is
 * set only when the wrapped adapter is also a ListAdapter.
 */
package app.widget2;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

public final class SpinnerAdapterWrapper implements ListAdapter, SpinnerAdapter, View.OnClickListener {
    public ListAdapter listAdapter;
    public AdapterView.OnItemClickListener itemClickListener;
    public final SpinnerAdapter spinnerAdapter;

    public SpinnerAdapterWrapper(SpinnerAdapter spinnerAdapter2) {
        this.spinnerAdapter = spinnerAdapter2;
        // Without a ListAdapter, listAdapter stays null and the defaults below apply: all items
        // enabled, one view type, type 0.
        if (spinnerAdapter2 instanceof ListAdapter) {
            this.listAdapter = (ListAdapter) spinnerAdapter2;
        }
    }

    @Override
    public final boolean areAllItemsEnabled() {
        if (this.listAdapter == null || this.listAdapter.areAllItemsEnabled()) {
            return true;
        }
        return false;
    }

    @Override
    public final int getCount() {
        // A null wrapped adapter reads as empty: count 0, item and view null, id -1.
        if (this.spinnerAdapter == null) {
            return 0;
        }
        return this.spinnerAdapter.getCount();
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        if (this.spinnerAdapter == null) {
            return null;
        }
        return this.spinnerAdapter.getDropDownView(i, view, viewGroup);
    }

    @Override
    public final Object getItem(int i) {
        if (this.spinnerAdapter == null) {
            return null;
        }
        return this.spinnerAdapter.getItem(i);
    }

    @Override
    public final long getItemId(int i) {
        if (this.spinnerAdapter == null) {
            return -1;
        }
        return this.spinnerAdapter.getItemId(i);
    }

    @Override
    public final int getItemViewType(int i) {
        if (this.listAdapter != null) {
            return this.listAdapter.getItemViewType(i);
        }
        return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // Drop-down views serve as the list rows. A recycled view passed back in gets its tag and
        // click listener reset on each call.
        View dropDownView = getDropDownView(i, view, viewGroup);
        dropDownView.setOnClickListener(this);
        dropDownView.setTag(Integer.valueOf(i));
        return dropDownView;
    }

    @Override
    public final int getViewTypeCount() {
        if (this.listAdapter != null) {
            return this.listAdapter.getViewTypeCount();
        }
        return 1;
    }

    @Override
    public final boolean hasStableIds() {
        // Ids count as stable only when a wrapped adapter exists and reports stable ids itself.
        if (this.spinnerAdapter != null && this.spinnerAdapter.hasStableIds()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isEmpty() {
        // Emptiness follows getCount, so a null wrapped adapter counts as empty.
        if (getCount() == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isEnabled(int i) {
        if (this.listAdapter == null || this.listAdapter.isEnabled(i)) {
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View view) {
        // The position comes from the tag set in getView. The listener receives a null AdapterView
        // and id 0 rather than the adapter's id.
        int intValue = (Integer) view.getTag();
        // Clicks are dropped while no itemClickListener is set.
        if (this.itemClickListener != null) {
            this.itemClickListener.onItemClick(null, view, intValue, 0);
        }
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        // Observers register directly with the wrapped adapter, so its change notifications reach
        // users of this wrapper. With no wrapped adapter, registration is skipped.
        if (this.spinnerAdapter != null) {
            this.spinnerAdapter.registerDataSetObserver(dataSetObserver);
        }
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        if (this.spinnerAdapter != null) {
            this.spinnerAdapter.unregisterDataSetObserver(dataSetObserver);
        }
    }
}
