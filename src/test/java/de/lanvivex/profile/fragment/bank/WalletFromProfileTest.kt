package de.lanvivex.profile.fragment.bank

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.core.LaunchVersionTracker
import app.di5.CoreModule
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.core.models.api.request.customer.AuthorizeRequestBuilder
import de.lanvivex.createProviders
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.id
import de.lanvivex.profile.fragment.menu.ProfileFragment
import de.lanvivex.text
import de.lanvivex.tree
import de.lanvivex.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences3.PreferenceStore2
import repositories.RepositoryProviderFactory
import repository.RepositoryModule
import stubs.server.shop.ShopServer

/**
 * The wallet from the start: a signed-in customer (the shop's Anna Berger) opens the account tab. The profile menu's deposit
 * row shows the deposit screen with the balance and history the shop holds (20.00 credited, 7.50 spent); its bank
 * details row opens the form, a wrong IBAN is refused with the shop's message, an account is saved
 * on the shop's server and shown, then deleted again through the form's delete and its confirmation.
 * Fails when the flow breaks: with BankPresenter.loadProfile's `repository.deleteBankAccount()` answered by a success
 * instead, the account stays on the server; without the fragment component's DepositPresenter.EntryPoint the deposit
 * screen's EntryPointAccessors cast throws; with BankPresenter.saveBankAccount's onFailure only hiding the loading, the
 * refusal is never shown (seen).
 */
@RunWith(RobolectricTestRunner::class)
class WalletFromProfileTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun depositIsShownAndABankAccountIsAddedAndDeleted() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        createProviders(app)
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)
        val source = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), app))
        runBlocking { source.execute(AuthorizeRequestBuilder().email("anna@shop.example").password("secret1").build()) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        main.findViewById<View>(id("action_bottom_lanvivex")).performClick()
        val profile = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is ProfileFragment && it.isVisible } }

        // The deposit: its balance and its two entries, newest first.
        val deposit = tapRow(main, profile, 6, "DepositFragment")
        assertEquals("12.50", waitFor { deposit.text("balance").text.toString().takeIf { it.isNotEmpty() } }.filter { it.isDigit() || it == ',' || it == '.' }.replace(',', '.'))
        assertEquals(2, waitFor { deposit.requireView().findViewById<RecyclerView>(id("list")).adapter?.itemCount?.takeIf { it >= 2 } })
        main.onBackPressedDispatcher.onBackPressed()
        waitFor { profile.takeIf { it.isVisible } }

        // Bank details: none yet, so the form; an account is saved and its details shown.
        val form = tapRow(main, profile, 9, "BankFormFragment")
        form.text("accOwner").text = "Anna Berger"
        form.text("accIBAN").text = "DE12 3456"
        form.text("accKTO").text = "532013000"
        form.text("accBLZ").text = "37040044"
        shadowOf(Looper.getMainLooper()).idle()
        // A wrong IBAN: the shop refuses it, and the form shows the shop's message; nothing is saved.
        form.requireView().findViewById<View>(id("save")).performClick()
        waitFor { tree(main.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == "Enter a valid IBAN" } }
        assertEquals(null, anna().bank)
        form.text("accIBAN").text = "DE89370400440532013000"
        shadowOf(Looper.getMainLooper()).idle()
        form.requireView().findViewById<View>(id("save")).performClick()
        val details = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is BankDetailsFragment && it.isVisible } }
        assertEquals("DE89370400440532013000", details.text("bankIbanValue").text.toString())
        assertEquals("Anna Berger", anna().bank?.get("owner")?.asString)

        // Deleted: the form again (its delete item), the confirmation's OK.
        details.requireView().findViewById<View>(id("editBank")).performClick()
        val edit = waitFor { main.supportFragmentManager.fragments.lastOrNull { it is BankFormFragment && it.isVisible } }
        main.findViewById<View>(id("action_delete")).performClick()
        waitFor { main.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "DialogBankDeleteConfirmation" } }
        shadowOf(Looper.getMainLooper()).idle()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { (anna().bank == null).takeIf { it } }
        assertEquals("", waitFor { edit.text("accIBAN").text.toString().takeIf { it.isEmpty() } })
    }

    private fun anna() = ShopServer.shop.data.customers.first { it.email == "anna@shop.example" }

    /** Taps the profile menu's row of [type]; the screen [screen] it opens, shown. */
    private fun tapRow(main: MainActivity, profile: Fragment, type: Int, screen: String): Fragment {
        val menu = profile.requireView().findViewById<RecyclerView>(id("rvProfileSetting"))
        waitFor {
            val adapter = menu.adapter ?: return@waitFor null
            val position = (0 until adapter.itemCount).firstOrNull { adapter.getItemViewType(it) == type } ?: return@waitFor null
            menu.scrollToPosition(position)
            menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            menu.layout(0, 0, 1080, 1920)
            menu.findViewHolderForAdapterPosition(position)
        }.itemView.performClick()
        return waitFor { main.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == screen && it.isVisible } }
    }
}
