package com.ralterix.android.health.views.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import carousel.GalleryAdapter;
import gallery.OnItemSelectListener;

/**
 * Horizontal picker: a RecyclerView whose items snap to its centre. The centred item is the
 * selected one; its adapter (a GalleryAdapter) restyles the items and the listener is told each
 * new selection. Padding of half the width lets the first and last items reach the centre.
 */
public class LocateCenterHorizontalView extends RecyclerView {
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private int initPos;
    /**
     * NO_POSITION until the first select, so no child is styled as selected before then.
     */
    private int selectedPos = NO_POSITION;
    private boolean placed;
    private OnItemSelectListener listener;

    public LocateCenterHorizontalView(@NonNull Context context) {
        this(context, null);
    }

    public LocateCenterHorizontalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        snapHelper.attachToRecyclerView(this);
        // Rows scrolled in or re-attached are styled for the current selection, since select only
        // restyles the children attached at that moment.
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                markSelected(view);
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    /** The position centred when the items are first laid out. */
    public void setInitPos(int initPos) {
        this.initPos = initPos;
    }

    public void setOnSelectedPositionChangedListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs once, on the first layout that has children. setInitPos must come before that, as
        // initPos is read only here.
        if (placed || getChildCount() == 0 || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        placed = true;
        // Centres by the first child's width, so items are expected to share one width. A 1080 px
        // view with 200 px items gives 440 px on each side; a child wider than the view gives 0.
        int pad = Math.max(0, (getWidth() - getChildAt(0).getWidth()) / 2);
        // Padding and the first scroll change the layout, so they wait until this pass is over.
        post(() -> {
            setClipToPadding(false);
            setPadding(pad, getPaddingTop(), pad, getPaddingBottom());
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(initPos, 0);
            select(initPos);
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // The selection changes only once the snap scroll has settled, not during drags or flings.
        if (state != SCROLL_STATE_IDLE || getLayoutManager() == null) {
            return;
        }
        View centre = snapHelper.findSnapView(getLayoutManager());
        if (centre != null) {
            select(getChildAdapterPosition(centre));
        }
    }

    private void select(int position) {
        // Skips positions not tied to the adapter and repeats, so the listener hears each change
        // once.
        if (position == NO_POSITION || position == selectedPos) {
            return;
        }
        selectedPos = position;
        for (int i = 0; i < getChildCount(); i++) {
            markSelected(getChildAt(i));
        }
        if (listener != null) {
            listener.onItemSelected(position);
        }
    }

    private void markSelected(View child) {
        if (getAdapter() instanceof GalleryAdapter) {
            ViewHolder holder = getChildViewHolder(child);
            ((GalleryAdapter) getAdapter()).setItemSelected(
                    holder.getBindingAdapterPosition() == selectedPos, holder);
        }
    }
}
