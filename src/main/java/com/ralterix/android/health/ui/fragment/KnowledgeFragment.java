/*
 * Inflates a layout holding eight LinearLayout entries, wraps them in a FragmentKnowlegdeBinding
 * and gives each entry a click listener that carries its position 0 to 7. The binding field is the
 * only state: onCreateView fills it, and initView reads it and fails if it is still null, so the
 * view must be created before initView runs. loadData, initData and onDestroyView add no behaviour
 * of their own.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.coroutines.KnowledgeFragmentClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentKnowlegdeBinding;
import com.ralterix.android.health.ui.BaseFragment;

import util.Checks;

/** 知识 Tab 页，包含八个可点击的入口。 */
public final class KnowledgeFragment extends BaseFragment {

    /**
     * Assigned only at the end of onCreateView, after all eight lookups succeed; before that it is
     * null, which initView treats as fatal.
     */
    public FragmentKnowlegdeBinding binding;

    public static final int DEFAULT_TYPE = 0;

    @Override
    public final void loadData() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkParameterNotNull(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_knowlegde, container, false);
        // id is reassigned just before each lookup so that, when a lookup fails, the exception
        // below names the view that was actually missing; for example, if ll_3 is absent, id still
        // holds R.id.ll_3 when control drops out of the nested ifs.
        int id = R.id.ll_1;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
        if (linearLayout != null) {
            id = R.id.ll_2;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
            if (linearLayout2 != null) {
                id = R.id.ll_3;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                if (linearLayout3 != null) {
                    id = R.id.ll_4;
                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                    if (linearLayout4 != null) {
                        id = R.id.ll_5;
                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                        if (linearLayout5 != null) {
                            id = R.id.ll_6;
                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                            if (linearLayout6 != null) {
                                id = R.id.ll_7;
                                LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                                if (linearLayout7 != null) {
                                    // The eighth lookup uses a literal resource id; on failure its
                                    // name is still resolved through getResourceName like the
                                    // others.
                                    id = 2131297540;
                                    LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                                    if (linearLayout8 != null) {
                                        // The inflated root is cast to ConstraintLayout, so the
                                        // layout's root element must be that type or this throws
                                        // ClassCastException.
                                        binding = new FragmentKnowlegdeBinding((ConstraintLayout)
                                                inflate, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8);
                                        return inflate;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups returned null; getResourceName turns the
        // numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void initView() {
        FragmentKnowlegdeBinding binding = this.binding;
        if (binding == null) {
            // If throwUninitialized ever returns, the throw null below still raises a
            // NullPointerException, so no listener is set on a missing binding.
            Checks.throwUninitialized("mDataBinding");
            throw null;
        }
        // 所有入口共用同一种监听器，以序号区分
        binding.ll1.setOnClickListener(new KnowledgeFragmentClickListener(this, 0));
        binding.ll2.setOnClickListener(new KnowledgeFragmentClickListener(this, 1));
        binding.ll3.setOnClickListener(new KnowledgeFragmentClickListener(this, 2));
        binding.ll4.setOnClickListener(new KnowledgeFragmentClickListener(this, 3));
        binding.ll5.setOnClickListener(new KnowledgeFragmentClickListener(this, 4));
        binding.ll6.setOnClickListener(new KnowledgeFragmentClickListener(this, 5));
        binding.ll7.setOnClickListener(new KnowledgeFragmentClickListener(this, 6));
        // Positions run 0 to 7 in the same order as ll1 to ll8; reordering these lines changes
        // which position a click reports to the listener.
        binding.ll8.setOnClickListener(new KnowledgeFragmentClickListener(this, 7));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
