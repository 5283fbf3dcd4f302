package app.widget2;

import android.os.SystemClock;

import anim.AnimUtils;
import com.rey.material.widget.Slider;

public final class SliderAnimator implements Runnable {
    public int duration;
    public float endMarker;
    public float endOffset;
    public float endValue;
    public boolean running;
    public final Slider slider;
    public long startTime;
    public float startValue;
    public float startOffset;

    public SliderAnimator(Slider slider2) {
        this.slider = slider2;
        this.running = false;
    }

    public final void finish() {
        this.running = false;
        this.slider.H = (!this.slider.m || !this.slider.G) ? this.slider.s : 0.0f;
        this.slider.I = this.slider.J ? 1.0f : this.endMarker;
        this.slider.v = this.endOffset;
        if (this.slider.getHandler() != null) {
            this.slider.getHandler().removeCallbacks(this);
        }
        this.slider.invalidate();
    }

    @Override
    public final void run() {
        // Elapsed fraction, capped at 1. With duration 200 ms, 50 ms elapsed gives 0.25 and 300 ms
        // elapsed gives 1.
        float min = Math.min(1.0f, ((float) (SystemClock.uptimeMillis() - this.startTime)) / ((float) this.duration));
        float interpolation = this.slider.C.getInterpolation(min);
        if (this.slider.m) {
            if (this.slider.G) {
                this.slider.v = AnimUtils.lerp(this.endOffset, this.endValue, interpolation, this.endValue);
                this.slider.I = this.slider.J ? 1.0f : AnimUtils.lerp(this.endMarker, this.startValue, interpolation, this.startValue);
            } else {
                // Fractions of the duration at which the first phase ends and the last phase starts
                float firstPhaseEnd = ((float) this.slider.A) / ((float) this.duration);
                float lastPhaseStart = ((float) (this.slider.A + this.slider.B)) / ((float) this.duration);
                // First phase: min is rescaled to 0..1 and eased again, so H shrinks from
                // startOffset to 0. With A 100 and duration 400, firstPhaseEnd is 0.25 and min
                // 0.125 feeds 0.5.
                if (min < firstPhaseEnd) {
                    float interpolation2 = this.slider.C.getInterpolation(min / firstPhaseEnd);
                    this.slider.H = (1.0f - interpolation2) * this.startOffset;
                    this.slider.v = AnimUtils.lerp(this.endOffset, this.endValue, interpolation2, this.endValue);
                    this.slider.I = this.slider.J ? 1.0f : AnimUtils.lerp(this.endMarker, this.startValue, interpolation2, this.startValue);
                } else if (min > lastPhaseStart) {
                    this.slider.H = (this.slider.s * (min - lastPhaseStart)) / (1.0f - lastPhaseStart);
                }
            }
        } else {
            this.slider.v = AnimUtils.lerp(this.endOffset, this.endValue, interpolation, this.endValue);
            this.slider.I = this.slider.J ? 1.0f : AnimUtils.lerp(this.endMarker, this.startValue, interpolation, this.startValue);
            // In the first fifth H rises toward r+s and never drops below its current value; min
            // 0.1 gives 0.5r+s. In the last fifth it falls back, so min 0.9 gives 0.5r+s and min 1
            // gives s.
            if (((double) min) < 0.2d) {
                this.slider.H = Math.max(this.slider.r * min * 5.0f + this.slider.s, this.slider.H);
            } else if (((double) min) >= 0.8d) {
                this.slider.H = (5.0f - (min * 5.0f)) * this.slider.r + this.slider.s;
            }
        }
        // finish clears running, so the final frame is not reposted.
        if (min == 1.0f) {
            finish();
        }
        if (this.running) {
            if (this.slider.getHandler() != null) {
                this.slider.getHandler().postAtTime(this, SystemClock.uptimeMillis() + 16);
            } else {
                finish();
            }
        }
        this.slider.invalidate();
    }
}
