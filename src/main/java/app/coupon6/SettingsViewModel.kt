/*
 * Serves the settings view from the user session. On creation it shows the session user. It also
 * reports whether the session is anonymous and dispatches a screen event named after the given
 * fragment.
 */
package app.coupon6

import android.os.Bundle
import app.analytics.returns.ReturnByBarAnalyticsEvent
import app.core2.BasePresenter
import app.account.delete.UserSessionRepository

class SettingsViewModel : BasePresenter<Any>(), SettingsContract {

    private val settings by lazyValue { UserSessionRepository() }

    /**
     * Each call reads the session again instead of caching the flag.
     */
    override fun isAnonymous(): Boolean = settings.get().anonymous

    override fun trackScreen(fragment: String) {
        actions.dispatch(ReturnByBarAnalyticsEvent(fragment))
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)

        (getView() as? SettingsView)?.showUser(settings.get())
    }
}
