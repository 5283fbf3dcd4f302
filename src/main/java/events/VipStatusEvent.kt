package events

/** Posted on the EventBus after the user's VIP flag is refreshed. */
class VipStatusEvent(@JvmField val isVip: Boolean)
