package event

/**
 * Posted on the EventBus when health records change; record screens reload on it. A saved
 * reading's values come along (null where the saving page has no such value), for the combined
 * add screen that opened the page.
 */
class BloodPressureSugarEvent @JvmOverloads constructor(
    val systolic: String? = null,
    val diastolic: String? = null,
    val bloodSugar: String? = null,
)
