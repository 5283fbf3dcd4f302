/*
 * One result listener for a LottieAnimationView, picked by id: id 0 installs a loaded composition,
 * and any other id handles a load failure.
 */
package app.lottie;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieFailureListener implements ResultListener {
    public final int id;
    public final LottieAnimationView view;

    public LottieFailureListener(LottieAnimationView lottieAnimationView, int i) {
        this.id = i;
        this.view = lottieAnimationView;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.id) {
            case 0:
                this.view.setComposition((LottieComposition) obj);
                return;
            default:
                Throwable th = (Throwable) obj;
                LottieAnimationView lottieAnimationView = this.view;
                // A fallback resource of 0 leaves the image unchanged; the error then goes to the
                // view's own failure listener or, if that is unset, to the default one.
                int i = lottieAnimationView.fallbackResource;
                if (i != 0) {
                    lottieAnimationView.setImageResource(i);
                }
                ResultListener listener = lottieAnimationView.failureListener;
                if (listener == null) {
                    listener = LottieAnimationView.DEFAULT_FAILURE_LISTENER;
                }
                listener.onResult(th);
                return;
        }
    }
}
