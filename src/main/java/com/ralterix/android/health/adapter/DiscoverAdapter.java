/*
 * Binds a discover item's title and intro into item_discover rows. It hands the hosting activity,
 * the row layout, a page size of 5 and an ad interval of 0 to the BaseQuickAdAdapter base through
 * its constructor and overridden getters.
 */
package com.ralterix.android.health.adapter;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;
import com.ralterix.android.repository.network.api.model.DiscoverBean;

public final class DiscoverAdapter extends BaseQuickAdAdapter<DiscoverBean> {

    public DiscoverAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void convertData(BaseViewHolder holder, DiscoverBean item) {
        holder.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvContent, item.getIntro());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_discover;
    }

    @Override
    public int getPageSize() {
        return 5;
    }

    @Override
    public int getAdInterval() {
        return 0;
    }
}
