package app.health.medicine

/** The name the picture upload job hands to ApiCall for its log. */
enum class UploadHandlers {
    /**
     * ApiCall logs this name as it is, so renaming it changes the log.
     */
    image,
}
