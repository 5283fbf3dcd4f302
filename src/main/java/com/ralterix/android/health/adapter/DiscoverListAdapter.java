/*
 * Binds a discover item's title and intro into item_discover rows, the same binding as
 * DiscoverAdapter but on a plain BaseQuickAdapter. Implementing LoadMoreModule turns on the
 * library's load-more module, so callers can page in further items.
 */
package com.ralterix.android.health.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;
import com.ralterix.android.repository.network.api.model.DiscoverBean;

import com.chad.library.adapter.base.module.LoadMoreModule;

public final class DiscoverListAdapter extends BaseQuickAdapter<DiscoverBean, BaseViewHolder> implements LoadMoreModule {

    public DiscoverListAdapter() {
        super(R.layout.item_discover, null);
    }

    @Override
    public void convert(BaseViewHolder holder, DiscoverBean item) {
        holder.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvContent, item.getIntro());
    }
}
