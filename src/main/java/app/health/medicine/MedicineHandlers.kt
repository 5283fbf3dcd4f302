package app.health.medicine

/** The names the medicine jobs hand to ApiCall for its log. */
enum class MedicineHandlers {
    /**
     * The constant names are the log labels, so renaming one changes the logs.
     */
    load,
    save,
    delete,
}
