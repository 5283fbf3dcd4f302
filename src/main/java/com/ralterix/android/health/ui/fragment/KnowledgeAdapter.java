/*
 * Binds each ExpandableNode to one grid row. The title text and icon are always set. The
 * description text, arrow selection and divider visibility are set only where the row layout has
 * those views, and the last two follow the node's isExpand flag.
 */
package com.ralterix.android.health.ui.fragment;

import kotlin.jvm.internal.Intrinsics;

import app.entity.ExpandableNode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;


import java.util.List;

/** 知识库分类列表的 RecyclerView 适配器，每行对应一个知识条目，展开时显示内容与分隔线。 */
public final class KnowledgeAdapter extends BaseQuickAdapter<ExpandableNode, BaseViewHolder> {

    /**
     * i is the row layout resource and list the starting data; both go straight to
     * BaseQuickAdapter, which inflates i for every row and hands each item to convert.
     */
    public KnowledgeAdapter(int i, List list) {
        super(i, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, ExpandableNode item) {
        ExpandableNode expandableNode = item;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(expandableNode, "item");
        baseViewHolder.setText(R.id.tvQuestion, expandableNode.content);
        baseViewHolder.setImageResource(R.id.ivIcon, expandableNode.image);
        // getViewOrNull returns null when the inflated row lacks that id, so each of the three
        // optional views is simply skipped instead of failing the bind.
        TextView textView = (TextView) baseViewHolder.getViewOrNull(R.id.content);
        if (textView != null) {
            textView.setText(expandableNode.desc);
        }
        ImageView imageView = (ImageView) baseViewHolder.getViewOrNull(R.id.rotateArrow);
        if (imageView != null) {
            // The arrow's selected state follows isExpand, so its look can change between the two
            // states.
            imageView.setSelected(expandableNode.isExpand);
        }
        View view = baseViewHolder.getViewOrNull(R.id.divider);
        if (view != null) {
            // 0 and 8 are View.VISIBLE and View.GONE, so a collapsed node's divider takes no space
            // at all rather than leaving a blank gap.
            view.setVisibility(expandableNode.isExpand ? 0 : 8);
        }
    }

}
