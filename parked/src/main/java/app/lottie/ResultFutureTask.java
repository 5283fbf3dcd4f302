/*
 * Runs a composition callable on a pool thread and, when it finishes, passes its value or failure
 * to the owning AsyncResultTask.
 */
package app.lottie;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class ResultFutureTask extends FutureTask<LottieResult> {
    public final AsyncResultTask owner;

    public ResultFutureTask(AsyncResultTask task, Callable<LottieResult> callable) {
        super(callable);
        this.owner = task;
    }

    @Override
    public final void done() {
        AsyncResultTask task = this.owner;
        // A cancelled task sets nothing, so the owner's result stays null. get() does not block
        // because done runs after completion, and the callable's own exception arrives wrapped in
        // ExecutionException.
        if (!isCancelled()) {
            try {
                task.setResult((LottieResult) get());
            } catch (InterruptedException | ExecutionException e) {
                task.setResult(new LottieResult(e));
            }
        }
    }
}
