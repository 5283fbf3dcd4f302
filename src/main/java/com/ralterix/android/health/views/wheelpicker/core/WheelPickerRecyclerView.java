/*
 * A vertical RecyclerView that works as a wheel picker: WheelSnapHelper settles an item at the
 * center, drawChild fades, shrinks and shifts each child by its distance from the middle, and
 * whenever scrolling goes idle the centered adapter position is recomputed. A changed position is
 * stored in currentPosition and, when idle, passed through the wheel listener to a
 * BindingActivityCallback, which parses the chosen item's value into the hosting activity and
 * moves the adapter's highlight. Programmatic scrolls go through scrollToPositionWithCallback or
 * smoothScrollToCenterPosition, which hand helper listeners the target and an optional callback,
 * and a full adapter change also triggers a recompute.
 */
package com.ralterix.android.health.views.wheelpicker.core;

import app.health.handlers.BindingActivityCallback;

import wheel.WheelBindingListener;
import wheel.ScrollToPositionRunnable;
import wheel.WheelListener;
import wheel.ScrollToPositionListener;

import kotlin.jvm.functions.Function0;

import wheel.WheelItem;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import com.ralterix.android.health.databinding.ActivityAddBloodPressureRecordBinding;
import com.ralterix.android.health.databinding.ActivityAddBloodSugarRecordBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity;
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity;
import com.ralterix.android.health.views.wheelpicker.custom.CustomWheelAdapter;
import com.ralterix.android.health.views.wheelpicker.custom.CustomWheelPickerView;

public final class WheelPickerRecyclerView extends RecyclerView {
    public static final int FIRST_INDEX = 0;

    /**
     * Camera and matrix are shared by every drawChild call; camera.save and restore around each
     * use keep one child's transform from carrying into the next.
     */
    public final Camera camera;
    /**
     * Last centered adapter position; it starts at -1, so any real first center counts as a
     * change.
     */
    public int currentPosition;

    /**
     * Global-layout listener installed by the latest scrollToPositionWithCallback, kept so the
     * next call can detach it before adding its own.
     */
    public ScrollToPositionListener layoutListener;

    public final Matrix matrix;

    public final WheelSnapHelper snapHelper;

    /**
     * Must be a BaseWheelPickerView, because setCurrentPosition casts it to that type when
     * reporting a selection.
     */
    public WheelListener wheelListener;

    public WheelPickerRecyclerView(Context context) {
        this(context, null, 0);
    }

    public WheelPickerRecyclerView(Context context, int flags) {
        this(context, null, 0);
    }

    /**
     * Sets up a vertical LinearLayoutManager with no reversed layout and attaches the snap helper.
     * It turns off change animations so that notifyItemChanged on the old and new highlighted rows
     * rebinds them without a crossfade.
     */
    public WheelPickerRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.camera = new Camera();
        this.matrix = new Matrix();
        this.snapHelper = new WheelSnapHelper();
        this.currentPosition = -1;
        LinearLayoutManager stackFromEndManager = new LinearLayoutManager(context, 1, false);
        stackFromEndManager.setStackFromEnd(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
        this.setLayoutManager(layoutManager);
        this.snapHelper.attachToRecyclerView(this);
        // 2 is View.OVER_SCROLL_NEVER, so the ends show no overscroll glow.
        this.setOverScrollMode(2);
        this.setHasFixedSize(true);
        this.addItemDecoration(new OffsetItemDecoration());
        RecyclerView.ItemAnimator itemAnimator = this.getItemAnimator();
        SimpleItemAnimator simpleItemAnimator = null;
        if(itemAnimator instanceof SimpleItemAnimator) {
            simpleItemAnimator = (SimpleItemAnimator)itemAnimator;
        }
        if(simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
    }

    /**
     * An unchanged position is ignored. The field is written even while a scroll is running, and
     * reporting happens only on an idle call that sees a change, so an idle call with the already
     * stored position reports nothing.
     */
    private final void setCurrentPosition(int position) {
        if(this.currentPosition != position) {
            this.currentPosition = position;
            // Report the selection only once scrolling has settled
            if(this.getScrollState() == 0) {
                WheelListener listener = this.wheelListener;
                if(listener != null) {
                    // The listener is taken to be the owning BaseWheelPickerView; the reported
                    // index comes from its getSelectedIndex, not from the position argument.
                    BaseWheelPickerView pickerView = (BaseWheelPickerView)listener;
                    WheelBindingListener selectionListener = pickerView.selectionListener;
                    if(selectionListener != null) {
                        int selectedIndex = pickerView.getSelectedIndex();
                        BindingActivityCallback callback = (BindingActivityCallback)selectionListener;
                        BaseActivity activity = callback.activity;
                        ViewBinding binding = callback.binding;
                        // type picks the target: 0 is the systolic wheel, 1 the diastolic wheel,
                        // and any other value the blood-sugar wheel, each cast to its own binding
                        // and activity class.
                        switch(callback.type) {
                            case 0: {
                                CustomWheelPickerView wheel = ((ActivityAddBloodPressureRecordBinding)binding).mainWheelPvAddBloodPressureRecordSbp;
                                AddBloodPressureRecordActivity pressureActivity = (AddBloodPressureRecordActivity)activity;
                                // Parsing runs before the highlight moves, so a value that is not
                                // an integer throws and leaves both the field and the highlight
                                // unchanged.
                                pressureActivity.systolic = Integer.parseInt(((WheelItem)wheel.getAdapter().items.get(selectedIndex)).value);
                                CustomWheelAdapter adapter = wheel.getAdapter();
                                int previousPosition = adapter.selectedPosition;
                                adapter.selectedPosition = selectedIndex;
                                // Both the old and the new row are notified so the old one drops
                                // its selected styling and the new one gains it; when they are the
                                // same row it is simply rebound twice.
                                adapter.notifyItemChanged(previousPosition);
                                adapter.notifyItemChanged(adapter.selectedPosition);
                                // onPressureChanged always receives both readings, so the reading
                                // not changed here is whatever its wheel last stored.
                                pressureActivity.onPressureChanged(pressureActivity.systolic, pressureActivity.diastolic);
                                break;
                            }
                            case 1: {
                                CustomWheelPickerView wheel = ((ActivityAddBloodPressureRecordBinding)binding).mainWheelPvAddBloodPressureRecordDbp;
                                AddBloodPressureRecordActivity pressureActivity = (AddBloodPressureRecordActivity)activity;
                                pressureActivity.diastolic = Integer.parseInt(((WheelItem)wheel.getAdapter().items.get(selectedIndex)).value);
                                CustomWheelAdapter adapter = wheel.getAdapter();
                                int previousPosition = adapter.selectedPosition;
                                adapter.selectedPosition = selectedIndex;
                                adapter.notifyItemChanged(previousPosition);
                                adapter.notifyItemChanged(adapter.selectedPosition);
                                pressureActivity.onPressureChanged(pressureActivity.systolic, pressureActivity.diastolic);
                                break;
                            }
                            default: {
                                CustomWheelPickerView wheel = ((ActivityAddBloodSugarRecordBinding)binding).mainWheelPvAddBloodSugarRecord;
                                AddBloodSugarRecordActivity sugarActivity = (AddBloodSugarRecordActivity)activity;
                                CustomWheelAdapter adapter = wheel.getAdapter();
                                int previousPosition = adapter.selectedPosition;
                                adapter.selectedPosition = selectedIndex;
                                adapter.notifyItemChanged(previousPosition);
                                adapter.notifyItemChanged(adapter.selectedPosition);
                                // Here the highlight is updated before parsing, so a bad value
                                // still moves the highlight but leaves lowBoundary unchanged.
                                sugarActivity.lowBoundary = Double.parseDouble(((WheelItem)wheel.getAdapter().items.get(selectedIndex)).value);
                                // The new boundary is classified right after it is stored.
                                sugarActivity.classifyValue(sugarActivity.lowBoundary);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called by the idle listener and by the adapter observer to resync currentPosition with
     * whatever is actually centered.
     */
    public final void refreshCurrentPosition() {
        this.setCurrentPosition(this.getCenterPosition());
    }

    public final void scrollToPositionWithCallback(Function0 callback, int position) {
        // The previous pending layout listener is detached first, so only the newest target is
        // acted on.
        this.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        ScrollToPositionListener listener = new ScrollToPositionListener(position, this, callback);
        this.layoutListener = listener;
        // The listener is registered before the jump so it sees the layout pass that the jump
        // causes.
        this.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        // super is called directly because this class's scrollToPosition override routes back into
        // this method and would recurse.
        super.scrollToPosition(position);
    }

    @Override
    public final boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Fade, shrink and bend items by their distance from the center to look like a wheel
        int halfHeight = (this.getHeight() - this.getPaddingBottom() - this.getPaddingTop()) / 2;
        float childCenter = ((float)child.getTop()) + ((float)child.getHeight()) / 2.0f;
        float offset = ((float)halfHeight) - childCenter;
        float radius = ((float)halfHeight);
        // Worked example: a height of 300 with no padding gives halfHeight 150. A child centered
        // at 150 has ratio 0 and keeps full alpha and scale. A child centered at 0 has offset 150
        // and ratio 1, which gives alpha 0.5³ = 0.125 and scale 0.7.
        float ratio = 1.0f * offset / radius;
        child.setAlpha((1.0f - Math.abs(ratio) * 0.5f) * (1.0f - Math.abs(ratio) * 0.5f) * (1.0f - Math.abs(ratio) * 0.5f));
        child.setScaleX(1.0f - Math.abs(ratio) * 0.3f);
        child.setScaleY(1.0f - Math.abs(ratio) * 0.3f);
        // wheelRadius = 2·radius/π, so an offset equal to radius maps to angle π/2. With radius
        // 150 this is about 95.5, and the child at offset 150 gets arcOffset ≈ sin(π/2)·95.5·1.3 ≈
        // 124.1 and translationY ≈ 25.9, which pulls it toward the middle.
        float wheelRadius = (float)(radius * 2.0f / 3.141592653589793);
        float angle = offset / wheelRadius;
        float arcOffset = ((float)Math.sin(((double)angle))) * wheelRadius * 1.3f;
        child.setTranslationY(offset - arcOffset);
        // Saving and restoring the canvas confines this child's matrix to its own draw.
        canvas.save();
        this.camera.save();
        // Pushes the child back along z by (1 − cos angle)·wheelRadius, which is zero at the
        // center and about 95.5 at angle π/2 in the example.
        this.camera.translate(0.0f, 0.0f, (1.0f - (float)Math.cos(((double)angle))) * wheelRadius);
        this.camera.rotateX(angle * ((float)0) / 3.1415927f);
        Matrix childMatrix = this.matrix;
        this.camera.getMatrix(childMatrix);
        this.camera.restore();
        // The pre- and post-translation move the camera transform's pivot from the canvas origin
        // to the child's center.
        childMatrix.preTranslate(-((float)child.getWidth()) / 2.0f, -childCenter);
        childMatrix.postTranslate(((float)child.getWidth()) / 2.0f, childCenter);
        canvas.concat(childMatrix);
        boolean drawn = super.drawChild(canvas, child, drawingTime);
        canvas.restore();
        return drawn;
    }

    // Returns the adapter position of the visible item crossing the vertical center, or -1
    public final int getCenterPosition() {
        RecyclerView.LayoutManager layoutManager = this.getLayoutManager();
        LinearLayoutManager linearLayoutManager = null;
        if(layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager)layoutManager;
        }
        if(linearLayoutManager == null) {
            return -1;
        }
        // Scans the visible range from top to bottom and returns the first item whose bounds
        // contain getHeight()/2, so an item whose bottom edge lies exactly on the center wins over
        // the one below it. With nothing visible, both ends are -1, the null holder is skipped and
        // -1 is returned.
        int position = linearLayoutManager.findFirstVisibleItemPosition();
        int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
        if(position <= lastPosition) {
            while(true) {
                // Positions with no laid-out holder are skipped and do not end the scan.
                RecyclerView.ViewHolder holder = this.findViewHolderForAdapterPosition(position);
                if(holder != null) {
                    View itemView = holder.itemView;
                    int center = this.getHeight() / 2;
                    if(itemView.getTop() <= center && itemView.getBottom() >= center) {
                        break;
                    }
                }
                if(position == lastPosition) {
                    return -1;
                }
                ++position;
            }
            return position;
        }
        return -1;
    }

    public final int getCurrentPosition() {
        return this.currentPosition;
    }

    @Override
    public final void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // 0 is SCROLL_STATE_IDLE; a settled selection gets reported from here.
        if(state == 0) {
            this.setCurrentPosition(this.getCenterPosition());
        }
    }

    @Override
    public final void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Marks item decoration offsets dirty and requests a layout, so the offsets are recomputed
        // for the new size.
        this.invalidateItemDecorations();
    }

    @Override
    public final void scrollToPosition(int position) {
        // Sends plain scrollToPosition calls through the listener-tracking path with no callback.
        this.scrollToPositionWithCallback(null, position);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        if(adapter != null) {
            // Only onChanged is overridden. notifyItemChanged calls, such as the highlight
            // updates, go to onItemRangeChanged and trigger no recompute; notifyDataSetChanged
            // does trigger one.
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public final void onChanged() {
                    WheelPickerRecyclerView.this.refreshCurrentPosition();
                }
            });
        }
    }

    public final void setWheelListener(WheelListener listener) {
        this.wheelListener = listener;
    }

    @Override
    public final void smoothScrollToPosition(int position) {
        // Sends plain smooth scrolls through the centering path with no callback.
        this.smoothScrollToCenterPosition(null, position);
    }

    public final void smoothScrollToCenterPosition(Function0 callback, int position) {
        // The one-shot idle listener is built here but not registered; it is handed to the posted
        // runnable along with the target and the callback.
        WheelPickerRecyclerView$smoothScrollToCenterPosition$listener$1 scrollListener = new WheelPickerRecyclerView$smoothScrollToCenterPosition$listener$1(this, callback);
        // super is used because the override above routes back into this method.
        super.smoothScrollToPosition(position);
        // Posting runs the runnable after the current message, once the smooth scroll has been
        // started.
        this.post(new ScrollToPositionRunnable(this, position, scrollListener, callback));
    }
}
