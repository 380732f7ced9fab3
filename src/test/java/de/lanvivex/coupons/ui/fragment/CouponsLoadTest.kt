package de.lanvivex.coupons.ui.fragment

import analytics.AnalyticsProvider
import analytics.flow.AnalyticsTracker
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
import app.prefs2.DataStorePrefs
import coupon.data.CouponRepository
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.core.models.api.request.customer.AuthorizeRequest
import de.lanvivex.coupons.ui.fragment.abtest.CouponsDalvoNiaABTest
import dispatchers.DispatcherProvider
import elvivio.DalvoNiaStoreFactory
import experimentation.ExperimentationRegistry
import io.LifecycleEventsObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repositories.RepositoryProviderFactory
import repository.RepositoryModule
import resolvers.CarPartsSecondResolver
import stubs.server.shop.ShopServer

/**
 * Job 19, the customer's coupons: the coupons screen's view model, built as the app component's case 49 builds it,
 * loads the logged-in customer's coupons from the shop's server stand-in when the screen is created and shows them.
 * Fails when the job breaks: checked with CouponsViewModel.applyCoupons's `coupons = data.coupons` made `emptyList()`.
 */
@RunWith(RobolectricTestRunner::class)
class CouponsLoadTest {

    @Test
    fun theCustomersCouponsLoad() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        val source = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), app))
        // Anna, who holds WELCOME10, logs in; the core hands the answer to the app's login strategy, which keeps her session.
        runBlocking(Dispatchers.IO) {
            source.execute(AuthorizeRequest("anna@shop.example", "secret1")) as ApiSuccess<*>
        }
        val viewModel = CouponsViewModel(
            CouponRepository(source),
            ExperimentationRegistry(mapOf(CouponsDalvoNiaABTest::class.java to CouponsDalvoNiaABTest())),
            app,
            CarPartsSecondResolver.resolve(DalvoNiaStoreFactory(DataStorePrefs(app))),
            AnalyticsTracker(AnalyticsProvider.provide(AnalyticsModule(), app)),
            object : DispatcherProvider {},
            SavedStateHandle(),
        )
        // The fragment's lifecycle observer hands the screen's creation to the view model.
        val screen = object : LifecycleOwner { override val lifecycle = LifecycleRegistry.createUnsafe(this) }
        screen.lifecycle.addObserver(LifecycleEventsObserver { viewModel })
        screen.lifecycle.currentState = Lifecycle.State.CREATED

        val state = waitFor { viewModel.uiState.value.takeIf { !it.isLoading } }
        assertEquals(listOf("WELCOME10" to "10 % off your first order"), state.coupons.map { it.code to it.title })
        assertEquals(false, state.isPlaceholderVisible)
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
