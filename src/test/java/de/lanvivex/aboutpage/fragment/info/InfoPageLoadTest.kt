package de.lanvivex.aboutpage.fragment.info

import analytics.AnalyticsProvider
import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.di.AnalyticsModule
import app.di5.CoreModule
import app.notifications.analytics.NotificationEventTracker
import app.pages2.PageFetcher
import de.lanvivex.base.AppCoreFactory
import dispatchers.DispatcherProvider
import io.LifecycleEventsObserver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repositories.RepositoryProviderFactory
import repository.RepositoryModule
import stubs.server.shop.ShopServer

/**
 * Job 33, info pages: the info page screen's view model, given the page to show in the screen's arguments, loads
 * v6/pages/{id} from the shop's server stand-in when the screen is created and shows the page's sub-pages as its
 * tabs, the screen titled by the first (no title was passed).
 * Fails when the job breaks: checked with PageFetcher.fetchPage's `list = page.children.ifEmpty { listOf(page) }`
 * made `list = listOf(page)`.
 */
@RunWith(RobolectricTestRunner::class)
class InfoPageLoadTest {

    @Test
    fun thePageLoadsWithItsSubPages() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        val viewModel = AboutViewModel(
            PageFetcher(RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), app))),
            NotificationEventTracker(AnalyticsProvider.provide(AnalyticsModule(), app)),
            object : DispatcherProvider {},
            SavedStateHandle(mapOf("page" to 1)),
        )
        // The fragment's lifecycle observer hands the screen's creation to the view model.
        val screen = object : LifecycleOwner { override val lifecycle = LifecycleRegistry.createUnsafe(this) }
        screen.lifecycle.addObserver(LifecycleEventsObserver { viewModel })
        screen.lifecycle.currentState = Lifecycle.State.CREATED

        val state = viewModel.state
        val (selected, pages) = waitFor { state.pages.value.takeIf { it.second.isNotEmpty() && !state.progress.value } }
        assertEquals(listOf("Delivery", "Privacy policy"), pages.map { it.title })
        assertEquals(0, selected)
        assertEquals("Delivery" to -1, state.title.value)
    }

    /** Runs the main looper until [read] gives a value (the load runs on a background thread). */
    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
