package event

import events.VipStatusEvent
import org.greenrobot.eventbus.EventBus

/** Announces a refreshed VIP flag on the given bus. */
object VipEvents {
    @JvmStatic
    fun post(isVip: Boolean, bus: EventBus) {
        // Only subscribers registered on this bus instance receive the event.
        bus.post(VipStatusEvent(isVip))
    }

    /** [post] under the name the login submit uses. */
    @JvmStatic
    fun notifyVipChanged(isVip: Boolean, bus: EventBus) = post(isVip, bus)
}
