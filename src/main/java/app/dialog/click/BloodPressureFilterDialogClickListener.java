/*
 * Handles chip taps in a blood-pressure filter dialog and writes the result into the dialog's
 * fields. Mode 0 gives single choice, stored in selectedRange. Any other mode gives multi-select,
 * kept in the dialog's selectedValues list. Item flags are changed in place in the adapter's data,
 * and each branch ends with an adapter refresh so the chips redraw.
 */
package app.dialog.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.android.health.adapter.FilterBoxAdapter;
import com.ralterix.android.health.dialog.BloodPressureFilterDialog;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import model.FilterItem;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BloodPressureFilterDialogClickListener implements OnItemClickListener {
    /**
     * Only 0 is tested; any other value takes the multi-select branch.
     */
    public final int mode;
    public final BloodPressureFilterDialog dialog;

    public BloodPressureFilterDialogClickListener(BloodPressureFilterDialog bloodPressureFilterDialog, int i) {
        this.mode = i;
        this.dialog = bloodPressureFilterDialog;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.mode) {
            case 0: {
                int i2 = BloodPressureFilterDialog.DEFAULT_VALUE;
                // Single choice: toggle the tapped item, clear all others
                Iterator iterator = ((FilterBoxAdapter) baseQuickAdapter).getData().iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    FilterItem filterItem = (FilterItem) iterator.next();
                    // A second tap on the selected item clears it, leaving selectedRange at -1.
                    if (index == i) {
                        filterItem.selected = !filterItem.selected;
                        // selectedRange holds the item's value field, which need not equal its
                        // list position.
                        this.dialog.selectedRange = filterItem.selected ? filterItem.value : -1;
                    } else {
                        filterItem.selected = false;
                    }
                    index++;
                }
                // Deselecting the other chips can touch any position, hence the full refresh.
                baseQuickAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                int i2 = BloodPressureFilterDialog.DEFAULT_VALUE;
                Object obj = ((FilterBoxAdapter) baseQuickAdapter).getData().get(i);
                FilterItem filterItem = (FilterItem) obj;
                filterItem.selected = !filterItem.selected;
                // This is the dialog's own list, so the dialog sees changes made here. If it is
                // null, checkNotNull throws a NullPointerException on the first multi-select tap.
                List list = this.dialog.selectedValues;
                int i3 = filterItem.value;
                if (filterItem.selected) {
                    Intrinsics.checkNotNull(list);
                    // A chip with value 3 tapped twice adds 3 and then removes it, leaving the
                    // list as it was.
                    list.add(Integer.valueOf(i3));
                } else {
                    Intrinsics.checkNotNull(list);
                    // The boxed Integer makes this a removal by value, not by index.
                    list.remove(Integer.valueOf(i3));
                }
                baseQuickAdapter.notifyItemChanged(i);
                return;
            }
        }
    }
}
