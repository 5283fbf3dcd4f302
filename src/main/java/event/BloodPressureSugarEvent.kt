package event

/** Posted on the EventBus when health records change; record screens reload on it. */
class BloodPressureSugarEvent
