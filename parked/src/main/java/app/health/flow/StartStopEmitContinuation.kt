/*
 * Emits START when the count is positive. Otherwise it passes start and then stop to e.j and ends
 * with STOP_AND_RESET_REPLAY_CACHE.
 */
package app.health.flow

import com.bumptech.glide.e

internal suspend fun StartStopEmitContinuation(collector: FlowCollector<Any?>, stateHolder: Int, arg: TimingConfig) {
    if (stateHolder > 0) {
        collector.emit(EmitAction.START)
    } else {
        e.j(arg.start)
        // With stop at 0, the STOP emission and the second call are skipped, so a count of 0
        // yields only STOP_AND_RESET_REPLAY_CACHE.
        if (arg.stop > 0L) {
            collector.emit(EmitAction.STOP)
            e.j(arg.stop)
        }
        collector.emit(EmitAction.STOP_AND_RESET_REPLAY_CACHE)
    }
}
