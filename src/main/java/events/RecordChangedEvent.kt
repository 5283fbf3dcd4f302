package events

/** Posted on the EventBus after a blood-oxygen record is saved. */
class RecordChangedEvent
