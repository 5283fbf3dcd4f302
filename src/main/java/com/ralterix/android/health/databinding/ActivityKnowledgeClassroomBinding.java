/*
 * Maps layout activity_knowledge_classroom to a binding with a title bar, a back image, two tabs
 * and a SmartRefreshLayout with a RecyclerView. Each tab is made of a text view and an underline
 * view. bind walks eleven ids in a fixed order and keeps eight of them as locals. It builds the
 * binding only when all eleven are found; otherwise it throws a NullPointerException naming the
 * first missing id. The constructor only stores what it receives.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for layout/activity_knowledge_classroom.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityKnowledgeClassroomBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A RelativeLayout, found by title_bar before any other lookup.
     */
    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTab1;

    /**
     * tabLine1 and tabLine2 are plain View objects, so only View methods such as setVisibility
     * apply to them without a cast.
     */
    @NonNull
    public final View tabLine1;

    @NonNull
    public final TextView tvTab2;

    @NonNull
    public final View tabLine2;

    /**
     * SmartRefreshLayout comes from the com.scwang.smart.refresh library, not from androidx.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The parameter order differs from the field order: ivBack comes before titleBar, and the two
     * tab text views come before the two tab lines. bind passes its locals in this parameter
     * order.
     */
    public ActivityKnowledgeClassroomBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBack, @NonNull RelativeLayout titleBar,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull View tabLine1,
            @NonNull View tabLine2) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.ivBack = ivBack;
        this.tvTab1 = tvTab1;
        this.tabLine1 = tabLine1;
        this.tvTab2 = tvTab2;
        this.tabLine2 = tabLine2;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKnowledgeClassroomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKnowledgeClassroomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root only on request. attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_knowledge_classroom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKnowledgeClassroomBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        missingId: {
            // title_bar is checked first, so its absence is reported even when the views after it
            // are also missing.
            i = R.id.title_bar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, i);
            if (titleBar == null) {
                break missingId;
            }
            i = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, i);
            if (ivBack == null) {
                break missingId;
            }
            i = R.id.tv_title;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            // Each tab container is checked before its text and line, so a missing cl_tab1 is
            // reported ahead of tv_tab1 and tab_line1.
            i = R.id.cl_tab1;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_tab1;
            TextView tvTab1 = ViewBindings.findChildViewById(rootView, i);
            if (tvTab1 == null) {
                break missingId;
            }
            // The underline is looked up right after its tab's text. Tab 1 is fully checked before
            // tab 2.
            i = R.id.tab_line1;
            View tabLine1 = ViewBindings.findChildViewById(rootView, i);
            if (tabLine1 == null) {
                break missingId;
            }
            i = R.id.cl_tab2;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_tab2;
            TextView tvTab2 = ViewBindings.findChildViewById(rootView, i);
            if (tvTab2 == null) {
                break missingId;
            }
            i = R.id.tab_line2;
            View tabLine2 = ViewBindings.findChildViewById(rootView, i);
            if (tabLine2 == null) {
                break missingId;
            }
            // The refresh layout and the recycler view are checked last, after both tabs.
            i = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, i);
            if (refreshLayout == null) {
                break missingId;
            }
            i = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, i);
            if (recyclerView == null) {
                break missingId;
            }
            // Arguments follow the parameter order, not the lookup order. Swapping two arguments
            // of the same type, such as tvTab1 and tvTab2, would still compile.
            return new ActivityKnowledgeClassroomBinding((ConstraintLayout) rootView, ivBack,
                    titleBar, recyclerView, refreshLayout, tvTab1, tvTab2, tabLine1, tabLine2);
        }
        // i holds the id that failed, and its package:id/entry name goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
