/*
 * Supplies ViewPager2 with one FoodFragment per food type, in list order. Each fragment gets its
 * type's uuid as the "uuid" argument, or an empty string when the uuid is null.
 */
package com.ralterix.android.health.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ralterix.android.health.ui.fragment.FoodFragment;
import com.ralterix.android.repository.network.api.model.FoodTypeBean;

import java.util.List;

public final class FoodAdapter extends FragmentStateAdapter {

    /**
     * This is the caller's list as passed, not a copy. Every element must be a FoodTypeBean, and
     * the list's size is the page count.
     */
    public final List foodTypes;

    public FoodAdapter(FragmentActivity activity, List list) {
        super(activity);
        foodTypes = list;
    }

    @Override
    public Fragment createFragment(int position) {
        int value = FoodFragment.type;
        String uuid = ((FoodTypeBean) foodTypes.get(position)).getUuid();
        FoodFragment fragment = new FoodFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid == null ? "" : uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return foodTypes.size();
    }
}
