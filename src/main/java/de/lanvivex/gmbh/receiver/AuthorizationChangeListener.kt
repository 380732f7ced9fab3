/*
 * On logout, tracks a logout event carrying the current user record and, when the router has the
 * account screen, goes back and selects tab 4. Analytics is injected at construction, and the user
 * store is subscribed in h0 and unsubscribed in v0.
 */
package de.lanvivex.gmbh.receiver

import javax.inject.Inject

import de.lanvivex.domain.authentication.data.LogoutResult
import de.lanvivex.base.BaseAppAplication

import unnamed.AccountScreen
import analytics5.Analytics
import unnamed.AuthorizationNotifier
import unnamed.AuthorizationResult
import unnamed.LogoutEvent
import unnamed.Router
import unnamed.UserStore
import unnamed.asEcomUserRecord
import unnamed.el3
import unnamed.ke1

internal class AuthorizationChangeListener(
    lifecycleOwner: el3?,
    private val router: Router
) : AuthorizationNotifier.Listener, ke1 {

    private val store: UserStore by lazy { UserStore() }

    @Inject
    lateinit var analytics: Analytics

    /**
     * Injection runs first, so analytics is set before any authorization callback can reach it.
     */
    init {
        BaseAppAplication.component.inject(this)
        lifecycleOwner?.V()?.a(this)
    }

    override fun h0(owner: el3) {
        store.subscribe(this)
        super.h0(owner)
    }

    override fun v0(owner: el3) {
        store.unsubscribe()
        super.v0(owner)
    }

    override fun onAuthorizationChanged(result: AuthorizationResult) {
        super.onAuthorizationChanged(result)
        // Only LogoutResult is handled; every other result does nothing beyond the super call.
        when (result) {
            is LogoutResult -> {
                analytics.track(
                    LogoutEvent(
                        user = store.get().asEcomUserRecord()
                    )
                )

                if (router.hasScreen(AccountScreen::class.java)) {
                    router.back()
                    router.selectTab(4)
                }
            }
        }
    }
}
