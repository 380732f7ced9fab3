package de.lanvivex.gamification.fragment.check

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.bridge2.CoreBridge
import app.daily.DailyModel
import app.di5.CoreModule
import app.subscribe3.SubscribeRepository
import checkin.CheckInUseCase
import checkin2.CheckInEntryPoint
import checkin2.CheckInPresenter
import dailystate.ButtonState
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.base.BaseAppAplication
import de.lanvivex.core.ApiRouter
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.customer.AuthorizeRequestBuilder
import de.lanvivex.core.models.api.request.project.ProjectRequestBuilder
import de.lanvivex.core.models.api.request.project.ProjectsRequest
import de.lanvivex.domain.checkin.models.CheckInInfoUI
import de.lanvivex.gamification.fragment.check.mvp.CheckInView
import dispatchers.DispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repositories.RepositoryProviderFactory
import repository.RepositoryModule
import stubs.server.shop.ShopServer
import java.lang.reflect.Proxy

/**
 * Job 22, the daily check-in: logged in, the check-in screen's presenter (its entry point as the DI component builds
 * it) loads the customer's week of daily bonuses from the shop's server stand-in (GET v6/customer/checkin), with today
 * as the first day to check in; the check-in button's path (subscription requirements, then POST v6/customer/checkin)
 * checks her in, and the screen then shows today received and the button off, and the shop credits the day's bonus.
 * Fails when the job breaks: checked with CheckInPresenter.refreshCheckInInfo's `reloadCheckInInfo()` call removed.
 * The screen reads the main project (ProjectDataSource.fetchProject): the database's first open prepopulates the
 * project table from res/raw/countries_new.json, and RoomDataPrepopulator marks the project of country 1 main.
 */
@RunWith(RobolectricTestRunner::class)
class CheckInTest {

    private val shown = mutableListOf<Pair<String, List<Any?>>>()

    @Test
    fun theCustomerChecksInForToday() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        BaseAppAplication.getOrCreateComponent(app)
        val source = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), app)) as CoreBridge
        // Anna (12,50 € bonus, no check-ins yet) logs in.
        runBlocking { source.execute(AuthorizeRequestBuilder().email("anna@shop.example").password("secret1").build()) }
        // The shop's country (Germany), as the first run's country screen loads the shops and confirms one.
        runBlocking {
            source.execute(ProjectsRequest())
            source.execute(ProjectRequestBuilder().countryId(1).build(), CommandHandler.CommandType.UPDATE)
        }
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CheckInView::class.java)) { _, method, args ->
            when (method.name) {
                "getHostContext" -> app
                "getBundle" -> Bundle()
                else -> null.also { synchronized(shown) { shown += method.name to args.orEmpty().toList() } }
            }
        } as CheckInView
        val presenter = CheckInPresenter(object : CheckInEntryPoint {
            override val subscribeRepository = SubscribeRepository(source)
            override val bonusRepository = CheckInUseCase(source)
            override val projectStore = object : DispatcherProvider {}
        })
        presenter.attachView(view)
        presenter.onCreated(null)
        // The shop's project (its currency) is loaded on creation, before the screen resumes.
        waitFor { presenter.coroutineContext[Job]!!.children.none().takeIf { it } }

        presenter.loadCheckInInfo()
        val week = await("onCheckInInfo")[0] as CheckInInfoUI
        assertEquals(0 to false, week.current to week.checked)
        assertEquals(true, last("setButtonEnabled")[0])
        val days = (last("showBonusItems")[0] as List<*>).drop(1).map { it as DailyModel }.sortedBy { it.index }
        assertEquals(7, days.size)
        assertEquals(ButtonState.CHECK_IN_DAY, days[0].state)

        // The check-in button, tapped after the week has shown: the app throttles a request repeated within its window
        // (ApiRouter's cacheTtl, 250 ms), and the reload after the check-in repeats the week's request.
        Thread.sleep(ApiRouter("").cacheTtl.inWholeMilliseconds)
        // The subscription requirements (none for Anna), then the check-in itself.
        shown.clear()
        presenter.loadSubscribeConfig()
        waitFor { synchronized(shown) { shown.any { it.first == "onCheckInStarted" } && shown.count { it.first == "onCheckInInfo" } == 1 }.takeIf { it } }
        val today = last("onCheckInInfo")[0] as CheckInInfoUI
        assertEquals(0 to true, today.current to today.checked)
        assertEquals("0,10 €", today.earned.formatted)
        assertEquals(false, last("setButtonEnabled")[0])
        assertEquals(12.6, ShopServer.shop.data.customers.first { it.email == "anna@shop.example" }.bonus, 0.001)
    }

    private fun last(call: String): List<Any?> = synchronized(shown) { shown.last { it.first == call }.second }

    /** Runs the main looper until the view is shown [call] (the loads run on the IO threads); its arguments. */
    private fun await(call: String): List<Any?> {
        waitFor { synchronized(shown) { shown.lastOrNull { it.first == call || it.first == "showMessage" } } }
        check(synchronized(shown) { shown.none { it.first == "showMessage" } }) { "the view was shown a message: $shown" }
        return last(call)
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
