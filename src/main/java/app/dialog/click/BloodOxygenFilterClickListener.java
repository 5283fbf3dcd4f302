/*
 * Handles taps on the chips of a blood-oxygen filter dialog and writes the choice straight into
 * that dialog's public fields. The mode given at construction picks the behaviour. Mode 1 makes
 * the list a single choice whose chosen value goes to selectedRange. Any other mode toggles one
 * chip and adds or removes its value in selectedValues. Each branch flips FilterItem flags in the
 * adapter's data and then asks the adapter to redraw.
 */
package app.dialog.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.android.health.adapter.FilterBoxAdapter;
import com.ralterix.android.health.dialog.BloodOxygenFilterDialog;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import model.FilterItem;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BloodOxygenFilterClickListener implements OnItemClickListener {
    /**
     * Only 1 is tested; every other value, including 0, falls through to the multi-select branch.
     */
    public final int mode;
    public final BloodOxygenFilterDialog dialog;

    public BloodOxygenFilterClickListener(BloodOxygenFilterDialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(final BaseQuickAdapter baseQuickAdapter, View view, final int i) {
        switch (this.mode) {
            case 1: {
                int i2 = BloodOxygenFilterDialog.DEFAULT_VALUE;
                // Single choice: toggle the tapped item, clear all others
                Iterator iterator = ((FilterBoxAdapter) baseQuickAdapter).getData().iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    FilterItem filterItem = (FilterItem) iterator.next();
                    if (index == i) {
                        filterItem.selected = !filterItem.selected;
                        // A second tap on the selected chip clears it and stores -1.
                        this.dialog.selectedRange = filterItem.selected ? filterItem.value : -1;
                    } else {
                        filterItem.selected = false;
                    }
                    index++;
                }
                // Any item in the loop may have changed, so the whole list is refreshed rather
                // than just the tapped position.
                baseQuickAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                int i2 = BloodOxygenFilterDialog.DEFAULT_VALUE;
                Object obj = ((FilterBoxAdapter) baseQuickAdapter).getData().get(i);
                FilterItem filterItem = (FilterItem) obj;
                filterItem.selected = !filterItem.selected;
                List list = this.dialog.selectedValues;
                int i3 = filterItem.value;
                if (filterItem.selected) {
                    Intrinsics.checkNotNull(list);
                    list.add(Integer.valueOf(i3));
                } else {
                    Intrinsics.checkNotNull(list);
                    // Passing an Integer calls List.remove(Object), which removes by equality; a
                    // bare int would call remove(int) and remove by position.
                    list.remove(Integer.valueOf(i3));
                }
                // Only the tapped chip changed, so a single-item refresh is enough.
                baseQuickAdapter.notifyItemChanged(i);
                return;
            }
        }
    }
}
