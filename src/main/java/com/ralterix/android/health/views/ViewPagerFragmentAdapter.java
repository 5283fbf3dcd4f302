/*
 * Feeds a fixed list of fragments to a ViewPager2 through FragmentStateAdapter, bound to the host
 * fragment's child manager and lifecycle. Each item's id is its fragment's hashCode.
 * createFragment records that id in itemIds, so containsItem answers true only for ids already
 * created.
 */
package com.ralterix.android.health.views;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerFragmentAdapter extends FragmentStateAdapter {

    public final ArrayList fragments = new ArrayList();

    public final ArrayList itemIds = new ArrayList();

    public ViewPagerFragmentAdapter(Fragment frag, List list) {
        super(frag.getChildFragmentManager(), frag.getLifecycle());
        fragments.addAll(list);
    }

    @Override
    public final boolean containsItem(long itemId) {
        return itemIds.contains(Long.valueOf(itemId));
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment frag = (Fragment) fragments.get(position);

        ArrayList arr = itemIds;
        // The stored id matches what getItemId returns for the same position, because both come
        // from the same fragment's hashCode; creating a position twice adds the id twice.
        arr.add(Long.valueOf((long) frag.hashCode()));
        return frag;
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }

    @Override
    public final long getItemId(int position) {
        Fragment frag = (Fragment) fragments.get(position);
        return frag.hashCode();
    }
}
