package app.login

/** The names the login requests hand to ApiCall for its log. */
enum class LoginOperation {
    /**
     * ApiCall logs this constant's name, so renaming it changes the log.
     */
    LOGIN,
}
