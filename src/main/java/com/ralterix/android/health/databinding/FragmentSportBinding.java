/*
 * Inflates one fixed layout resource, checks that 43 child views exist under its ConstraintLayout
 * root, and keeps the root plus 21 of those children in final fields. Control runs from inflate to
 * the private bind and then to the constructor. bind walks the IDs in a fixed order and stops at
 * the first absent view with a NullPointerException that names its resource. Each kept child is
 * reachable under two field names that point at the same object, so a change made through one name
 * shows through the other. After construction nothing is recomputed; the binding only holds
 * references.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;

/**
 * Every field is final and set once in the constructor, so an instance describes exactly one
 * inflated view tree. A new tree needs a new call to inflate.
 */
public final class FragmentSportBinding implements ViewBinding {
    /**
     * This is the inflated root, cast in bind. If the layout's top element is not a
     * ConstraintLayout, that cast throws ClassCastException before any instance exists.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * firstShapeLayout through fifthShapeLayout are aliased by position as clBadminton,
     * clBasketball, clRope, clRun and clWalk.
     */
    @NonNull
    public final ShapeConstraintLayout firstShapeLayout;

    @NonNull
    public final ShapeConstraintLayout secondShapeLayout;

    @NonNull
    public final ShapeConstraintLayout thirdShapeLayout;

    @NonNull
    public final ShapeConstraintLayout fourthShapeLayout;

    @NonNull
    public final ShapeConstraintLayout fifthShapeLayout;

    /**
     * firstEditText through fifthEditText pair by position with the five shape layouts and are
     * aliased as etBadminton through etWalk in the same order.
     */
    @NonNull
    public final EditText firstEditText;

    @NonNull
    public final EditText secondEditText;

    @NonNull
    public final EditText thirdEditText;

    @NonNull
    public final EditText fourthEditText;

    @NonNull
    public final EditText fifthEditText;

    /**
     * This FrameLayout is the same object as flAd.
     */
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * firstTextView through fifthTextView receive tv1 through tv5 from bind, not textView1 through
     * textView5, and are aliased as firstCaloriesText through fifthCaloriesText.
     */
    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final TextView fifthTextView;

    /**
     * firstShapeTextView through fifthShapeTextView receive tvFirst through tvFifth from bind and
     * are aliased as tvClean, tvClean2, tvClean3, tvClean4 and tvClean5.
     */
    @NonNull
    public final ShapeTextView firstShapeTextView;

    @NonNull
    public final ShapeTextView secondShapeTextView;

    @NonNull
    public final ShapeTextView thirdShapeTextView;

    @NonNull
    public final ShapeTextView fourthShapeTextView;

    @NonNull
    public final ShapeTextView fifthShapeTextView;

    // The names the sport and memo screens and their handlers use for the same views.
    public final ShapeConstraintLayout clBadminton;
    public final EditText etBadminton;
    public final ShapeConstraintLayout clBasketball;
    public final EditText etBasketball;
    public final ShapeConstraintLayout clRope;
    public final EditText etRope;
    public final ShapeConstraintLayout clRun;
    public final EditText etRun;
    public final ShapeConstraintLayout clWalk;
    public final EditText etWalk;
    /**
     * firstCaloriesText through fifthCaloriesText hold the same TextView objects as firstTextView
     * through fifthTextView.
     */
    public final TextView firstCaloriesText;
    public final TextView secondCaloriesText;
    public final TextView thirdCaloriesText;
    public final TextView fourthCaloriesText;
    public final TextView fifthCaloriesText;
    /**
     * tvClean has no numeric suffix and refers to firstShapeTextView; the suffixes 2 to 5 follow
     * the second to fifth shape text views.
     */
    public final ShapeTextView tvClean;
    public final ShapeTextView tvClean2;
    public final ShapeTextView tvClean3;
    public final ShapeTextView tvClean4;
    public final ShapeTextView tvClean5;
    /**
     * flAd and frameLayout name one FrameLayout.
     */
    public final FrameLayout flAd;

    /**
     * Takes the root and 21 children in a fixed positional order. Several parameters share a type,
     * so bind must pass them in this exact order; swapping two arguments of the same type compiles
     * but binds the wrong views.
     */
    public FragmentSportBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeConstraintLayout firstShapeLayout,
            @NonNull ShapeConstraintLayout secondShapeLayout,
            @NonNull ShapeConstraintLayout thirdShapeLayout,
            @NonNull ShapeConstraintLayout fourthShapeLayout,
            @NonNull ShapeConstraintLayout fifthShapeLayout, @NonNull EditText firstEditText,
            @NonNull EditText secondEditText, @NonNull EditText thirdEditText,
            @NonNull EditText fourthEditText, @NonNull EditText fifthEditText,
            @NonNull FrameLayout frameLayout, @NonNull TextView firstTextView,
            @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
            @NonNull TextView fourthTextView, @NonNull TextView fifthTextView,
            @NonNull ShapeTextView firstShapeTextView, @NonNull ShapeTextView secondShapeTextView,
            @NonNull ShapeTextView thirdShapeTextView, @NonNull ShapeTextView fourthShapeTextView,
            @NonNull ShapeTextView fifthShapeTextView) {
        this.rootView = rootView;
        this.firstShapeLayout = firstShapeLayout;
        this.secondShapeLayout = secondShapeLayout;
        this.thirdShapeLayout = thirdShapeLayout;
        this.fourthShapeLayout = fourthShapeLayout;
        this.fifthShapeLayout = fifthShapeLayout;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.fifthEditText = fifthEditText;
        this.frameLayout = frameLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.firstShapeTextView = firstShapeTextView;
        this.secondShapeTextView = secondShapeTextView;
        this.thirdShapeTextView = thirdShapeTextView;
        this.fourthShapeTextView = fourthShapeTextView;
        this.fifthShapeTextView = fifthShapeTextView;
        // From here each alias copies a reference already stored above. The pairing is by
        // position: first to badminton, second to basketball, third to rope, fourth to run, fifth
        // to walk.
        this.clBadminton = firstShapeLayout;
        this.etBadminton = firstEditText;
        this.clBasketball = secondShapeLayout;
        this.etBasketball = secondEditText;
        this.clRope = thirdShapeLayout;
        this.etRope = thirdEditText;
        this.clRun = fourthShapeLayout;
        this.etRun = fourthEditText;
        this.clWalk = fifthShapeLayout;
        this.etWalk = fifthEditText;
        this.firstCaloriesText = firstTextView;
        this.secondCaloriesText = secondTextView;
        this.thirdCaloriesText = thirdTextView;
        this.fourthCaloriesText = fourthTextView;
        this.fifthCaloriesText = fifthTextView;
        this.tvClean = firstShapeTextView;
        this.tvClean2 = secondShapeTextView;
        this.tvClean3 = thirdShapeTextView;
        this.tvClean4 = fourthShapeTextView;
        this.tvClean5 = fifthShapeTextView;
        this.flAd = frameLayout;
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * attachToRoot is false, so parent only supplies layout params and the caller must add
     * getRoot() to a container itself. parent may be null, in which case no container supplies
     * layout params.
     */
    @NonNull
    public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(2131493047, parent, false);
        return bind(root);
    }

    /**
     * Private, so inflate is the only shown path into it. Each lookup writes its ID into id before
     * searching below rootView. On the first null, the labelled block is left with id still naming
     * the view that was not found.
     */
    @NonNull
    private static FragmentSportBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so its last value survives a break and reaches
        // the error path.
        int id;
        // The success path returns from inside this block. Control falls past it only through
        // break missingId, that is, only when some view is absent.
        missingId: {
            id = 2131296488;
            // The generic result type comes from the variable, so a view of another class at this
            // ID fails with ClassCastException at the assignment, not with the missing-view error.
            ShapeConstraintLayout firstShapeLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstShapeLayout == null) {
                break missingId;
            }

            id = 2131296489;
            ShapeConstraintLayout secondShapeLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondShapeLayout == null) {
                break missingId;
            }

            id = 2131296510;
            ShapeConstraintLayout thirdShapeLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdShapeLayout == null) {
                break missingId;
            }

            id = 2131296511;
            ShapeConstraintLayout fourthShapeLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthShapeLayout == null) {
                break missingId;
            }

            id = 2131296517;
            ShapeConstraintLayout fifthShapeLayout = ViewBindings.findChildViewById(rootView, id);
            if (fifthShapeLayout == null) {
                break missingId;
            }

            id = 2131296641;
            EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
            if (firstEditText == null) {
                break missingId;
            }

            id = 2131296642;
            EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
            if (secondEditText == null) {
                break missingId;
            }

            id = 2131296650;
            EditText thirdEditText = ViewBindings.findChildViewById(rootView, id);
            if (thirdEditText == null) {
                break missingId;
            }

            id = 2131296651;
            EditText fourthEditText = ViewBindings.findChildViewById(rootView, id);
            if (fourthEditText == null) {
                break missingId;
            }

            id = 2131296654;
            EditText fifthEditText = ViewBindings.findChildViewById(rootView, id);
            if (fifthEditText == null) {
                break missingId;
            }

            id = 2131296675;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // The image views are required by the layout but not kept in the binding.
            id = 2131296763;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = 2131296764;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = 2131296765;
            ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = 2131296766;
            ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
            if (iv4 == null) {
                break missingId;
            }

            id = 2131296767;
            ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
            if (iv5 == null) {
                break missingId;
            }

            id = 2131296786;
            ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
            if (iv6 == null) {
                break missingId;
            }

            id = 2131296789;
            ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
            if (iv7 == null) {
                break missingId;
            }

            id = 2131296866;
            ImageView iv8 = ViewBindings.findChildViewById(rootView, id);
            if (iv8 == null) {
                break missingId;
            }

            id = 2131296867;
            ImageView iv9 = ViewBindings.findChildViewById(rootView, id);
            if (iv9 == null) {
                break missingId;
            }

            id = 2131296877;
            ImageView iv10 = ViewBindings.findChildViewById(rootView, id);
            if (iv10 == null) {
                break missingId;
            }

            id = 2131298351;
            // textView1 to textView4 are checked for presence like the others but are not passed
            // to the constructor.
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = 2131298352;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = 2131298353;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = 2131298354;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = 2131298394;
            // tv1 through tv5 become firstTextView through fifthTextView, in this order.
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = 2131298395;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = 2131298396;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = 2131298397;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = 2131298398;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = 2131298405;
            // tvFirst through tvFifth become firstShapeTextView through fifthShapeTextView, in
            // this order.
            ShapeTextView tvFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvFirst == null) {
                break missingId;
            }

            id = 2131298406;
            ShapeTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            id = 2131298407;
            ShapeTextView tvThird = ViewBindings.findChildViewById(rootView, id);
            if (tvThird == null) {
                break missingId;
            }

            id = 2131298408;
            ShapeTextView tvFourth = ViewBindings.findChildViewById(rootView, id);
            if (tvFourth == null) {
                break missingId;
            }

            id = 2131298409;
            ShapeTextView tvFifth = ViewBindings.findChildViewById(rootView, id);
            if (tvFifth == null) {
                break missingId;
            }

            id = 2131298513;
            // textView5 to textView11 and the plain View below are also presence checks only; a
            // missing one still aborts bind.
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = 2131298540;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = 2131298541;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = 2131298542;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = 2131298543;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = 2131298596;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = 2131298597;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = 2131298639;
            // This is typed as plain View, so any class passes here; only a missing ID fails.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only after all 43 lookups return non-null. If the root is not a
            // ConstraintLayout, the cast here throws ClassCastException.
            return new FragmentSportBinding((ConstraintLayout) rootView, firstShapeLayout,
                    secondShapeLayout, thirdShapeLayout, fourthShapeLayout, fifthShapeLayout,
                    firstEditText, secondEditText, thirdEditText, fourthEditText, fifthEditText,
                    frameLayout, tv1, tv2, tv3, tv4, tv5, tvFirst, tvSecond, tvThird, tvFourth,
                    tvFifth);
        }
        // getResourceName turns the integer in id into its package:type/entry name for the
        // message. For example, if the third lookup fails, id holds that lookup's value and the
        // message names that view. An ID the resources do not know makes this call throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null. Either every required view is present or this exception ends
        // the call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
