package app.splash

/** Splash ad events that the splash manager broadcasts. */
sealed class AdEvent {
    /**
     * These events carry no data, so collectors match them by identity.
     */
    object OnAdShown : AdEvent()
    object OnAdDismissed : AdEvent()
}
