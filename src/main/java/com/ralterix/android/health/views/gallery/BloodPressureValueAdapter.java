/*
 * RecyclerView adapter that also serves as a GalleryAdapter while holding no data. getItemCount
 * returns 0. Creation inflates a row layout into a ValueViewHolder and keeps it in itemView for
 * getItemView. setItemSelected switches a holder's text between a larger selected size and colour
 * and a smaller normal one.
 */
package com.ralterix.android.health.views.gallery;

import carousel.GalleryAdapter;
import carousel.ValueViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class BloodPressureValueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements GalleryAdapter {
    public View itemView;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // itemView is overwritten on each inflation, so getItemView returns the row created most
        // recently.
        itemView = LayoutInflater.from(null).inflate(2131493065, parent, false);
        return new ValueViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ValueViewHolder myViewHolder = (ValueViewHolder) holder;
        // the adapter holds no items to bind
        throw null;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public View getItemView() {
        return itemView;
    }


    @Override
    public void setItemSelected(boolean isSelected, RecyclerView.ViewHolder holder) {
        int selectedColor = ContextCompat.getColor(null, 2131099689);
        int normalColor = ContextCompat.getColor(null, 2131099739);

        // These go to TextView.setTextSize(float), which reads them as scaled pixels: 28 sp when
        // selected and 18 sp otherwise.
        int selectedTextSize = 28;
        int normalTextSize = 18;
        if (isSelected) {
            ValueViewHolder myViewHolder = (ValueViewHolder) holder;
            myViewHolder.tv.setTextSize(selectedTextSize);
            myViewHolder.tv.setTextColor(selectedColor);
        } else {
            ValueViewHolder myViewHolder = (ValueViewHolder) holder;
            myViewHolder.tv.setTextSize(normalTextSize);
            myViewHolder.tv.setTextColor(normalColor);
        }
    }
}
