/*
 * Produces one LottieResult and hands it to success or failure listeners. The result is computed
 * either on the calling thread or on a shared cached thread pool. Listeners added after the result
 * exists are called at once from the adding thread, then kept. setResult stores the result and
 * posts an AdRunnable to the main looper.
 */
package app.lottie;

import android.os.Handler;
import android.os.Looper;

import app.ad.adapter.AdRunnable;

import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncResultTask {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    public final LinkedHashSet successListeners = new LinkedHashSet(1);
    public final LinkedHashSet failureListeners = new LinkedHashSet(1);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public volatile LottieResult result;

    public AsyncResultTask(Callable callable, boolean z) {
        this.result = null;
        if (z) {
            try {
                // With z true the callable runs synchronously here, and any Throwable becomes a
                // failed result instead of escaping the constructor.
                setResult((LottieResult) callable.call());
            } catch (Throwable th) {
                setResult(new LottieResult(th));
            }
        } else {
            // Otherwise ResultFutureTask calls setResult from its done callback on a pool thread.
            EXECUTOR.execute(new ResultFutureTask(this, callable));
        }
    }

    public final synchronized void addFailureListener(ResultListener listener) {
        LottieResult current = this.result;
        // The listener is both notified now with an existing exception and kept in the set; adding
        // the same listener twice keeps one entry.
        if (current != null && current.exception != null) {
            listener.onResult(current.exception);
        }
        this.failureListeners.add(listener);
    }

    public final synchronized void addSuccessListener(ResultListener listener) {
        LottieResult current = this.result;
        if (current != null && current.value != null) {
            listener.onResult(current.value);
        }
        this.successListeners.add(listener);
    }

    public final void setResult(LottieResult newResult) {
        if (this.result == null) {
            this.result = newResult;
            final AdRunnable runnable = new AdRunnable(this, 7);
            this.handler.post(runnable);
            return;
        }
        // A second call throws IllegalStateException and leaves the first result in place.
        throw new IllegalStateException("A task may only be set once.");
    }
}
