package de.lanvivex.cars

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.bridge2.CoreBridge
import app.core.LaunchVersionTracker
import app.defaults.CarSelectionViewModel
import app.di5.CoreModule
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.core.models.api.request.customer.AuthorizeRequest
import de.lanvivex.createProviders
import de.lanvivex.id
import de.lanvivex.row
import de.lanvivex.sd.garage.impl.garage.fragment.GarageFragment
import de.lanvivex.signedInFromStart
import de.lanvivex.tree
import de.lanvivex.waitFor
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import de.lanvivex.core.db.room.CoreRoomStorage
import org.junit.Assert.assertEquals
import repositories.RepositoryProviderFactory
import repository.RepositoryModule
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences3.PreferenceStore2
import stubs.server.shop.ShopServer

/**
 * The garage from the start: a returning user (Ben, signed in through the app's core, no cars) opens the home
 * tab's Brakes category; the subcategory screen's car bar offers "add car". On the add-car screen an unknown KBA
 * number gets the code's message (couldnt_find_kba); its first option opens the manufacturer picker, and
 * Volkswagen -> Golf VII -> 2.0 TDI adds the type to Ben's garage on the shop stand-in, and the app's car table
 * holds it as the main car of the current customer (the car the catalogue filters by). The car bar's row then edits
 * the car (a new type, on the server and in the row) and deletes it (the server's garage empty, the row gone): these
 * steps need CarsPresenter to answer the bar's onCreate(), which fills its list.
 * Fails (the last assertion, the main car, times out) when CarEntityMapper2.toCacheEntityWithId's `copy(userId = id)` is put back
 * to `copy(id = id)` (the customer's id then lands in the row key, not in userId; seen). The home tab's error view
 * stays hidden: it would cover the loaded categories if CategoriesPresenter loaded again on each of the car flow's
 * emissions at the sign-in (the car unchanged; the repeated category request fails in ApiRouter's throttle window).
 */
@RunWith(RobolectricTestRunner::class)
class GarageFromStartTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aCarChosenInTheCarBarsSelectorLandsInTheGarageAsTheMainCar() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        createProviders(app)
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        val source = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), app)) as CoreBridge
        runBlocking { source.execute(AuthorizeRequest("ben@shop.example", "secret2")) }
        val home = waitFor { main.supportFragmentManager.fragments.firstOrNull { it.isVisible } }
        val categories = home.requireView().findViewById<RecyclerView>(id("rvCategories"))
        waitFor { row(categories, "Brakes") }
        // The sign-in keeps the car (none), so the tab loads once: no repeated load, failed in the throttle window, covers the categories with its error.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(View.GONE, home.requireView().findViewById<View>(id("errorView")).visibility)
        tapText(categories, "Brakes")
        val sub = waitFor { visible(main).firstOrNull { it.javaClass.simpleName == "SubCategoryListFragment" } }
        waitFor { layout(sub.requireView()); tree(sub.requireView()).firstOrNull { it.id == id("btnCarAdd") && it.isShown } }.performClick()
        val option = waitFor { visible(main).firstOrNull { it.javaClass.simpleName == "CarAddOptionFragment" } }
        val menu = waitFor { layout(option.requireView()); option.requireView().findViewById<RecyclerView>(id("lvCarMenu"))?.takeIf { it.childCount > 0 } }
        option.requireView().findViewById<TextView>(id("etKbaPartOne")).text = "0000"
        option.requireView().findViewById<TextView>(id("etKbaPartTwo")).text = "XXX"
        option.requireView().findViewById<View>(id("tsbAddCarByKey")).performClick()
        waitFor { viewWithText(main.window.decorView, app.getString(app.resources.getIdentifier("couldnt_find_kba", "string", app.packageName), "0000XXX")) }
        menu.getChildAt(0).performClick()
        for (pick in listOf("Volkswagen", "Golf VII (2012–2020)", "2.0 TDI 150 hp (2012–2020)")) {
            val picker = waitFor { visible(main).lastOrNull()?.takeIf { it.javaClass.simpleName.endsWith("PickerFragment") && it.isResumed } }
            tapText(picker.requireView().findViewById(id("rvList")), pick)
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        }
        // The server's garage holds the type as Ben's car, and the app's car table has it as the main car.
        assertEquals(listOf(1002L), waitFor { ben().cars.ifEmpty { null } })
        assertEquals(1002, waitFor { runBlocking(Dispatchers.IO) { CoreRoomStorage.invoke(app).car().getMainCar() } }.carId)
        // Edited from the car bar: its row's edit button, the type step, another type; the server's garage and the bar follow.
        val bar = { sub.requireView().findViewById<RecyclerView>(id("rvCarsList")) }
        rowWith(bar, "2.0 TDI 150 hp (2012–2020)").findViewById<View>(id("btnEdit")).performClick()
        val edit = waitFor { visible(main).lastOrNull()?.takeIf { it.javaClass.simpleName == "CarEditFragment" && it.isResumed } }
        tapText(edit.requireView().findViewById(id("lvCarMenu")), "2.0 TDI 150 hp (2012–2020)")
        val types = waitFor { visible(main).lastOrNull()?.takeIf { it.javaClass.simpleName == "CarTypePickerFragment" && it.isResumed } }
        tapText(types.requireView().findViewById(id("rvList")), "1.4 TSI 125 hp (2012–2018)")
        assertEquals(listOf(1001L), waitFor { ben().cars.takeIf { it == listOf(1001L) } })
        val edited = rowWith(bar, "1.4 TSI 125 hp (2012–2018)")
        // Deleted from the car bar: the server's garage is empty and the bar shows no car.
        edited.findViewById<View>(id("btnDelete")).performClick()
        waitFor { ben().cars.isEmpty().takeIf { it } }
        waitFor { bar().also { layout(it) }.let { b -> (0 until b.childCount).none { viewWithText(b.getChildAt(it), "1.4 TSI 125 hp (2012–2018)") != null }.takeIf { it } } }
    }

    /**
     * Ben picks, on the garage screen, a car his garage no longer holds (deleted elsewhere): the selection fails, and
     * the screen's progress goes away. Fails with CarSelectionViewModel.selectCar clearing the progress only on success
     * (seen: the wait goes on until the app's rate-us timer throws, finding no NavController over the garage).
     */
    @Test
    fun aFailedCarSelectionEndsTheGaragesProgress() {
        val main = signedInFromStart(AuthorizeRequest("ben@shop.example", "secret2"))
        ben().cars += 1002L
        main.router.navigate("de.lanvivex.sd.garage.impl.garage.fragment.GarageFragment")
        val garage = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is GarageFragment && it.isResumed } }
        val model = ViewModelProvider(garage)[CarSelectionViewModel::class.java]
        val car = waitFor { model.carsUiState.carList.value.firstOrNull()?.takeIf { !model.carsUiState.showProgress.value } }
        ben().cars.clear()
        model.selectCar(car)
        waitFor { model.carsUiState.showProgress.value.takeIf { !it } }
    }

    private fun ben() = ShopServer.shop.data.customers.first { it.email == "ben@shop.example" }

    /** The row of [list] that shows [text], once the list shows it. */
    private fun rowWith(list: () -> RecyclerView, text: String) =
        waitFor { list().let { l -> layout(l); (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { viewWithText(it, text) != null } } }

    private fun visible(main: MainActivity) = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filter { it.isVisible }

    /** Lays [list] out and taps its row that shows [text]. */
    private fun tapText(list: RecyclerView, text: String) {
        // Grown step by step, so only the rows down to the one tapped are laid out.
        waitFor { (100..1900 step 100).firstNotNullOfOrNull { h -> layout(list, h); (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { viewWithText(it, text) != null } } }.performClick()
    }

    private fun layout(v: View, height: Int = 1920) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, height)
    }

    private fun viewWithText(v: View, text: String): View? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) viewWithText(v.getChildAt(i), text)?.let { return it }
        return null
    }
}
