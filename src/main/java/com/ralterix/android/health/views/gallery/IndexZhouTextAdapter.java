/*
 * Shows the paramNameCn text of each OxygenItem in a list as one row of a RecyclerView gallery.
 * Rows are inflated into TextViewHolder instances and bound by position. setItemSelected enlarges
 * the chosen row's text and turns it white, and it shrinks the other rows' text and turns it
 * black. itemView keeps the most recently inflated row for getItemView.
 */
package com.ralterix.android.health.views.gallery;

import carousel.GalleryAdapter;
import model.OxygenItem;
import carousel.TextViewHolder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;


public class IndexZhouTextAdapter extends RecyclerView.Adapter implements GalleryAdapter {

    public final List items;

    public final Context context;

    public View itemView;

    public IndexZhouTextAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(context).inflate(2131493087, parent, false);
        return new TextViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextViewHolder myViewHolder = (TextViewHolder) holder;
        // The modulo wraps the position onto the list: with 5 items, position 7 would read item 2.
        // Within getItemCount, positions map to themselves.
        myViewHolder.tv.setText(((OxygenItem) items.get(position % items.size())).paramNameCn);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. With a count of zero RecyclerView binds no rows, so the
        // modulo by items.size() in onBindViewHolder is never reached for it.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void setItemSelected(boolean isSelected, RecyclerView.ViewHolder holder) {
        if (isSelected) {
            TextViewHolder myViewHolder = (TextViewHolder) holder;
            // Sizes are in scaled pixels through setTextSize(float), 24 sp selected against 16 sp
            // otherwise, and the colours are parsed again on every call.
            myViewHolder.tv.setTextSize(24);
            myViewHolder.tv.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            TextViewHolder myViewHolder = (TextViewHolder) holder;
            myViewHolder.tv.setTextSize(16);
            myViewHolder.tv.setTextColor(Color.parseColor("#000000"));
        }
    }
}
