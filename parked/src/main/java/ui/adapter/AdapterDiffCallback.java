/*
 * Lets a BaseBinderAdapter diff a list of mixed item types with one callback. Each method checks
 * that the old and new items share a runtime class and, if adapter.l yields a callback for that
 * class, delegates to it; otherwise it falls back to a fixed answer. Both items must be non-null,
 * because getClass is called on each.
 */
package ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.BaseBinderAdapter;

import java.util.Objects;

public final class AdapterDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final BaseBinderAdapter adapter;

    public AdapterDiffCallback(BaseBinderAdapter adapter) { this.adapter = adapter; }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        if (Objects.equals(oldItem.getClass(), newItem.getClass())) { //对比是否是同一类型
            DiffUtil.ItemCallback callback = (DiffUtil.ItemCallback)this.adapter.l.get(oldItem.getClass());

            if (callback != null) {
                return callback.areContentsTheSame(oldItem, newItem);
            }
        }

        // With no callback for the class, or with differing classes, contents count as unchanged,
        // so DiffUtil sends no change update for the pair.
        return true;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (Objects.equals(oldItem.getClass(), newItem.getClass())) {
            DiffUtil.ItemCallback callback = (DiffUtil.ItemCallback)this.adapter.l.get(oldItem.getClass());

            if (callback != null) {
                return callback.areItemsTheSame(oldItem, newItem);
            }
        }

        // Fallback identity is plain equals, so items of different classes normally count as
        // distinct.
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public final Object getChangePayload(Object oldItem, Object newItem) {
        boolean sameClass = Objects.equals(oldItem.getClass(), newItem.getClass());
        Object payload = null;
        if (sameClass) {
            DiffUtil.ItemCallback callback = (DiffUtil.ItemCallback)this.adapter.l.get(oldItem.getClass());
            if (callback != null) {
                payload = callback.getChangePayload(oldItem, newItem);
            }
        }
        // A null payload tells the adapter to rebind the item in full rather than partially.
        return payload;
    }
}
