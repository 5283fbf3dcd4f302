/*
 * Gives ViewPager2 four fixed pages, each created on demand: 0 KSBloodPressureFragment, 1
 * KSBloodSugarFragment, 2 HealthAideFragment, 3 MineFragment.
 */
package com.ralterix.android.health.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.ui.fragment.HealthAideFragment;
import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment;
import com.ralterix.android.health.ui.fragment.KSBloodSugarFragment;
import com.ralterix.android.health.ui.fragment.MineFragment;

public final class MainPagerAdapter extends FragmentStateAdapter {

    public MainPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        return 4;
    }

    @Override
    public Fragment createFragment(int position) {
        BaseFragment fragment;
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position == 3) {
                        fragment = new MineFragment();
                    } else {
                        // Positions outside 0 to 3 throw IllegalAccessException unchecked. Writing
                        // throw before sneakyThrow lets the compiler treat this branch as ending,
                        // so fragment is definitely assigned on every other path.
                        throw sneakyThrow(new IllegalAccessException("should not be reached."));
                    }
                } else {
                    fragment = new HealthAideFragment();
                }
            } else {
                fragment = new KSBloodSugarFragment();
            }
        } else {
            fragment = new KSBloodPressureFragment();
        }
        return fragment;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time and the checked exception
        // propagates. At the call site T is inferred as RuntimeException, so no throws clause is
        // required.
        throw (T) thrown;
    }
}
