package app.email.analytics

import io.LifecycleListener

/**
 * Profile and e-mail events; EmailEventTracker sends them.
 */
interface ProfileEvents : LifecycleListener {
    fun trackDecline()

    fun trackEmailVerification()

    fun trackSpamCheckbox(hasMarketingOptIn: Boolean)

    fun trackSubmit(hasMarketingOptIn: Boolean)
}
