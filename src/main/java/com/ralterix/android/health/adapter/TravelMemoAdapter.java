/*
 * Binds TravelMemoBean rows for a list adapter that is built from a FragmentActivity. bindItem
 * puts the memo title into an optional text view. It then wires up to three click targets, each
 * with a TravelMemoClickListener that carries this adapter, the memo, the holder and an index. The
 * three handlers passed in each take a memo and an Integer.
 */
package com.ralterix.android.health.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;
import com.ralterix.android.health.bean.TravelMemoBean;

import common.ViewExtensions;

import listeners.TravelMemoClickListener;

public final class TravelMemoAdapter extends BaseListAdAdapter<TravelMemoBean> {

    public final Function2<TravelMemoBean, Integer, Unit> itemClickHandler;
    public final Function2<TravelMemoBean, Integer, Unit> firstActionHandler;
    public final Function2<TravelMemoBean, Integer, Unit> secondActionHandler;


    public TravelMemoAdapter(FragmentActivity activity, Function2<TravelMemoBean, Integer, Unit> itemClickHandler, Function2<TravelMemoBean, Integer, Unit> firstActionHandler, Function2<TravelMemoBean, Integer, Unit> secondActionHandler) {
        super(activity);
        this.itemClickHandler = itemClickHandler;
        this.firstActionHandler = firstActionHandler;
        this.secondActionHandler = secondActionHandler;
    }

    @Override
    public final void bindItem(BaseViewHolder holder, TravelMemoBean itemCst) {
        // getViewOrNull returns null when the row layout lacks that id, so each of these three
        // views is optional and the row still binds without them.
        TextView textView = (TextView) holder.getViewOrNull(2131298508);
        View second = holder.getViewOrNull(R.id.tv_second);
        View first = holder.getViewOrNull(R.id.tv_first);
        if (textView != null) {
            textView.setText(itemCst.getTitle());
        }
        // The whole row always gets index 0; tv_second gets 1 and tv_first gets 2, so the index
        // does not follow the order of the names.
        ViewExtensions.onClick(holder.itemView, new TravelMemoClickListener(this, itemCst, holder, 0));

        if (second != null) {
            ViewExtensions.onClick(second, new TravelMemoClickListener(this, itemCst, holder, 1));
        }
        if (first != null) {
            ViewExtensions.onClick(first, new TravelMemoClickListener(this, itemCst, holder, 2));
        }
    }
}
