package event

import events.VipStatusEvent
import org.greenrobot.eventbus.EventBus

/** Announces a refreshed VIP flag on the given bus. */
object VipEvents {
    @JvmStatic
    fun post(isVip: Boolean, bus: EventBus) {
        bus.post(VipStatusEvent(isVip))
    }
}
