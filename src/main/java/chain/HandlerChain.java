package chain;

import java.util.List;

/**
 * Runs the start-up steps one after the other; when no step is left, the finish callback runs.
 */
public final class HandlerChain {
    public final List<ChainStep> steps;
    public final ChainFinishCallback callback;
    public ChainStep current;

    public HandlerChain(List<ChainStep> steps, ChainFinishCallback callback) {
        this.steps = steps;
        this.callback = callback;
    }

    /** Moves on to the next step after the current one that has something to do. */
    public void proceed() {
        // indexOf finds the first equal entry, so a step listed twice always resumes after its
        // first place.
        int index = current == null ? -1 : steps.indexOf(current);
        for (int i = index + 1; i < steps.size(); i++) {
            ChainStep step = steps.get(i);
            if (step.shouldHandle()) {
                current = step;
                step.handle(this);
                return;
            }
        }
        // Clearing current lets a later proceed start again from the first step.
        current = null;
        callback.onChainFinished();
    }
}
