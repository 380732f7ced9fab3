/*
 * Shows a synthetic User on the guest-info view, either blank or built from the entered name and
 * e-mail. On submit with a non-empty e-mail, it first subscribes that address to price alerts
 * through the entry point's navigator. It then tracks the address on the main thread. The user is
 * shown on the main thread only after those steps finish.
 */
package app.chat.guest

import app.account.delete.UserSessionRepository
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import guest.GuestInfoView
import app.tracking7.EmailTrackingAttributes
import de.lanvivex.chat.api.models.User
import de.lanvivex.chat.api.models.createSynthetic
import de.lanvivex.domain.subscribe.data.ScreenInputSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal class GuestInfoPresenter(
        private val entryPoint: GuestInfoEntryPoint,
) : BasePresenter<Any>(), ScreenLifecycle {
    private val customerCache: UserSessionRepository by presenterLazy { UserSessionRepository() }

    fun showSyntheticUser() {
        viewState<GuestInfoView>()?.showUser(User.createSynthetic())
    }

    fun submitGuestInfo(name: String, email: String) {
        launch {
            // An empty e-mail skips both the subscription and the tracking, but a synthetic user
            // with that empty e-mail is still shown.
            if (email.isNotEmpty()) {
                resolveAndSubscribe(email)

                // Tracking runs only after the suspending subscription call has returned.
                withContext(Dispatchers.Main) {
                    analytics.track(EmailTrackingAttributes(email))
                }
            }

            val user = User.createSynthetic(firstName = name, email = email)
            withContext(Dispatchers.Main) {
                viewState<GuestInfoView>()?.showUser(user)
            }
        }
    }

    // Falls back to the stored customer's e-mail when none was entered.
    private suspend fun resolveAndSubscribe(email: String) {
        val navigator = entryPoint.getNavigator()
        val resolvedEmail = email.ifEmpty { customerCache.customer().first().email }
        navigator.subscribeToPriceAlert(resolvedEmail, true, ScreenInputSource.ONLINE_CHAT_SUBSCRIBE)
    }

}
