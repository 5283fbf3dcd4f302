package event

/** Record counts for the Mine page; a negative count leaves that figure as it is. */
class TotalCountEvent(
    @JvmField val bloodPressureCount: Int,
    @JvmField val bloodSugarCount: Int,
    @JvmField val medicineCount: Int,
    @JvmField val type: Int,
)
