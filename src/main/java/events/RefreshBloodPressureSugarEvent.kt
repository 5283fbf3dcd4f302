package events

/** Asks the home cards that subscribe to it to reload their blood pressure and sugar records. */
class RefreshBloodPressureSugarEvent
