/*
 * Inflates the blood pressure record layout with no parent. It then checks four required children
 * in order: the image view, the list, the refresh layout and the top bar frame. The first one
 * missing throws a NullPointerException that names it. The top bar frame is only checked; the
 * binding keeps the other three and the root.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBloodPressureRecordBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    /** The export icon: the same view as {@link #imageView}, named as the record screens use it. */
    public final ImageView ivFileExport;

    public ActivityBloodPressureRecordBinding(ConstraintLayout rootView2, ImageView imageView2, RecyclerView recyclerView2, SmartRefreshLayout refreshLayout2) {
        this.rootView = rootView2;
        this.imageView = imageView2;
        this.recyclerView = recyclerView2;
        this.refreshLayout = refreshLayout2;
        this.ivFileExport = imageView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityBloodPressureRecordBinding inflate(LayoutInflater inflater) {
        // Null parent and no attach, so the root's layout_ attributes are not applied until a
        // caller adds the view.
        View rootView2 = inflater.inflate(2131492899, null, false);
        int i = R.id.imageView;
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.imageView);
        if (imageView2 != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.recyclerView);
            if (recyclerView2 != null) {
                i = R.id.refreshLayout;
                SmartRefreshLayout refreshLayout2 = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView2, R.id.refreshLayout);
                if (refreshLayout2 != null) {
                    // The top bar frame must exist, but no field keeps it.
                    if (((FrameLayout) ViewBindings.findChildViewById(rootView2, R.id.top_bar_layout)) != null) {
                        return new ActivityBloodPressureRecordBinding((ConstraintLayout) rootView2, imageView2, recyclerView2, refreshLayout2);
                    }
                    // Unlike the other lookups, i is set only after this one fails; the error
                    // message comes out the same.
                    i = R.id.top_bar_layout;
                }
            }
        }
        // i holds the id of the first missing view; for example, a missing list leaves i at
        // R.id.recyclerView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
