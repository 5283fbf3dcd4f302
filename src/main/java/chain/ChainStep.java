package chain;

/**
 * One step of MainActivity's start-up chain.
 */
public interface ChainStep {
    /** Whether this step has anything to do now; steps that have not are skipped. */
    boolean shouldHandle();

    /** Does the step's work and calls {@link HandlerChain#proceed()} when it is done. */
    void handle(HandlerChain chain);
}
