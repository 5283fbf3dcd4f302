package app.easing;

import android.view.animation.Interpolator;

public final class ElasticInterpolator implements Interpolator {
    // Damped sine wave that overshoots and settles at 1.
    @Override
    public final float getInterpolation(float v) {
        // At v=0 this gives sin(-π/2)+1 = 0. The period in v is 0.4, and the amplitude halves
        // every 0.1.
        return (float) (Math.sin((v - 0.1F) * 6.283185307179586 / 0.4F)
                * Math.pow(2.0D, (double) (-10.0F * v)) + 1.0);
    }
}
