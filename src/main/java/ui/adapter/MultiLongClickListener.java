package ui.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.adapter.MedicineRecordAdapter;
import com.ralterix.android.repository.network.api.model.MedicineBean;

import kotlin.collections.CollectionsKt;

/**
 * Shared long-click listener; kind fixes the types of holder and item.
 */
public final class MultiLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;

    public MultiLongClickListener(int kind, Object holder, Object item) { this.kind = kind; this.holder = holder; this.item = item; }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0: {
                RecyclerView.ViewHolder viewHolder = (BaseViewHolder) this.holder;
                BaseBinderAdapter adapter = (BaseBinderAdapter) this.item;
                // Unbound holders (position -1) consume nothing and return false.
                if (viewHolder.getBindingAdapterPosition() != -1) {
                    adapter.t(viewHolder.getItemViewType());
                    // A long click on a bound item always throws NullPointerException here.
                    throw null;
                }
                return false;
            }
            case 1: {
                RecyclerView.ViewHolder viewHolder = (BaseViewHolder) this.holder;
                BaseProviderMultiAdapter adapter = (BaseProviderMultiAdapter) this.item;
                int position = viewHolder.getBindingAdapterPosition();
                if (position == -1) {
                    return false;
                }
                int itemViewType = viewHolder.getItemViewType();
                ((SparseArray) adapter.l.getValue()).get(itemViewType);
                adapter.d_4.get(position);
                // Always throws NullPointerException once the position is valid.
                throw null;
            }
        }

        // Any kind other than 0 or 1 is the medicine record case.
        MedicineRecordAdapter adapter = (MedicineRecordAdapter) this.holder;
        MedicineBean bean = (MedicineBean) this.item;
        // The id is passed as a string, whatever numeric type getId returns.
        String id = String.valueOf(bean.getId());
        adapter.onItemLongClick.invoke(id);
        // Returning true consumes the long click so no ordinary click follows.
        return true;
    }
}
