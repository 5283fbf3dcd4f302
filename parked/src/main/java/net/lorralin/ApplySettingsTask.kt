package net.lorralin

import taskrunner.TaskBase
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Applies the peer's settings to the connection, then notifies the listener
 * and the streams whose send window changed.
 */
class ApplySettingsTask(
    name: String,
    val reader: FeedAdHolder,
    val settings: Settings
) : TaskBase(name, true) {

    /**
     * Always false, so incoming settings are always merged over the previous ones.
     */
    val clearPrevious = false

    override fun runOnce(): Long {
        val connection = reader.connection
        var peerSettings = settings
        val newPeerSettings = Ref.ObjectRef<Settings>()

        var delta = 0L
        var streamsToNotify: Array<InteractionAdHolder>? = null
        // Writer first, then connection; keeping this order where both are taken avoids deadlock.
        synchronized(connection.writer) {
            synchronized(connection) {
                val previousPeerSettings = connection.peerSettings
                // Merge the incoming settings over the current ones unless they replace them
                if (!clearPrevious) {
                    val merged = Settings()
                    merged.merge(previousPeerSettings)
                    merged.merge(peerSettings)
                    peerSettings = merged
                }
                newPeerSettings.element = peerSettings
                // Change in the initial window size, applied to the open streams below
                delta = peerSettings.initialWindowSize().toLong() - previousPeerSettings.initialWindowSize().toLong()

                if (delta != 0L && !connection.streams.isEmpty()) {
                    // Snapshot taken under the lock so the later loop is unaffected by streams
                    // opening or closing.
                    streamsToNotify = connection.streams.values.toTypedArray()
                }
                connection.peerSettings = newPeerSettings.element
                // Trigger settings listener with the aggregated Settings
                connection.taskRunner.schedule(
                    ListenerTask("${connection.connectionName} onSettings", connection, newPeerSettings, 0),
                    0L
                )
            }

            try {
                // Acknowledge the peer's settings
                connection.writer.applyAndAckSettings(newPeerSettings.element)
            } catch (ioe: IOException) {
                connection.failConnection(ioe)
            }
        }

        // Notify the affected streams
        streamsToNotify?.let {
            // Runs outside both connection locks, taking each stream's lock on its own.
            for (stream in it) {
                synchronized(stream) {
                    stream.sendWindow += delta
                    // Only a growing window can unblock waiting writers, so a shrink wakes no one.
                    if (delta > 0L) {
                        stream.notifyAll()
                    }
                }
            }
        }

        return -1L
    }
}
