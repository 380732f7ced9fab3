package de.lanvivex.plus.ui.fragment.plans

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di5.CoreModule
import app.plus.PlusPlansInteractor
import app.source.FlowSource
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.base.BaseAppAplication
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.customer.AuthorizeRequestBuilder
import de.lanvivex.core.models.api.request.project.ProjectRequestBuilder
import de.lanvivex.core.models.api.request.project.ProjectsRequest
import de.lanvivex.domain.plus.data.PlusPlanUI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import plus.subscriptions.PlusPresenter
import plus.subscriptions.PlusSubscriptionsView
import repositories.RepositoryProviderFactory
import repository.RepositoryModule
import stubs.server.shop.ShopServer
import java.lang.reflect.Proxy

/**
 * Job 24, Lanvivex Plus: logged in and not subscribed, the Plus plans screen's presenter (its entry point, FlowSource,
 * as the DI fragment component gives it) loads the plans from the shop's server stand-in (v6/lanvivex-plus/plans)
 * when the screen resumes, shows them with their fees and price options in the shop's currency, and selects the
 * default one. No plan is a trial: the trial flag is the shop's, and the shop grants none.
 * Fails when the job breaks: checked with PlusPresenter.fetchPlans's `plans.addAll(data.plans)` removed.
 * The screen reads the main project (ProjectDataSource.fetchProject): the database's first open prepopulates the
 * project table from res/raw/countries_new.json, and RoomDataPrepopulator marks the project of country 1 main.
 */
@RunWith(RobolectricTestRunner::class)
class PlusPlansTest {

    private val shown = mutableListOf<Pair<String, List<Any?>>>()

    @Test
    fun thePlusPlansShow() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        BaseAppAplication.getOrCreateComponent(app)
        val source = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), app))
        runBlocking { source.execute(AuthorizeRequestBuilder().email("anna@shop.example").password("secret1").build()) }
        // The shop's country (Germany), as the first run's country screen loads the shops and confirms one.
        runBlocking {
            source.execute(ProjectsRequest())
            source.execute(ProjectRequestBuilder().countryId(1).build(), CommandHandler.CommandType.UPDATE)
        }
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlusSubscriptionsView::class.java)) { _, method, args ->
            null.also { synchronized(shown) { shown += method.name to args.orEmpty().toList() } }
        } as PlusSubscriptionsView
        val presenter = PlusPresenter(object : FlowSource { override val source = PlusPlansInteractor(source) })
        presenter.attachView(view)
        presenter.onCreated(null)

        presenter.onResume()
        val selected = waitFor { synchronized(shown) { shown.lastOrNull { it.first == "selectPlan" || it.first == "showMessage" } } }
        check(selected.first == "selectPlan") { "the view was shown a message: $shown" }
        @Suppress("UNCHECKED_CAST")
        val plans = synchronized(shown) { shown.last { it.first == "showSubscriptions" } }.second[0] as List<PlusPlanUI>
        assertEquals(listOf("Basic", "Premium"), plans.map { it.name })
        assertEquals(listOf(listOf(11, 12), listOf(21, 22)), plans.map { plan -> plan.prices.map { it.id } })
        assertEquals(listOf("4,99 €" to "month", "9,99 €" to "month"), plans.map { it.fee.price.current.priceFormatedWithCurrency to it.fee.text })
        assertEquals(listOf(false, false), plans.map { it.isTrial })
        // The default plan (Basic) is selected.
        assertEquals(0, selected.second[0])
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
