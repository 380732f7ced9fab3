package app.auth4

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.auth3.AuthPresenter
import app.di5.CoreModule
import app.prefs2.KeyValueStorage
import app.social.auth.AuthHandler
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.base.BaseAppAplication
import dispatchers.DispatcherProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.di.PaymentComponent
import payment.di.PaymentModule
import repositories.RepositoryProviderFactory
import repository.RepositoryModule
import stubs.server.shop.ShopServer

/**
 * Job 12, login: the sign-in screen's presenter, its entry point's bindings built as the fragment component's cases 0
 * and 1 build them (PaymentModule over the app's request source), sends the typed e-mail and password to the shop's
 * server stand-in (v6/customer/login): a wrong password is refused with the server's message, the right one signs the
 * shop's Anna Berger in (the shop opens her session).
 * Fails when the job breaks: without AuthInteractorImpl.authenticate's `.password(password)` line the shop refuses
 * the request for want of a password, so the right password opens no session (read from the code, not yet run with
 * the line removed).
 */
@RunWith(RobolectricTestRunner::class)
class EmailLoginTest {

    private val shown = mutableListOf<Pair<String, List<Any?>>>()

    @Test
    fun wrongPasswordIsRefusedAndTheRightOneSignsIn() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        val analytics = BaseAppAplication.getOrCreateComponent(app).getDataSource()
        val source = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), app))
        val dispatchers = object : DispatcherProvider {}
        val entryPoint = object : PaymentComponent {
            override val dispatcherProvider = dispatchers
            override val paymentTracker: KeyValueStorage get() = error("not read by the e-mail login")
            override val feature: AuthHandler = PaymentModule().provideValidationFeature(source, analytics)
            override val transactionFeature: AuthPresenter = PaymentModule().provideTransactionFeature(source, analytics, dispatchers)
        }
        // The screen's view: a fragment on an activity, as the presenter reads the app's context through it.
        val view = LoginScreen(shown)
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(view, "login").commitNow()
        val presenter = AuthorizationPresenter(entryPoint)
        presenter.attachView(view)

        val anna = ShopServer.shop.data.customers.first { it.email == "anna@shop.example" }
        fun annasSessions() = ShopServer.shop.sessions.values.count { it.customerId == anna.id }

        presenter.loginEmail("anna@shop.example", "wrong-one", false)
        assertEquals(listOf("Wrong e-mail or password"), await("showMessage"))
        assertEquals(0, annasSessions())

        // The right password opens her session. (The screen's next step, the biometric check, reads the device's
        // AndroidKeyStore, which Robolectric lacks, so completeAuthentication is not awaited here.)
        shown.clear()
        presenter.loginEmail("anna@shop.example", "secret1", false)
        val end = System.currentTimeMillis() + 20_000
        while (annasSessions() == 0) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out: $shown" }
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, annasSessions())
        check(shown.none { it.first == "showMessage" }) { "the view was shown a message: $shown" }
    }

    /** Runs the main looper until the view is shown one of [calls] (the login runs on the IO threads); its arguments. */
    private fun await(vararg calls: String): List<Any?> {
        val end = System.currentTimeMillis() + 20_000
        while (shown.none { it.first in calls }) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out: $shown" }
            Thread.sleep(20)
        }
        return shown.last { it.first in calls }.second
    }
}

/** The sign-in screen as the presenter drives it: what it is shown, in order. */
class LoginScreen(private val shown: MutableList<Pair<String, List<Any?>>>) : Fragment(), AuthorizationView {
    private fun show(call: String, vararg args: Any?) { shown += call to args.toList() }
    override fun provideContext(): Context = requireContext()
    override fun getBundle() = Bundle()
    override fun showNamePage() = show("showNamePage")
    override fun onLoginSuccess() = show("onLoginSuccess")
    override fun setGoogleButtonVisible(isVisible: Boolean) = show("setGoogleButtonVisible", isVisible)
    override fun hideLoading() = show("hideLoading")
    override fun goBack() = show("goBack")
    override fun setEmailValid(enabled: Boolean) = show("setEmailValid", enabled)
    override fun setRememberMe(enable: Boolean) = show("setRememberMe", enable)
    override fun setLastEmail(lastEmail: String) = show("setLastEmail", lastEmail)
    override fun completeAuthentication(email: String, showSubscribeDialog: Boolean) = show("completeAuthentication", email, showSubscribeDialog)
    override fun setFieldError(field: String, error: Boolean) = show("setFieldError", field, error)
    override fun setButtonState(enabled: Boolean, loading: Boolean) = show("setButtonState", enabled, loading)
    override fun isEnabled() = false
    override fun showMessage(message: String?) = show("showMessage", message)
}
