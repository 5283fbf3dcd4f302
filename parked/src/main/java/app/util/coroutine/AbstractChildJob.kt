/*
 * A base class for nodes that link to a job through the lateinit job field. Subclasses supply
 * handle, and the node can also be called as a Function1 on a nullable Throwable. dispose reads
 * job.D() in a loop. It retries each compare-and-set only while the field still holds the value it
 * read; a concurrent change sends it back to read again.
 */
package app.util.coroutine

abstract class AbstractChildJob : Q4.n_2(), L4.M_2, L4.Z_2, Function1<Throwable?, Unit> {
    /**
     * Must be set before dispose, parent or toString run, because reading a lateinit property
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var job: L4.n0

    final override fun b(): L4.r0_2? {
        return null
    }

    // Detaches this node from the job: either resets the job state when this node is
    // the state itself, or unlinks it from the job's node list.
    final override fun dispose() {
        val parentJob = job
        while (true) {
            val state = parentJob.D()
            if (state !is AbstractChildJob) {
                // When the state is not an AbstractChildJob, this node is unlinked only if that
                // state's b() is non-null; otherwise dispose returns without changing anything.
                if (state is L4.Z_2 && state.b() != null) {
                    while (true) {
                        val next = e()
                        if (next is Q4.t_2) {
                            return
                        }
                        if (next === this) {
                            return
                        }
                        val nextNode = next as Q4.n_2
                        val removedRefUpdater = Q4.n_2.c
                        // The successor's Q4.t_2 wrapper is made once and stored in its c field
                        // with lazySet, so a retry reuses the same wrapper.
                        var removed = removedRefUpdater.get(nextNode) as Q4.t_2?
                        if (removed == null) {
                            removed = Q4.t_2(nextNode)
                            removedRefUpdater.lazySet(nextNode, removed)
                        }
                        do {
                            val nextUpdater = Q4.n_2.a
                            // Replaces this node's link to next with the wrapper, and nextNode.c()
                            // runs only after that succeeds; if the link has changed meanwhile,
                            // the loop reads e() again.
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                nextNode.c()
                                return
                            }
                        } while (nextUpdater.get(this) === next)
                    }
                }
                return
            }
            if (state !== this) {
                return
            }
            val empty = L4.o0_2.g
            do {
                val stateUpdater = L4.n0.a
                // Swaps this node out as the job's state for L4.o0_2.g; if the swap fails because
                // the state changed, the outer loop reads the state again.
                if (stateUpdater.compareAndSet(parentJob, state, empty)) {
                    return
                }
            } while (stateUpdater.get(parentJob) === state)
        }
    }

    open val parent: L4.e0_2
        get() = job

    final override fun isActive(): Boolean = true

    final override fun toString(): String =
        "${javaClass.simpleName}@${identity(this)}[job@${identity(job)}]"

    abstract fun handle(cause: Throwable?)
}
