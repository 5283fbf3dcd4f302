package app.health.user

/** The names of the user view model's server jobs, which ApiCall logs a failed call under. */
object UserInfoHandlers {
    /**
     * The logged text is the string value, not the property name.
     */
    const val refresh = "getBodyData"
    const val bodyMetrics = "saveBodyData"
}
