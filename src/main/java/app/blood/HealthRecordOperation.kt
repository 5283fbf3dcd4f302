package app.blood

/** Names the record call that ApiCall runs, for its log. */
enum class HealthRecordOperation {
    /**
     * ApiCall logs the constant's name, so renaming a constant changes its log lines.
     */
    BLOOD_PRESSURE_RECORDS,
    BLOOD_PRESSURE_STATUS,
    RECORDS_UPDATE,
    SUGAR_RECORD_DELETE,
    SUGAR_RECORD_QUERY,
    SUGAR_RECORD_SAVE,
    SUGAR_STATUS,
    bloodOxygenFetch,
    bloodOxygenLoad,
    bloodOxygenQuery,
    bloodOxygenSave,
    bloodPressureFetch,
    bloodPressureLoad,
    bloodPressureQuery,
    bloodPressureSave,
    bloodPressureSugarLoad,
    bloodPressureSugarSave,
}
