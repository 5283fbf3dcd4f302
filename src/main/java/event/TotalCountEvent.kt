package event

/** Record counts for the Mine page; a negative count leaves that figure as it is. */
class TotalCountEvent(
    @JvmField val bloodPressureCount: Int = -1,
    @JvmField val bloodSugarCount: Int = -1,
    @JvmField val medicineCount: Int = -1,
    @JvmField val type: Int = 0,
)
