package de.lanvivex.authentication.ui.fragment

import android.app.Activity
import android.app.Application
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.preference.Preference
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.core.LaunchVersionTracker
import de.lanvivex.createProviders
import de.lanvivex.fragments
import de.lanvivex.gmbh.ui.activity.BaseActivity
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.id
import de.lanvivex.profile.fragment.menu.ProfileFragment
import de.lanvivex.profile.fragment.settings.PreferenceFragment
import de.lanvivex.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import preferences.PreferenceKey
import preferences3.PreferenceStore2
import profile.menu.item.LoginItemViewHolder
import profile.menu.item.UserHeaderViewHolder
import stubs.keystore.AndroidKeyStoreStandIn
import stubs.server.shop.ShopServer

/**
 * Registration and login from the start: a new user opens the account tab, taps the guest header's login, registers with a new
 * e-mail (name, surname, password pages) and comes back signed in: the profile's header shows the new name. Logged
 * out in the settings, the profile offers the login again; a wrong password there is answered with the shop's message,
 * "forgot password" has the shop send a reset code, which the screen says: a wrong code is refused with the shop's message,
 * the right one leads to the new password page; the new password is set on the shop, and back on the login it signs her in.
 * The code step's "Verify" and the password step's "Change password" are tapped only shown and enabled.
 * Fails when the flow breaks: with AuthorizationPresenter.register's `loginController.registerAccount(...)` line
 * removed, no customer is registered and the profile never shows the name; without the lifecycle owner
 * extensions.viewBinding gives ProfileFragment's binding, the reloaded menu is never shown and the header keeps the login; with
 * ForgotPresenter.onCreated reading the e-mail from its view again (attached only from onStart), no reset code is sent
 * (seen: the last waitFor timed out); with UserProfileInteractor.observeCustomer's `distinctUntilChanged` back before
 * its map to Customer, the logout's switch to the guest's row (stored at the e-mail step) is dropped, as the kept
 * ProfileResponse holds the shared RealmUser already rewritten to the guest, and the wait for the login row times out (seen);
 * with ValidateTokenCommand calling ExtraApiA's validateToken (v6/customer/password/validate-token, which the shop
 * does not serve) again, the code step shows "not found" for any code, and the wait for the shop's message times out;
 * without ForgotSlideFragment's `attachListeners()` the typed code never enables "Verify" (seen: the first tap's check),
 * and without the buttons' `android:text` they read nothing. Without SnackbarPresenter's `lastShown`, a snackbar
 * queued behind another is lost to a garbage collection, and the wait for its message times out now and then.
 * No exception escapes a coroutine (it would end the app): with ProfileViewModel.loadMenu's load not taken by runCatching,
 * a sign-in whose two menu loads send the project request at once (the rate window refuses the second) lets the 429 escape
 * (seen with the two requests made to meet: the last check fails).
 */
@RunWith(RobolectricTestRunner::class)
class RegisterLoginTest {

    @Test
    fun aNewCustomerRegistersLogsOutAndAWrongPasswordIsRefused() {
        // An exception that escapes a coroutine would end the app: here it reaches the threads' handler.
        val escaped = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> escaped += e }
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The phone: its key store (the sign-in keeps its biometric settings there), no fingerprint enrolled.
        AndroidKeyStoreStandIn.install()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        createProviders(app)
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        main.findViewById<View>(id("action_bottom_lanvivex")).performClick()
        val profile = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is ProfileFragment && it.isVisible } }

        // Registration: the e-mail is new, so the name, surname and password pages follow.
        var auth = openAuthorization(main, row<LoginItemViewHolder>(profile, 0).binding.button)
        auth.binding.layoutEmail.editText.setText("nora@shop.example")
        assertEquals("NEXT", auth.binding.layoutEmail.btnFirst.takeIf { it.isShown }?.text?.toString()?.uppercase())
        auth.binding.layoutEmail.btnFirst.performClick()
        waitFor { auth.binding.layoutName.editText.takeIf { auth.binding.viewFlipper.currentPage == 2 } }.setText("Nora")
        assertEquals("NEXT", auth.binding.layoutName.btnNext.takeIf { it.isShown }?.text?.toString()?.uppercase())
        auth.binding.layoutName.btnNext.performClick()
        auth.binding.layoutSurname.editText.setText("Neumann")
        auth.binding.layoutSurname.btnNext.performClick()
        auth.binding.layoutCreatePassword.editText.setText("secret2")
        auth.binding.layoutCreatePassword.btnNext.performClick()
        returnToMain(main, auth)
        assertEquals("Nora Neumann", waitFor { rowNow<UserHeaderViewHolder>(profile, 0)?.binding?.tvUsername?.text?.toString()?.takeIf { it == "Nora Neumann" } })

        // Logout in the settings (the profile's toolbar action), which then close; the profile offers the login again.
        profile.requireView().findViewById<Toolbar>(id("toolbar")).menu.performIdentifierAction(id("action_settings"), 0)
        val settings = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is PreferenceFragment && it.isVisible } as PreferenceFragment? }
        waitFor { settings.findPreference<Preference>(PreferenceKey.Logout.key)?.takeIf { it.isVisible } }.performClick()
        waitFor { ShopServer.shop.sessions.values.none { it.customerId != null }.takeIf { it } }

        // A wrong password: the shop's message is shown.
        auth = openAuthorization(main, row<LoginItemViewHolder>(profile, 0).binding.button)
        auth.binding.layoutEmail.editText.setText("nora@shop.example")
        auth.binding.layoutEmail.btnFirst.performClick()
        waitFor { auth.binding.layoutPassword.editText.takeIf { auth.binding.viewFlipper.currentPage == 1 } }.setText("wrong-one")
        auth.binding.layoutPassword.btnNext.performClick()
        waitFor { auth.requireActivity().window.decorView.findText("Wrong e-mail or password") }

        // "Forgot password" opens the reset screen, which has the shop send the reset code and says so; the code is in her e-mail.
        auth.binding.layoutPassword.forgotText.performClick()
        val reset = waitFor { fragments(auth.requireActivity().supportFragmentManager).firstOrNull { it is ForgotSlideFragment && it.isResumed } as ForgotSlideFragment? }
        waitFor { reset.requireActivity().window.decorView.findText("Message reset email")?.takeIf { it.isShown } }
        val nora = ShopServer.shop.data.customers.first { it.email == "nora@shop.example" }
        val code = nora.resetToken!!

        // A wrong code is refused with the shop's message; the right one leads to the new password, which the shop keeps.
        reset.binding.layoutVerifyToken.editText.setText("000000")
        tap(reset.binding.layoutVerifyToken.btnVerify, "Verify")
        waitFor { reset.requireActivity().window.decorView.findText("The code is wrong or has expired")?.takeIf { it.isShown } }
        reset.binding.layoutVerifyToken.editText.setText(code)
        tap(reset.binding.layoutVerifyToken.btnVerify, "Verify")
        waitFor { reset.binding.layoutPassword.editText.takeIf { it.isShown } }.setText("secret3")
        tap(reset.binding.layoutPassword.btnChange, "Change password")
        waitFor { nora.password.takeIf { it == "secret3" } }

        // Back on the login's password page, the new password signs her in.
        waitFor { auth.takeIf { it.isResumed } ?: null.also { if (reset.isResumed) auth.requireActivity().onBackPressedDispatcher.onBackPressed() } }
        auth.binding.layoutPassword.editText.setText("secret3")
        auth.binding.layoutPassword.btnNext.performClick()
        returnToMain(main, auth)
        assertEquals("Nora Neumann", waitFor { rowNow<UserHeaderViewHolder>(profile, 0)?.binding?.tvUsername?.text?.toString()?.takeIf { it == "Nora Neumann" } })
        assertEquals(emptyList<Throwable>(), escaped)
    }

    /** The profile's menu row at [position], laid out, once it is an [H]. */
    private inline fun <reified H : RecyclerView.ViewHolder> row(profile: androidx.fragment.app.Fragment, position: Int): H = waitFor { rowNow<H>(profile, position) }

    private inline fun <reified H : RecyclerView.ViewHolder> rowNow(profile: androidx.fragment.app.Fragment, position: Int): H? {
        val menu = profile.view?.findViewById<RecyclerView>(id("rvProfileSetting")) ?: return null
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        menu.layout(0, 0, 1080, 1920)
        return menu.findViewHolderForAdapterPosition(position) as? H
    }

    /** Taps [button]; the scene it starts (BaseActivity with the authorization screen) is opened. */
    private fun openAuthorization(main: MainActivity, button: View): AuthorizationFragment {
        button.performClick()
        val intent = waitFor { shadowOf(main).nextStartedActivityForResult }
        val host = Robolectric.buildActivity(BaseActivity::class.java, intent.intent).setup().get()
        lastRequest = intent.requestCode to intent.intent
        return waitFor { host.supportFragmentManager.fragments.firstOrNull { it is AuthorizationFragment && it.view != null } as AuthorizationFragment? }
    }

    private var lastRequest: Pair<Int, android.content.Intent>? = null

    /** The authorization screen finishes with its result; the main activity receives it. */
    private fun returnToMain(main: MainActivity, auth: AuthorizationFragment) {
        val host = auth.requireActivity()
        waitFor { host.isFinishing.takeIf { it } }
        val (_, intent) = lastRequest!!
        shadowOf(main).receiveResult(intent, shadowOf(host).resultCode, shadowOf(host).resultIntent)
        assertEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
    }

    /** Taps [button] as a user can: shown, enabled and reading [word]. */
    private fun tap(button: TextView, word: String) {
        assertEquals(word, button.takeIf { it.isShown && it.isEnabled }?.text?.toString())
        button.performClick()
    }

    private fun View.findText(text: String): View? = when {
        this is TextView && this.text?.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
        else -> null
    }
}
