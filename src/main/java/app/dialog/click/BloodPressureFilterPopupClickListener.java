/*
 * Handles chip taps for BloodPressureFilterPopup and writes the result into the popup's public
 * fields. Mode 0 treats the time-range grid as a single choice and stores the chosen value in
 * selectedIndex. Any other mode toggles one chip of the multi-select grid and adds or removes its
 * value in selectedValues.
 */
package app.dialog.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.android.health.adapter.FilterBoxAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import model.FilterItem;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BloodPressureFilterPopupClickListener implements OnItemClickListener {
    /**
     * Only 0 is tested; any other value selects the multi-select branch.
     */
    public final int mode;
    public final BloodPressureFilterPopup popup;

    public BloodPressureFilterPopupClickListener(BloodPressureFilterPopup bloodPressurePopup, int i) {
        this.mode = i;
        this.popup = bloodPressurePopup;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.mode) {
            case 0: {
                // Single choice: toggle the tapped item, clear all others
                Iterator iterator = ((FilterBoxAdapter) baseQuickAdapter).getData().iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    FilterItem filterItem = (FilterItem) iterator.next();
                    if (index == i) {
                        filterItem.selected = !filterItem.selected;
                        // The popup builds its time-range chips with values 0, 1 and 2 at the same
                        // positions, so this stores the position. A second tap on the selected
                        // chip stores -1.
                        this.popup.selectedIndex = filterItem.selected ? filterItem.value : -1;
                    } else {
                        filterItem.selected = false;
                    }
                    index++;
                }
                // Every chip may have changed, so the full list is redrawn.
                baseQuickAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                Object obj = ((FilterBoxAdapter) baseQuickAdapter).getData().get(i);
                FilterItem filterItem = (FilterItem) obj;
                filterItem.selected = !filterItem.selected;
                List list = this.popup.selectedValues;
                int i2 = filterItem.value;
                if (filterItem.selected) {
                    Intrinsics.checkNotNull(list);
                    list.add(Integer.valueOf(i2));
                } else {
                    Intrinsics.checkNotNull(list);
                    // The Integer argument removes the value itself, not the element at that
                    // index.
                    list.remove(Integer.valueOf(i2));
                }
                // Only the tapped chip changed.
                baseQuickAdapter.notifyItemChanged(i);
                return;
            }
        }
    }
}
