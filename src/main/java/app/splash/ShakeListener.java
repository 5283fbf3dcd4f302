/*
 * Sensor listener that calls onShake the first time a reading is both strong enough and tilted far
 * enough, then ignores all later readings.
 */
package app.splash;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class ShakeListener implements SensorEventListener {
    public final int accelerationThreshold;
    public final int angleThreshold;
    public final kotlin.jvm.functions.Function0 onShake;
    public boolean triggered;

    public ShakeListener(int i, int i2, kotlin.jvm.functions.Function0 splashDismissHandler) {
        this.accelerationThreshold = i;
        this.angleThreshold = i2;
        this.onShake = splashDismissHandler;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    /**
     * Magnitude is the length of the x, y, z vector, and the angle is atan2(y, x) in degrees, from
     * -180 to 180. With thresholds 12 and 30, a reading of (10, 10, 0) gives about 14.1 and 45
     * degrees and fires. A reading of (15, 0, 0) gives 0 degrees and does not fire. Both
     * comparisons are strict, and triggered is set only after onShake returns.
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sensorEvent, "event");
        float[] values = sensorEvent.values;
        float f = values[0];
        float f2 = values[1];
        float f3 = values[2];
        double sqrt = Math.sqrt((double) ((f3 * f3) + ((f2 * f2) + (f * f))));
        float degrees = (float) Math.toDegrees(Math.atan2((double) f2, (double) f));
        if (sqrt > ((double) this.accelerationThreshold) && Math.abs(degrees) > this.angleThreshold && !this.triggered) {
            this.onShake.invoke();
            this.triggered = true;
        }
    }
}
