package de.lanvivex.profile.fragment.bonuses

import analytics.AnalyticsProvider
import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.api2.ApiSuccess
import app.di.AnalyticsModule
import app.di5.CoreModule
import app.navigation4.NavigationController2
import app.prefs2.DataStorePrefs
import bonus.BonusInteractor
import bonusesresources.BonusesResourcesImpl
import bonusestracking.BonusesTrackingImpl
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.core.models.api.request.customer.AuthorizeRequest
import de.lanvivex.domain.bonus.data.BonusItemUI
import dispatchers.DispatcherProvider
import elvivio.DalvoNiaStoreFactory
import experimentation.ExperimentationRegistry
import abtest.BonusesPinnedNotificationABTest
import io.LifecycleEventsObserver
import io.ParentOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repositories.RepositoryProviderFactory
import repository.RepositoryModule
import resolvers.CarPartsThirdResolver
import stubs.server.shop.ShopServer
import java.time.LocalDate

/**
 * Job 20, the customer's bonuses: the bonuses screen's view model, built as the app component's case 22 builds it,
 * loads the logged-in customer's bonus balance and bonus history from the shop's server stand-in when the screen is
 * created, and shows the balance tab with her balance and the history tab with what her check-ins earned.
 * Fails when the job breaks: checked with BonusesViewModel.loadSummary's `summaryFlow.value = YourBonusModel(…)` removed.
 */
@RunWith(RobolectricTestRunner::class)
class BonusesLoadTest {

    @Test
    fun theCustomersBonusesLoad() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        // Anna (12,50 € bonus) checked in yesterday and today: the shop holds those check-ins.
        ShopServer.shop.data.customers.first { it.email == "anna@shop.example" }.checkins +=
            listOf(LocalDate.now().minusDays(1).toString(), LocalDate.now().toString())
        val app = ApplicationProvider.getApplicationContext<Application>()
        val source = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), app))
        runBlocking(Dispatchers.IO) { source.execute(AuthorizeRequest("anna@shop.example", "secret1")) as ApiSuccess<*> }
        val viewModel = BonusesViewModel(
            object : DispatcherProvider {},
            BonusesTrackingImpl(AnalyticsProvider.provide(AnalyticsModule(), app)),
            SavedStateHandle(),
            NavigationController2(),
            BonusesResourcesImpl(),
            BonusInteractor(source, DataStorePrefs(app)),
            ExperimentationRegistry(mapOf(BonusesPinnedNotificationABTest::class.java to BonusesPinnedNotificationABTest())),
            CarPartsThirdResolver.resolve(DalvoNiaStoreFactory(DataStorePrefs(app))),
            app,
        )
        // The fragment's lifecycle observer hands the screen's creation to the view model.
        val screen = object : LifecycleOwner { override val lifecycle = LifecycleRegistry.createUnsafe(this) }
        screen.lifecycle.addObserver(LifecycleEventsObserver { viewModel as ParentOwner })
        screen.lifecycle.currentState = Lifecycle.State.CREATED

        val tabs = waitFor { viewModel.viewStateImpl.getTabsFlow().value.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Bonus balance", "History"), tabs.map { app.getString(it.tabTitle) })
        val summary = viewModel.viewStateImpl.summaryFlow.value
        assertEquals("Your bonus: 12,50 €", app.getString(summary.yourBonusTitle, summary.priceWithCurrency))
        assertEquals(false, viewModel.viewStateImpl.zeroBalanceFlow.value)
        assertEquals(listOf("+0,10 €", "+0,10 €"), viewModel.viewStateImpl.itemsFlow.value.map { (it as BonusItemUI).priceString.text })
    }

    /** Runs the main looper until [read] gives a value (the load runs on the IO threads). */
    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
