/*
 * Shows a full-width bottom popup with three grids of filter chips for blood sugar records: meal
 * state, time range, and a third multi-select group. The constructor copies the caller's meal and
 * time choices and the list of extra ids into public fields. It builds one FilterBoxAdapter per
 * grid and gives each a FilterClickListener, which rewrites those same fields as chips are tapped.
 * The reset and confirm buttons are handed to FilterActionListener, and clearSelection unticks
 * every item of one adapter.
 */
package app.dialog.click;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.transition.Fade;
import android.transition.Slide;
import android.transition.TransitionSet;
import android.transition.Visibility;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.adapter.FilterBoxAdapter;
import com.ralterix.android.health.databinding.DialogBloodSugarFilterBinding;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import common.ViewExtensions;
import kotlin.jvm.functions.Function3;
import org.koin.core.context.GlobalContext;
import kotlin.collections.CollectionsKt;
import model.FilterItem;

public final class BloodSugarFilterPopup extends PopupWindow implements KoinComponent {
    public final View anchor;
    public final FilterBoxAdapter extraAdapter;
    public final FilterBoxAdapter mealAdapter;
    /**
     * Position of the chosen meal chip, or -1 once the user unticks it; starts as the caller's
     * value.
     */
    public int mealSelection;
    public int timeSelection;
    public final FilterBoxAdapter timeAdapter;
    public final Function3 callback;
    /**
     * Values ticked in the multi-select grid, added and removed by FilterClickListener; a list
     * passed by the caller is modified in place.
     */
    public List selectedIds;

    public BloodSugarFilterPopup(Context context, LinearLayout anchor, int timeSelection, List option, int mealSelection, Function3 block) {
        this.anchor = anchor;
        this.timeSelection = timeSelection;
        this.selectedIds = option;
        this.mealSelection = mealSelection;
        this.callback = block;
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable());
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the popup spans the full width and its
        // height follows the grids.
        setWidth(-1);
        setHeight(-2);
        DialogBloodSugarFilterBinding inflate = DialogBloodSugarFilterBinding.inflate(LayoutInflater.from(anchor.getContext()));
        Integer zero = Integer.valueOf(0);
        this.mealAdapter = new FilterBoxAdapter(zero);
        this.timeAdapter = new FilterBoxAdapter(zero);
        this.extraAdapter = new FilterBoxAdapter(zero);
        // The meal adapter is bound to secondRecyclerView and the time adapter to
        // firstRecyclerView; keep these pairings when editing the layout.
        inflate.secondRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        inflate.secondRecyclerView.setAdapter(this.mealAdapter);
        inflate.firstRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        inflate.firstRecyclerView.setAdapter(this.timeAdapter);
        inflate.thirdRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        inflate.thirdRecyclerView.setAdapter(this.extraAdapter);
        // The type code selects the branch in FilterClickListener: 0 is single-choice meal, 2 is
        // single-choice time, and 3 falls to the multi-select default branch.
        this.mealAdapter.setOnItemClickListener(new FilterClickListener(this, 0));
        this.timeAdapter.setOnItemClickListener(new FilterClickListener(this, 2));
        // Replacing a null list after the listeners exist still works, because they read
        // popup.selectedIds on each click rather than capturing it.
        if (option == null) {
            this.selectedIds = new ArrayList<>();
        }
        this.extraAdapter.setOnItemClickListener(new FilterClickListener(this, 3));
        // A chip starts ticked where the stored selection equals its position (fasting, two hours
        // after a meal). For example, mealSelection 1 ticks the second chip, while -1 ticks
        // neither.
        this.mealAdapter.setNewInstance(CollectionsKt.arrayListOf(new FilterItem[]{new FilterItem("空腹", 0, this.mealSelection == 0), new FilterItem("饭后两小时", 1, this.mealSelection == 1)}));
        // Time chips for the last 7 days, 1 month and 3 months sit at 0, 1 and 2; a timeSelection
        // outside 0..2 leaves all three unticked.
        this.timeAdapter.setNewInstance(CollectionsKt.arrayListOf(new FilterItem[]{new FilterItem("近7天", 0, this.timeSelection == 0), new FilterItem("近1个月", 1, this.timeSelection == 1), new FilterItem("近3个月", 2, this.timeSelection == 2)}));

        ShapeTextView tvReset = inflate.tvReset;
        ViewExtensions.onClick(tvReset, new FilterActionListener(this, 0));

        ShapeTextView tvConfirm = inflate.tvConfirm;
        ViewExtensions.onClick(tvConfirm, new FilterActionListener(this, 1));

        setContentView(inflate.rootLayout);
        // On enter the popup fades in (mode 1) while sliding from the bottom edge (80 is
        // Gravity.BOTTOM), over 300 ms with ease-in-out.
        TransitionSet transitionSet = new TransitionSet();
        Visibility fade = new Fade();
        fade.setMode(1);
        transitionSet.addTransition(fade);
        Slide slide = new Slide();
        slide.setMode(1);
        slide.setSlideEdge(80);
        transitionSet.addTransition(slide);
        transitionSet.setDuration(300L);
        transitionSet.setInterpolator(new AccelerateDecelerateInterpolator());
        setEnterTransition(transitionSet);
        // Exit mirrors enter in out mode (2), with an accelerating curve so the popup speeds up as
        // it leaves.
        TransitionSet transitionSet2 = new TransitionSet();
        Visibility fade2 = new Fade();
        fade2.setMode(2);
        transitionSet2.addTransition(fade2);
        Slide slide2 = new Slide();
        slide2.setMode(2);
        slide2.setSlideEdge(80);
        transitionSet2.addTransition(slide2);
        transitionSet2.setDuration(300L);
        transitionSet2.setInterpolator(new AccelerateInterpolator());
        setExitTransition(transitionSet2);
    }

    /**
     * Unticks the items and redraws the whole grid. mealSelection, timeSelection and selectedIds
     * keep their values, so callers reset those separately.
     */
    public static final void clearSelection(BloodSugarFilterPopup bloodSugarFilterPopup, FilterBoxAdapter filterBoxAdapter) {
        Iterator it = filterBoxAdapter.getData().iterator();
        while (it.hasNext()) {
            ((FilterItem) it.next()).selected = false;
        }
        filterBoxAdapter.notifyDataSetChanged();
    }

    /**
     * Resolves the app-wide Koin container from GlobalContext.
     */
    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
