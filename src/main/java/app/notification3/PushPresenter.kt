package app.notification3

/**
 * The push side an activity reaches: which service delivers the pushes (Braze or the platform's).
 */
interface PushPresenter {
    fun setBrazeDispatcherEnabled(enabled: Boolean)
}
