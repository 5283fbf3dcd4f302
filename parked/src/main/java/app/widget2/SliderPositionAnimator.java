/*
 * Animates a single Slider field toward an integer target: target 0 drives slider.H, and any other
 * target drives slider.I, which stays at 1 whenever slider.J is true. setTargetValue captures the
 * start time and value, sets running and posts the first frame 16 ms ahead. run eases the elapsed
 * time over slider.B through slider.C and reposts until the fraction reaches 1. Then cancel snaps
 * the field to targetValue, clears running and removes queued callbacks. Without a handler,
 * setTargetValue and run both fall back to that immediate snap.
 */
package app.widget2;

import android.os.SystemClock;

import anim.AnimUtils;
import com.rey.material.widget.Slider;

public final class SliderPositionAnimator implements Runnable {
    public boolean running;
    public final Slider slider;
    /**
     * Fixed at construction. Only 0 selects H; every other value selects I.
     */
    public final int target;
    public int targetValue;
    public long startTime;
    public float startValue;

    public SliderPositionAnimator(Slider slider2, int i) {
        this.target = i;
        this.slider = slider2;
        this.running = false;
    }

    /**
     * Returns untouched when the field already equals i, so repeating the same value does not
     * restart the animation. Each inner switch repeats the outer test on target, so only its
     * matching case runs.
     */
    public final void setTargetValue(int i) {
        boolean z = true;
        switch (this.target) {
            case 0:
                if (this.slider.H != i) {
                    this.targetValue = i;
                    // startValue is taken here, so run interpolates from wherever the field stood
                    // at this call, even mid-animation.
                    if (this.slider.getHandler() != null) {
                        switch (this.target) {
                            case 0:
                                this.startTime = SystemClock.uptimeMillis();
                                this.startValue = this.slider.H;
                                break;
                            default:
                                this.startTime = SystemClock.uptimeMillis();
                                this.startValue = this.slider.I;
                                break;
                        }
                        this.running = true;
                        this.slider.getHandler().postAtTime(this, SystemClock.uptimeMillis() + 16);
                        this.slider.invalidate();
                        return;
                    }
                    // Nothing can be posted, so H takes the target at once.
                    this.slider.H = (float) this.targetValue;
                    this.slider.invalidate();
                    return;
                }
                return;
            default:
                if (this.slider.I != ((float) i)) {
                    this.targetValue = i;
                    if (this.slider.getHandler() != null) {
                        switch (this.target) {
                            case 0:
                                this.startTime = SystemClock.uptimeMillis();
                                this.startValue = this.slider.H;
                                break;
                            default:
                                this.startTime = SystemClock.uptimeMillis();
                                this.startValue = this.slider.I;
                                break;
                        }
                        this.running = true;
                        this.slider.getHandler().postAtTime(this, SystemClock.uptimeMillis() + 16);
                        this.slider.invalidate();
                        return;
                    }
                    Slider slider2 = this.slider;
                    if (!this.slider.J) {
                        z = false;
                    }
                    slider2.I = z ? 1.0f : (float) this.targetValue;
                    this.slider.invalidate();
                    return;
                }
                return;
        }
    }

    /**
     * Ends in the target state. Clearing running first means a run frame that calls this will not
     * repost, and removeCallbacks discards any frame still queued.
     */
    public final void cancel() {
        switch (this.target) {
            case 0:
                this.running = false;
                this.slider.H = (float) this.targetValue;
                if (this.slider.getHandler() != null) {
                    this.slider.getHandler().removeCallbacks(this);
                }
                this.slider.invalidate();
                return;
            default:
                this.running = false;
                Slider slider2 = this.slider;
                slider2.I = this.slider.J ? 1.0f : (float) this.targetValue;
                if (this.slider.getHandler() != null) {
                    this.slider.getHandler().removeCallbacks(this);
                }
                this.slider.invalidate();
                return;
        }
    }

    @Override
    public final void run() {
        float f;
        switch (this.target) {
            case 0:
                // Fraction of slider.B elapsed since startTime, capped at 1. With B 250 and 100 ms
                // elapsed it is 0.4, which slider.C maps before lerp blends targetValue and
                // startValue.
                float min = Math.min(1.0f, ((float) (SystemClock.uptimeMillis() - this.startTime)) / ((float) this.slider.B));
                float interpolation = this.slider.C.getInterpolation(min);
                this.slider.H = AnimUtils.lerp((float) this.targetValue, this.startValue, interpolation, this.startValue);
                // On the last frame cancel writes the exact target and clears running, so no
                // repost follows.
                if (min == 1.0f) {
                    cancel();
                }
                if (this.running) {
                    if (this.slider.getHandler() != null) {
                        this.slider.getHandler().postAtTime(this, SystemClock.uptimeMillis() + 16);
                    } else {
                        cancel();
                    }
                }
                this.slider.invalidate();
                return;
            default:
                float min2 = Math.min(1.0f, ((float) (SystemClock.uptimeMillis() - this.startTime)) / ((float) this.slider.B));
                float interpolation2 = this.slider.C.getInterpolation(min2);
                Slider slider2 = this.slider;
                if (this.slider.J) {
                    f = 1.0f;
                } else {
                    f = AnimUtils.lerp((float) this.targetValue, this.startValue, interpolation2, this.startValue);
                }
                slider2.I = f;
                if (min2 == 1.0f) {
                    cancel();
                }
                if (this.running) {
                    if (this.slider.getHandler() != null) {
                        this.slider.getHandler().postAtTime(this, SystemClock.uptimeMillis() + 16);
                    } else {
                        cancel();
                    }
                }
                this.slider.invalidate();
                return;
        }
    }
}
