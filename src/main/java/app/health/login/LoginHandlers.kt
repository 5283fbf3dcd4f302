package app.health.login

/** The names the login jobs hand to ApiCall for its log. */
enum class LoginHandlers {
    /**
     * ApiCall logs the constant's name, so renaming it changes the log text.
     */
    request,
}
