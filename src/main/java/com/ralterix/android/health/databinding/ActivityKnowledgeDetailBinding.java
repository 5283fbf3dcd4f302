/*
 * Connects the views of the activity_knowledge_detail layout to typed fields. inflate builds the
 * view tree from the layout resource and hands its root to bind, which looks up the back icon, the
 * content text and the title text by id and builds the binding from them. Callers that inflated
 * the layout themselves can call bind directly. The fields are final and set once in the
 * constructor, so a binding keeps pointing at the views of the one tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.R;

/**
 * Binding for layout/activity_knowledge_detail.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityKnowledgeDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    public ActivityKnowledgeDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivBack, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is inflated on its own and left detached, so the caller must
        // attach it, for example through setContentView(getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false so the inflater can give the root layout params
        // suited to that parent, while the attach itself happens in the next step. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_knowledge_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation has already happened at this point, so a missing view is reported only after
        // the whole tree was built.
        return bind(root);
    }

    @NonNull
    public static ActivityKnowledgeDetailBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        missingId: {
            i = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, i);
            if (ivBack == null) {
                break missingId;
            }
            i = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, i);
            if (tvContent == null) {
                break missingId;
            }
            i = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, i);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException here, even after all three ids were found.
            return new ActivityKnowledgeDetailBinding((RelativeLayout) rootView, ivBack, tvContent,
                    tvTitle);
        }
        // Reached only by a break. For example, if iv_back is found but tv_content is not, i still
        // holds R.id.tv_content and the message ends with id/tv_content. tv_title is never
        // checked, so only the first missing id is reported.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
