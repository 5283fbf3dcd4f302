package bus

import org.greenrobot.eventbus.EventBus

/** EventBus's default bus under the made-up name the login submit calls it by (EventBus.getDefault). */
object MessageBus {
    /**
     * Every call returns the same process-wide default bus.
     */
    @JvmStatic
    fun instance(): EventBus = EventBus.getDefault()
}
