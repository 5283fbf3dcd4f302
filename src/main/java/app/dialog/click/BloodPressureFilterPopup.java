/*
 * Builds a full-width popup with two three-column chip grids, a dismissing divider, reset and
 * confirm buttons, and fade-and-slide transitions. The first grid is a single choice over three
 * time ranges, and its chosen value lives in selectedIndex. The second grid is multi-select, and
 * its values live in selectedValues. Both fields are updated by
 * BloodPressureFilterPopupClickListener instances that hold this popup. Reset and confirm go
 * through FilterButtonClickListener with debounced clicks. The callback is stored here but not
 * invoked by this class.
 */
package app.dialog.click;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.transition.Fade;
import android.transition.Slide;
import android.transition.TransitionSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.adapter.FilterBoxAdapter;
import com.ralterix.android.health.databinding.DialogBloodPressureFilterBinding;
import model.FilterItem;

import java.util.ArrayList;
import java.util.List;

import app.util.coroutine.CommonUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class BloodPressureFilterPopup extends PopupWindow implements KoinComponent {
    public static final int DEFAULT_SELECTION;
    public final View anchor;
    /**
     * Value of the chosen time-range chip, or -1 when none is chosen; the initial value also
     * decides which chip starts selected.
     */
    public int selectedIndex;
    public List selectedValues;
    public final Function2 callback;
    public final FilterBoxAdapter singleAdapter;
    public final FilterBoxAdapter multiAdapter;

    static {
        DEFAULT_SELECTION = 0;
    }

    public BloodPressureFilterPopup(Context context, LinearLayout linearLayout, int i, List list, Function2 callback) {
        this.anchor = linearLayout;
        this.selectedIndex = i;
        this.selectedValues = list;
        this.callback = callback;
        // Both grids use the same chip style type.
        Integer boxType = 1;
        setOutsideTouchable(true);
        setFocusable(true);
        // On older Android releases a popup window needs a background drawable before outside
        // touches can dismiss it.
        setBackgroundDrawable(new ColorDrawable());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitted to the
        // content.
        setWidth(-1);
        setHeight(-2);
        DialogBloodPressureFilterBinding binding = DialogBloodPressureFilterBinding.inflate(LayoutInflater.from(linearLayout.getContext()));
        this.singleAdapter = new FilterBoxAdapter(boxType);
        this.multiAdapter = new FilterBoxAdapter(boxType);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        RecyclerView firstRecyclerView = binding.firstRecyclerView;
        firstRecyclerView.setLayoutManager(manager);
        firstRecyclerView.setAdapter(this.singleAdapter);
        GridLayoutManager manager1 = new GridLayoutManager(context, 3);
        RecyclerView secondRecyclerView = binding.secondRecyclerView;
        secondRecyclerView.setLayoutManager(manager1);
        secondRecyclerView.setAdapter(this.multiAdapter);
        this.singleAdapter.setOnItemClickListener(new BloodPressureFilterPopupClickListener(this, 0));
        // Turns a null argument into an empty list so the multi-select listener's not-null check
        // cannot fail. A non-null list is kept and changed in place, so the caller's list sees the
        // edits.
        if (list == null) {
            this.selectedValues = new ArrayList();
        }
        this.multiAdapter.setOnItemClickListener(new BloodPressureFilterPopupClickListener(this, 1));
        // Only the time-range grid is filled here. Its values 0, 1 and 2 equal their positions,
        // and the chip whose value equals selectedIndex starts selected; for example, 1 preselects
        // the second chip, and -1 selects none.
        this.singleAdapter.setNewInstance(CollectionsKt.arrayListOf(new FilterItem[]{new FilterItem("近7天", 0, this.selectedIndex == 0),
                new FilterItem("近1个月", 1, this.selectedIndex == 1), new FilterItem("近3个月", 2, this.selectedIndex == 2)}));
        binding.divider.setOnClickListener(v -> dismiss());
        ShapeTextView tvReset = binding.tvReset;
        // Mode 0 is passed for reset and mode 1 for confirm; debouncing ignores rapid repeat taps.
        CommonUtils.setDebouncedClickListener(tvReset, new FilterButtonClickListener(this, 0));
        ShapeTextView tvConfirm = binding.tvConfirm;
        CommonUtils.setDebouncedClickListener(tvConfirm, new FilterButtonClickListener(this, 1));
        setContentView(binding.rootLayout);
        TransitionSet transitionSet = new TransitionSet();
        Fade fade = new Fade();
        // Mode 1 is Visibility.MODE_IN and edge 80 is Gravity.BOTTOM, so the content fades in
        // while sliding up from the bottom over 300 ms.
        fade.setMode(1);
        transitionSet.addTransition(fade);
        Slide slide = new Slide();
        slide.setMode(1);
        slide.setSlideEdge(80);
        transitionSet.addTransition(slide);
        transitionSet.setDuration(300L);
        transitionSet.setInterpolator(new AccelerateDecelerateInterpolator());
        setEnterTransition(transitionSet);
        TransitionSet transitionSet2 = new TransitionSet();
        Fade fade2 = new Fade();
        // Mode 2 is MODE_OUT: on dismissal the content fades and slides back down, speeding up as
        // it leaves.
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

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
