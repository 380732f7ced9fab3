/*
 * Dialog that asks the user to log in: its button pushes AuthScene onto the injected router, and
 * each resume logs a screen view. As the LoginView it gives the presenter a context, arguments and
 * a way to close. Activity results go to the presenter first; when the extras carry
 * "subscribe_after_registration", the router then opens the subscribe sheet by class name and
 * passes the same extras.
 */
package de.lanvivex.review.ui.fragment.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import app.activityresult.ActivityResultListener

import app.extensions.setOnClickAction

import dagger.hilt.android.AndroidEntryPoint

import app.review.binding.LoginBaseBinding

import javax.inject.Inject

import loginmvp.LoginDialogPresenter
import loginmvp.LoginView

import app.ui.extensions2.fragmentPresenter

import app.navigation3.AppRouter

import review.resources.LayoutIds

import garvelio.ReviewLoginOnKit

import app.scene.AuthScene

import app.screen.ScreenInfo

import analytics5.Analytics

@AndroidEntryPoint
class LoginDialog : Hilt_LoginDialog<LoginBaseBinding>(), LoginView, ActivityResultListener {

    /**
     * Set by Hilt injection, so requireRoute and the click action fail if used before the fragment
     * is attached.
     */
    @Inject
    lateinit var route: AppRouter

    @Inject
    lateinit var analytics: Analytics

    /**
     * A new ScreenInfo is built for each onResume.
     */
    private fun createScreen(): ScreenInfo = ReviewLoginOnKit()

    val presenter by fragmentPresenter { LoginDialogPresenter() }

    override val layoutId: Int
        get() = LayoutIds.fragment_review_login_dlg

    override fun getViewContext(): Context {
        return requireContext()
    }

    /**
     * Returns the arguments of the router's current fragment, not this dialog's own; if there are
     * none, an empty Bundle.
     */
    override fun getBundle(): Bundle {
        return requireRoute().currentFragment?.arguments ?: Bundle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val btnLogin = binding.loginButton
        btnLogin.setOnClickAction {
            requireRoute().push(AuthScene())
        }

    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreen(createScreen())
    }

    override fun closeDialog() {
        dismiss()
    }

    private fun requireRoute(): AppRouter {
        return route
    }

    /**
     * The presenter is told about every result, whatever the request or result code; missing
     * extras or a missing flag (default false) mean no navigation.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        presenter.onResultReceived()
        val extras = data.extras
        if (extras != null && extras.getBoolean("subscribe_after_registration", false)) {
            requireRoute().navigate(
                "de.lanvivex.subscribe.ui.auth.SubscribeAfterRegisterBottomFragment",
                extras
            )
        }
    }
}
