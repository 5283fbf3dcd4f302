/*
 * Binds filter chips: each row shows the item's name, and its border and text colours mark whether
 * the item is selected. The colour style chosen at construction picks the selected colour:
 * color_tag_select for style 0, and main_color for any other style or null. Unselected chips
 * always use a color_FFE2EEE9 border and color_text text.
 */
package com.ralterix.android.health.adapter;

import model.FilterItem;

import app.shape.ShapeDrawableBuilder;

import android.widget.TextView;

import com.allen.library.shape.ShapeLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;

public final class FilterBoxAdapter extends BaseQuickAdapter<FilterItem, BaseViewHolder> {

    /**
     * Null counts as a non-zero style. The null test in convert comes first because unboxing null
     * for the != 0 comparison would throw NullPointerException.
     */
    public final Integer colorStyle;

    /**
     * The no-argument form uses style 0, the color_tag_select scheme.
     */
    public FilterBoxAdapter() {
        this(0);
    }

    public FilterBoxAdapter(int colorStyle) {
        this(Integer.valueOf(colorStyle));
    }

    public FilterBoxAdapter(Integer colorStyle) {
        super(R.layout.item_house_type, null);
        this.colorStyle = colorStyle;
    }

    /** The chips shown, the adapter's own data list. */
    public java.util.List<FilterItem> getItems() {
        return getData();
    }

    @Override
    public void convert(BaseViewHolder holder, FilterItem item) {
        holder.setText(R.id.tvTitle, item.name);
        ShapeLinearLayout view = holder.getView(R.id.fl3);
        if (colorStyle == null || colorStyle != 0) {
            ShapeDrawableBuilder builder = view.getShapeBuilder();
            if (builder != null) {
                // Setting strokeColor only changes the builder; applyBackground below pushes it
                // onto the view. Both branches set a colour for selected and unselected chips, so
                // a recycled row never keeps the previous item's state.
                builder.strokeColor = (item.selected) ? getContext().getColor(R.color.main_color) : getContext().getColor(R.color.color_FFE2EEE9);
            }
            builder = view.getShapeBuilder();
            if (builder != null) {
                builder.applyBackground(view);
            }
            ((TextView) holder.getView(R.id.tvTitle))
                    .setTextColor((item.selected) ? getContext().getColor(R.color.main_color) : getContext().getColor(R.color.color_text));
        } else {
            ShapeDrawableBuilder builder = view.getShapeBuilder();
            if (builder != null) {
                builder.strokeColor = (item.selected) ? getContext().getColor(R.color.color_tag_select) : getContext().getColor(R.color.color_FFE2EEE9);
            }
            builder = view.getShapeBuilder();
            if (builder != null) {
                builder.applyBackground(view);
            }
            ((TextView) holder.getView(R.id.tvTitle))
                    .setTextColor((item.selected) ? getContext().getColor(R.color.color_tag_select) : getContext().getColor(R.color.color_text));
        }
    }
}
