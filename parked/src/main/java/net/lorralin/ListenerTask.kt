/*
 * Delivers one event to connection.listener per run, then returns -1: type 0, as ApplySettingsTask
 * schedules it, unwraps a Ref and calls onSettings with its Settings; any other type passes the
 * payload to onStream.
 */
package net.lorralin

import platform.Logger
import taskrunner.TaskBase
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * A task that dispatches a single event to the connection's listener.
 */
class ListenerTask(
    name: String,
    val connection: FeedAdWrapper,
    val payload: Any?,
    val taskType: Int
) : TaskBase(name, true) {

    override fun runOnce(): Long {
        when (taskType) {
            0 -> connection.listener.onSettings(connection, (payload as Ref.ObjectRef<*>).element as Settings)
            else -> {
                try {
                    connection.listener.onStream(payload as InteractionAdHolder)
                } catch (e: IOException) {
                    // A failing onStream is logged at level 4 and the stream is closed with
                    // PROTOCOL_ERROR, ignoring errors from close.
                    val msg = "Http2Connection.Listener failure for " + connection.connectionName
                    Logger.log(msg, 4, e)
                    try {
                        (payload as InteractionAdHolder).close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
            }
        }
        return -1L
    }
}
