package de.lanvivex.trophy.event.mytrophies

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
import app.navigation7.NavigationEventSource
import app.trophy.analytics.TrophyAnalyticsTracker
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.core.models.api.request.customer.AuthorizeRequest
import de.lanvivex.domain.trophy.data.AllTrophiesTabUi
import de.lanvivex.domain.trophy.data.NotEarnedTrophiesTabUi
import de.lanvivex.domain.trophy.mapper.MyTrophiesInformationMapperImpl
import dispatchers.DispatcherProvider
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
import stubs.server.shop.ShopServer
import trophies.TrophyRepository

/**
 * Job 23, the customer's trophies: the my-trophies screen's view model, built as the app component's case 82 builds it,
 * loads the logged-in customer's trophies from the shop's server stand-in when the screen starts, and shows her profile
 * line, every block with its trophies' progress, and the not-earned tab (the ones still open, furthest along first).
 * Fails when the job breaks: checked with TrophyListViewModel.loadTrophiesInfo's `loadTabs()` call removed.
 */
@RunWith(RobolectricTestRunner::class)
class TrophyListLoadTest {

    @Test
    fun theCustomersTrophiesLoad() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        val source = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), app))
        // Anna (two orders, a car, a review, no check-ins) logs in; the core hands the answer to the login strategy.
        runBlocking(Dispatchers.IO) { source.execute(AuthorizeRequest("anna@shop.example", "secret1")) as ApiSuccess<*> }
        val viewModel = TrophyListViewModel(
            object : DispatcherProvider {},
            TrophyAnalyticsTracker(AnalyticsProvider.provide(AnalyticsModule(), app)),
            NavigationEventSource(),
            TrophyRepository(source, MyTrophiesInformationMapperImpl()),
            SavedStateHandle(),
        )
        // The fragment's lifecycle observer hands the screen's start to the view model.
        val screen = object : LifecycleOwner { override val lifecycle = LifecycleRegistry.createUnsafe(this) }
        screen.lifecycle.addObserver(LifecycleEventsObserver { viewModel as ParentOwner })
        screen.lifecycle.currentState = Lifecycle.State.STARTED

        val tabs = waitFor { viewModel.stateHolder.tabs.value.takeIf { it.isNotEmpty() } }
        assertEquals("Anna Berger", viewModel.stateHolder.profileInfo.value?.fullName)
        assertEquals(
            listOf("Shopping" to listOf(100, 40), "Garage" to listOf(100), "Community" to listOf(100, 10, 0)),
            (tabs[0] as AllTrophiesTabUi).items.map { block -> block.title to block.items.map { it.progress } })
        assertEquals(listOf("Regular customer", "Reviewer", "A week in a row"), (tabs[1] as NotEarnedTrophiesTabUi).items.map { it.title })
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
