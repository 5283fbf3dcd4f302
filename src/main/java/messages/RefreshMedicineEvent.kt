package messages

/** Posted on the EventBus after a medicine record is saved; the medicine list reloads on it. */
class RefreshMedicineEvent
