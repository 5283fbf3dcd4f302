/*
 * Handles chip taps for the filter grids of BloodSugarFilterPopup and writes each result straight
 * into the popup's public fields. The type code given at construction picks the behaviour.
 * Single-choice toggling clears the sibling chips and records one selection. Multi-select toggling
 * adds or removes the chip's value in selectedIds.
 */
package app.dialog.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.android.health.adapter.FilterBoxAdapter;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import model.FilterItem;

public final class FilterClickListener implements OnItemClickListener {
    public final int type;
    public final BloodSugarFilterPopup popup;

    public FilterClickListener(BloodSugarFilterPopup bloodSugarFilterPopup, int i2) {
        this.type = i2;
        this.popup = bloodSugarFilterPopup;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i2) {
        int clickType = this.type;
        BloodSugarFilterPopup bloodSugarFilterPopup = this.popup;
        // 0: meal state (single choice), 2: time range (single choice), others: multiple choice
        switch (clickType) {
            // Tapping the ticked chip again unticks it and sets -1; tapping another chip moves the
            // tick. This branch stores the position index, not item.value.
            case 0:
                int i3 = 0;
                for (Object obj : ((FilterBoxAdapter) baseQuickAdapter).getData()) {
                    int i5 = i3 + 1;
                    FilterItem filterItem = (FilterItem) obj;
                    if (i3 == i2) {
                        filterItem.selected = !filterItem.selected;
                        bloodSugarFilterPopup.mealSelection = filterItem.selected ? i3 : -1;
                    } else {
                        filterItem.selected = false;
                    }
                    i3 = i5;
                }
                baseQuickAdapter.notifyDataSetChanged();
                return;
            // Placing the default label before case 2 does not change matching, so only types
            // other than 0 and 2 land here. remove takes an Integer object, not an index: value 5
            // removes the element 5, not the sixth entry. Only this one row changes, hence
            // notifyItemChanged.
            default:
                FilterItem filterItem2 = (FilterItem) ((FilterBoxAdapter) baseQuickAdapter).getData().get(i2);
                filterItem2.selected = !filterItem2.selected;
                if (filterItem2.selected) {
                    List list = bloodSugarFilterPopup.selectedIds;
                    list.add(Integer.valueOf(filterItem2.value));
                } else {
                    List list2 = bloodSugarFilterPopup.selectedIds;
                    list2.remove(Integer.valueOf(filterItem2.value));
                }
                baseQuickAdapter.notifyItemChanged(i2);
                return;
            // Same toggle as the meal case, but it stores item.value. For example, with values 0,
            // 1, 2, tapping position 1 twice sets timeSelection to 1 and then to -1.
            case 2:
                int i6 = 0;
                for (Object obj2 : ((FilterBoxAdapter) baseQuickAdapter).getData()) {
                    int i7 = i6 + 1;
                    FilterItem filterItem3 = (FilterItem) obj2;
                    if (i6 == i2) {
                        filterItem3.selected = !filterItem3.selected;
                        bloodSugarFilterPopup.timeSelection = filterItem3.selected ? filterItem3.value : -1;
                    } else {
                        filterItem3.selected = false;
                    }
                    i6 = i7;
                }
                baseQuickAdapter.notifyDataSetChanged();
                return;
        }
    }
}
