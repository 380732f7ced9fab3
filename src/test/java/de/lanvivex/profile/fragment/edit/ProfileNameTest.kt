package de.lanvivex.profile.fragment.edit

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.account.delete.UserProfileInteractor
import app.account2.BankDetailsRepository
import app.account2.BonusBalanceRepository
import app.account2.DepositBalanceRepository
import app.account2.PlusDataSource
import app.account2.SecondOrderBannerFinder
import app.account2.SystemDataSource
import app.account2.TrophyDataSource
import app.account2.UserProfileRepository
import app.bridge2.CoreBridge
import app.country2.CurrentCountryLoader
import app.di4.ProviderFactory
import app.di5.CoreModule
import app.listitem.ListItem
import app.project.ProjectSync
import app.trophy.TrophyCounter
import customer.account.AccountFacade
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.base.BaseAppAplication
import de.lanvivex.core.models.api.request.customer.AuthorizeRequestBuilder
import de.lanvivex.domain.checkout.repository.ModernCheckoutRepository
import de.lanvivex.profile.fragment.menu.ProfileViewModel
import dispatchers.DispatcherProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import profile.ProfileMenuInteractor
import profilemenu.ProfileMenuFactory
import profilemenu.ProfileMenuLoader
import profilemenuanalytics.ProfileMenuAnalytics
import profileview.EditProfileView
import repositories.RepositoryProviderFactory
import repository.RepositoryModule
import stubs.server.shop.ShopServer
import java.lang.reflect.Proxy

/**
 * Job 13, the profile: logged in, the edit profile screen's presenter shows the customer's name and saves a new one
 * on the shop's server; the profile tab's view model then shows the new name in its header.
 * Fails when the job breaks: with AccountFacade.updateProfile's `.firstName(firstName)` line removed, the name is
 * not saved and the header keeps the old one.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileNameTest {

    private val shown = mutableListOf<Pair<String, List<Any?>>>()

    @Test
    fun editedNameIsSavedAndTheProfileShowsIt() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The app component as the start builds it (BaseDaggerInitializer); the bindings as the DI component builds them.
        BaseAppAplication.getOrCreateComponent(app)
        val source = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), app)) as CoreBridge
        // The customer logs in (the login screen's request) as the shop's Anna Berger.
        runBlocking { source.execute(AuthorizeRequestBuilder().email("anna@shop.example").password("secret1").build()) }
        val dispatchers = object : DispatcherProvider {}
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EditProfileView::class.java)) { _, method, args ->
            when (method.name) {
                "getActivityContext" -> app
                "getBundle" -> Bundle()
                else -> null.also { shown += method.name to args.orEmpty().toList() }
            }
        } as EditProfileView
        val edit = ProfileEditPresenter(object : ProfileEditPresenter.EntryPoint {
            override val repository = AccountFacade(source)
            override val scope = dispatchers
        })
        edit.attachView(view)

        edit.onCreated(null)
        assertEquals(listOf("Anna", "Berger", "anna@shop.example"), await("showUserInfo"))
        edit.updateName("Annika", "Berger")
        await("showSaveSuccess")

        // The profile tab, its view model as the DI component's case 118 builds it (its analytics are not called here).
        val customer = UserProfileInteractor(source, TrophyCounter())
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileMenuAnalytics::class.java)) { _, _, _ -> null } as ProfileMenuAnalytics
        val profile = ProfileViewModel(
            ProfileMenuLoader(
                ProfileMenuInteractor(SystemDataSource(source), BonusBalanceRepository(source), DepositBalanceRepository(source),
                    SecondOrderBannerFinder(), TrophyDataSource(source), PlusDataSource(source), BankDetailsRepository(source)),
                customer, ProviderFactory.createLogger()),
            ProfileMenuFactory(app), customer, UserProfileRepository(source), CurrentCountryLoader(),
            ProjectSync(source, ModernCheckoutRepository(app)), analytics, dispatchers,
        )
        val header = waitFor { profile.screenState.items.value.filterIsInstance<ListItem.UserHeaderItem>().firstOrNull() }
        assertEquals("Annika Berger", "${header.customer.firstName} ${header.customer.lastName}")
    }

    /** Runs the main looper until the view is shown [call] (the loads run on the IO threads); its arguments. */
    private fun await(call: String): List<Any?> {
        waitFor { shown.lastOrNull { it.first == call || it.first == "showToast" } }
        check(shown.none { it.first == "showToast" }) { "the view was shown a message: $shown" }
        return shown.last { it.first == call }.second
    }

    private fun <T : Any> waitFor(read: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out: $shown" }
            Thread.sleep(20)
        }
    }
}
