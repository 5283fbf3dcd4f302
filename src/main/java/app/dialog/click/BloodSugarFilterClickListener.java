/*
 * Handles chip taps in a blood-sugar filter dialog. Three behaviours are chosen by mode. Mode 0 is
 * a single choice that stores the tapped position in selectedMealType. Mode 2 is a single choice
 * that stores the chip's value in selectedRange. Any other mode toggles one chip and adds or
 * removes its value in the dialog's selectedValues list. Every branch edits FilterItem flags in
 * place and then refreshes the adapter.
 */
package app.dialog.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.android.health.adapter.FilterBoxAdapter;
import com.ralterix.android.health.dialog.BloodSugarFilterDialog;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import model.FilterItem;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BloodSugarFilterClickListener implements OnItemClickListener {
    /**
     * 0 and 2 are tested; every other value, such as 1, takes the multi-select branch.
     */
    public final int mode;
    public final BloodSugarFilterDialog dialog;

    public BloodSugarFilterClickListener(BloodSugarFilterDialog bloodSugarFilterDialog, int i) {
        this.mode = i;
        this.dialog = bloodSugarFilterDialog;
    }

    @Override
    public final void onItemClick(final BaseQuickAdapter baseQuickAdapter, View view, final int i) {
        switch (this.mode) {
            case 0: {
                int i2 = BloodSugarFilterDialog.DEFAULT_VALUE;
                // Single choice stored by position: toggle the tapped item, clear all others
                Iterator iterator = ((FilterBoxAdapter) baseQuickAdapter).getData().iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    FilterItem filterItem = (FilterItem) iterator.next();
                    if (index == i) {
                        filterItem.selected = !filterItem.selected;
                        // selectedMealType records the list index, unlike mode 2, which records
                        // the item's value.
                        this.dialog.selectedMealType = filterItem.selected ? index : -1;
                    } else {
                        // With chips at positions 0 to 2 and position 1 selected, tapping position
                        // 2 clears position 1, selects position 2 and sets selectedMealType to 2.
                        filterItem.selected = false;
                    }
                    index++;
                }
                // Several chips can change in one tap, so the whole list is redrawn.
                baseQuickAdapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                int i2 = BloodSugarFilterDialog.DEFAULT_VALUE;
                // Single choice stored by value: toggle the tapped item, clear all others
                Iterator iterator = ((FilterBoxAdapter) baseQuickAdapter).getData().iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    FilterItem filterItem = (FilterItem) iterator.next();
                    if (index == i) {
                        filterItem.selected = !filterItem.selected;
                        // A second tap on the selected chip leaves no selection and stores -1.
                        this.dialog.selectedRange = filterItem.selected ? filterItem.value : -1;
                    } else {
                        filterItem.selected = false;
                    }
                    index++;
                }
                // Full refresh for the same reason as mode 0.
                baseQuickAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                int i2 = BloodSugarFilterDialog.DEFAULT_VALUE;
                Object obj = ((FilterBoxAdapter) baseQuickAdapter).getData().get(i);
                FilterItem filterItem = (FilterItem) obj;
                filterItem.selected = !filterItem.selected;
                // The dialog's own list is edited in place; a null list fails at checkNotNull with
                // a NullPointerException.
                List list = this.dialog.selectedValues;
                int i3 = filterItem.value;
                if (filterItem.selected) {
                    Intrinsics.checkNotNull(list);
                    list.add(Integer.valueOf(i3));
                } else {
                    Intrinsics.checkNotNull(list);
                    // The boxed Integer removes by value, not by position.
                    list.remove(Integer.valueOf(i3));
                }
                baseQuickAdapter.notifyItemChanged(i);
                return;
            }
        }
    }
}
