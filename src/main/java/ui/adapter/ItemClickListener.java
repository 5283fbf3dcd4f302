/*
 * Routes a click on a row, or on one of its child views, to the adapter's item-click or
 * child-click listener. Kind 0 selects the whole-item path and any other value the child path.
 * Both paths read the holder's binding position at click time and do nothing if the holder is
 * unbound or no listener is set.
 */
package ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ItemClickListener implements View.OnClickListener {
    public final BaseViewHolder viewHolder;
    public final BaseQuickAdapter adapter;
    public final int kind;

    public ItemClickListener(BaseViewHolder viewHolder, BaseQuickAdapter adapter, int kind) {
        this.kind = kind;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                handleItemClick(this.viewHolder, this.adapter, view);
                break;
            default:
                handleChildClick(this.viewHolder, this.adapter, view);
        }
    }

    private static final void handleItemClick(BaseViewHolder viewHolder, BaseQuickAdapter adapter, View v) {
        int position = viewHolder.getBindingAdapterPosition();
        // -1 (RecyclerView.NO_POSITION) means the holder has no bound item, for example after
        // removal, so the click is ignored.
        if (position != -1) {
            OnItemClickListener callback = adapter.getOnItemClickListener();
            if (callback != null) {
                callback.onItemClick(adapter, v, position);
            }
        }

    }

    private static final void handleChildClick(BaseViewHolder viewHolder, BaseQuickAdapter adapter, View v) {
        int position = viewHolder.getBindingAdapterPosition();
        if (position != -1) {
            // The listener is read from the adapter on every click, so one set after binding still
            // gets the event.
            OnItemChildClickListener callback = adapter.getOnItemChildClickListener();
            if (callback != null) {
                callback.onItemChildClick(adapter, v, position);
            }
        }

    }
}
