package de.lanvivex.sd.tyres.impl.selector.fragment

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import app.core.LaunchVersionTracker
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import de.lanvivex.cars.fragment.select.TyresSelectVehicleView
import de.lanvivex.categories.category.CategoriesFragment
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.product.ui.fragment.listing.tyre.TyreListFragment
import de.lanvivex.startProcess
import java.time.Duration
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import preferences3.PreferenceStore2
import app.abtest.AbTestRepository
import app.bridge2.CoreBridge
import app.di5.CoreModule
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.core.models.api.request.customer.AuthorizeRequest
import repositories.RepositoryProviderFactory
import repository.RepositoryModule
import kotlinx.coroutines.runBlocking
import stubs.server.shop.ShopServer
import stubs.server.tracking.TrackingServer

/**
 * Tyres by size from the start: the home tab's Tyres row opens the tyre size selector; the user picks width
 * 205, height 55 and diameter 16 in its sheet (each pick narrows the next to the shop's tyres) and taps Select tyres;
 * the tyre list shows the shop stand-in's 205/55 R16 tyres and none of the other size.
 */
@RunWith(RobolectricTestRunner::class)
class TyreSelectorFromStartTest {

    @Test
    fun chosenSizesNarrowTheTyreList() {
        val (main, home) = start()
        val categories = home.binding.rvCategories
        waitFor { row(categories, "Tyres") }.performClick()
        val selector = waitFor { main.supportFragmentManager.fragments.filterIsInstance<TyreSelectorFragment>().firstOrNull { it.isVisible } }

        // Each size is picked in the sheet and applied; the next size's sheet offers what the shop holds under it.
        for (size in listOf("205", "55", "16")) {
            click(waitFor({ "size $size" }) { node(size) })
            click(waitFor { node("Apply") })
        }
        click(waitFor { node("Select tyres", selector.requireView())?.takeIf { it.config.getOrNull(SemanticsProperties.Disabled) == null } })

        val list = waitFor { main.supportFragmentManager.fragments.filterIsInstance<TyreListFragment>().firstOrNull { it.isVisible } }
        val rows = list.requireView().findViewById<RecyclerView>(main.resources.getIdentifier("rvProductsList", "id", main.packageName))
        waitFor({ "rows ${texts(rows)}" }) { rows.takeIf { texts(it).any { t -> t.contains("PremiumContact 6 205/55 R16") } } }
        waitFor({ "rows ${texts(rows)}" }) { rows.takeIf { texts(it).any { t -> t.contains("WinterContact TS 870 205/55 R16") } } }
        assert(texts(rows).none { it.contains("225/45 R17") }) { texts(rows) }
    }

    /** With the shop's A/B case tyre_selector = by_size_and_car, the selector's By car side offers adding a car (no crash). */
    @Test
    fun byCarSideOffersTheCarChoice() = byCarCase {
        val (main, home) = start()
        storeCases(main)
        waitFor { row(home.binding.rvCategories, "Tyres") }.performClick()
        val selector = waitFor { main.supportFragmentManager.fragments.filterIsInstance<TyreSelectorFragment>().firstOrNull { it.isVisible } }
        click(waitFor { node("BY CAR", selector.requireView()) })
        val byCar = waitFor { tree(selector.requireView()).firstOrNull { it is TyresSelectVehicleView && it.isShown } }
        waitFor({ "by car shows ${shown(byCar)}" }) { byCar.takeIf { shown(it).contains("Add car by model") } }
    }

    /** Signed in: Anna's car (VW Golf VII) is shown By car with its sizes; she picks 225/45 R17 and the list shows those tyres. */
    @Test
    fun byCarListsTheTyresOfTheCustomersCar() = byCarCase {
        val (main, home) = start()
        storeCases(main)
        val source = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), main.application)) as CoreBridge
        runBlocking { source.execute(AuthorizeRequest("anna@shop.example", "secret1")) }
        waitFor({ "home rows ${texts(home.binding.rvCategories)}, error shown ${home.binding.errorView.isShown}, loading shown ${home.binding.loadingView.isShown}" }) { row(home.binding.rvCategories, "Tyres") }.performClick()
        val selector = waitFor { main.supportFragmentManager.fragments.filterIsInstance<TyreSelectorFragment>().firstOrNull { it.isVisible } }
        // By car (tapped while the size is not yet offered), her car's second size.
        click(waitFor { node("225/45 R17", selector.requireView()) ?: node("BY CAR", selector.requireView())?.let { click(it); null } })
        click(waitFor { node("Select tyres", selector.requireView())?.takeIf { it.config.getOrNull(SemanticsProperties.Disabled) == null } })

        val list = waitFor { main.supportFragmentManager.fragments.filterIsInstance<TyreListFragment>().firstOrNull { it.isVisible } }
        val rows = list.requireView().findViewById<RecyclerView>(main.resources.getIdentifier("rvProductsList", "id", main.packageName))
        waitFor({ "rows ${texts(rows)}" }) { rows.takeIf { texts(it).isNotEmpty() && shown(it).any { t -> t.contains("Primacy 4 225/45 R17") } } }
        assert(shown(rows).none { it.contains("205/55 R16") }) { texts(rows) }
    }

    /**
     * Runs what the main looper has due before Robolectric drops its queue: a dispatch of Compose's UI dispatcher
     * dropped there stays marked as posted in that process-wide dispatcher, and the next test's screen never recomposes.
     */
    @After
    fun runDueTasks() = shadowOf(Looper.getMainLooper()).idle()

    /** A returning user: the app keeps the A/B cases of the shop's last app-open answer. */
    private fun storeCases(main: MainActivity) = runBlocking {
        AbTestRepository(main.application).saveValue("ab_test_cases", JsonObject().apply { add("testCases", ShopServer.shop.data.system["testCases"]) }.toString())
    }

    /** Runs [test] with the shop's A/B case tyre_selector = by_size_and_car in the app-open answer. */
    private fun byCarCase(test: () -> Any?) {
        ShopServer.start()
        System.setProperty(TrackingServer.BASE_URL_PROPERTY, TrackingServer.start().baseUrl)
        val cases = ShopServer.shop.data.system.getAsJsonObject("testCases")
        cases.add("tyre_selector", JsonParser.parseString("""{"other":{"variant":"by_size_and_car"}}"""))
        try { test() } finally { cases.remove("tyre_selector") }
    }

    private fun tree(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tree(g.getChildAt(it)) } }.orEmpty())

    private fun shown(view: View): List<String> = tree(view).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** A returning user's start (the first run stored its version and navigation step 3) up to the home tab. */
    private fun start(): Pair<MainActivity, CategoriesFragment> {
        val app = startProcess()
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash.get()).nextStartedActivity }).setup().get()
        // The splash, covered by the main screen, is paused and stopped as Android does.
        splash.pause().stop()
        this.main = main
        return main to waitFor { main.supportFragmentManager.fragments.filterIsInstance<CategoriesFragment>().firstOrNull { it.isVisible } }
    }

    /** The clickable Compose node showing [text], in the screen or in a sheet shown over it. */
    private fun node(text: String, under: View? = null): SemanticsNode? =
        (listOfNotNull(under ?: main!!.window.decorView) + if (under == null) ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView } else emptyList())
            .flatMap(::nodes).lastOrNull { n ->
                n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && n.config.getOrNull(SemanticsActions.OnClick) != null
            }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun nodes(view: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        composeRoots(view).forEach { walk(it.semanticsOwner.rootSemanticsNode) }
        return out
    }

    private fun composeRoots(v: View): List<ViewRootForTest> = (v as? ViewRootForTest)?.let { listOf(it) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } }.orEmpty()

    /** The row of [list] that shows [text] (a user's tap target), laid out as the screen shows it. */
    private fun row(list: RecyclerView, text: String): View? {
        layout(list)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }
    }

    private fun layout(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
    }

    private fun texts(view: View): List<String> = when (view) {
        is RecyclerView -> { layout(view); (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } }
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Runs the main looper 10 ms at a time until [read] gives a value. A running progress indicator asks for frame after
     * frame, each frame moving the clock on, so idling until nothing is due never ends: each step runs the tasks due
     * within its 10 ms, at most 50.
     */
    private fun <T : Any> waitFor(info: () -> String = { "" }, read: () -> T?): T {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(1500) {
            val until = SystemClock.uptimeMillis() + 10
            repeat(50) { if (looper.nextScheduledTaskTime.toMillis() in 1..until) looper.runOneTask() }
            SystemClock.uptimeMillis().let { if (it < until) ShadowSystemClock.advanceBy(Duration.ofMillis(until - it)) }
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out; ${info()}; fragments: " + main?.supportFragmentManager?.fragments?.map { "${it.javaClass.simpleName} ${it.isVisible}" } +
            " nodes: " + main?.let { m -> (listOf(m.window.decorView) + ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView }).flatMap(::nodes).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() } })
    }

    private var main: MainActivity? = null
}
