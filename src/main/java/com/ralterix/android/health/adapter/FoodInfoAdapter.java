/*
 * Binds recommended-food rows: name, calorie text, the GI label with its companion tag, and a
 * read-only sugar-control star rating. LoadMoreModule enables the library's paging support.
 */
package com.ralterix.android.health.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hedgehog.ratingbar.RatingBar;
import com.ralterix.android.health.R;
import com.ralterix.android.repository.network.api.model.FoodListBean;

import common.ViewExtensions;

import com.chad.library.adapter.base.module.LoadMoreModule;

public final class FoodInfoAdapter extends BaseQuickAdapter<FoodListBean, BaseViewHolder> implements LoadMoreModule {

    public FoodInfoAdapter() {
        super(R.layout.item_food_recommend, null);
    }

    @Override
    public void convert(BaseViewHolder holder, FoodListBean item) {
        holder.setText(R.id.tvName, item.getName());
        holder.setText(R.id.tvCalory, item.getCalory());
        TextView tvFoodType = (TextView) holder.getView(R.id.tvFoodType);
        TextView tvHotType = (TextView) holder.getView(R.id.tvHotType);
        RatingBar ratingBar = holder.getView(R.id.ratingBar);
        // A null or empty GI hides both labels; otherwise both are shown. Setting visibility in
        // both branches keeps a recycled row from carrying the last item's state.
        if (item.getGi() == null || item.getGi().length() == 0) {
            ViewExtensions.hide(tvFoodType);
            ViewExtensions.hide(tvHotType);
        } else {
            tvFoodType.setText(item.getGi() == null ? "" : item.getGi());
            ViewExtensions.show(tvFoodType);
            ViewExtensions.show(tvHotType);
        }
        ratingBar.setStar(item.getSugar_control());
        // Turned off so the stars only display the value.
        ratingBar.setmClickable(false);
    }
}
