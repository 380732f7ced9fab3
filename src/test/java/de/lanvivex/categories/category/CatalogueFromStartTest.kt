package de.lanvivex.categories.category

import android.os.Looper
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.LaunchVersionTracker
import de.lanvivex.categories.subcategory.SubCategoryListFragment
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.product.ui.fragment.filter.fullscreen.ProductFilterFragment
import de.lanvivex.product.ui.fragment.filter.modal.ProductFilterSelectionFragment
import de.lanvivex.product.ui.fragment.listing.article.ArticleListFragment
import de.lanvivex.row
import de.lanvivex.shows
import de.lanvivex.startProcess
import de.lanvivex.texts
import de.lanvivex.tree
import app.category.logical.CategoryRepository
import app.category.ui.CategoryViewHolder
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences3.PreferenceStore2

/**
 * Browsing the catalogue from the start: a returning user's home tab lists the shop's top categories; a tap on
 * Filters lists its subcategories, a tap on Oil filters the oil filters with their prices (shop stand-in's data); the
 * brand filter that opens over the list narrows it to the brand chosen, and the full filter then shows its count.
 * Fails when the flow breaks: with CategoriesFragment.showCategories's `categoriesAdapter.updateItems(categories)` line
 * removed, no category row is shown (timed out); with the shop stand-in's listing `?.takeIf { it >= 0 }` (carId=-1, no
 * car) removed, the oil filter list stays empty; without DaggerAppComponent's case 270 the brand filter throws (both seen); without the lifecycle owner
 * extensions.viewBinding gives ProductFilterFragment's binding the full filter shows "Show 0 results" (seen).
 */
@RunWith(RobolectricTestRunner::class)
class CatalogueFromStartTest {

    @Test
    fun categoriesThenSubcategoriesThenProductsWithPrices() {
        val (main, home) = start()
        val categories = home.binding.rvCategories
        waitFor { row(categories, "Tyres") }
        assertEquals(listOf("Brakes", "Filters", "Engine oil", "Tyres"), listOf("Brakes", "Filters", "Engine oil", "Tyres").filter { row(categories, it) != null })
        row(categories, "Filters")!!.performClick()

        val filters = waitFor { main.supportFragmentManager.fragments.filterIsInstance<SubCategoryListFragment>().firstOrNull { it.isVisible } }
        waitFor { row(filters.binding.rvExpandable, "Air filters") }
        row(filters.binding.rvExpandable, "Oil filters")!!.performClick()

        val list = waitFor { main.supportFragmentManager.fragments.filterIsInstance<ArticleListFragment>().firstOrNull { it.isVisible } }
        val rows = list.binding.cardList
        val seal = "Mann Oil filter\nOil filter with seal " // a row's title as ProductViewBinder.bindProductHeader shows it
        val cartridge = "Mahle Oil filter\nOil filter cartridge "
        assertTrue(texts(waitFor { row(rows, seal) }).contains("9,99 €"))
        assertTrue(texts(waitFor { row(rows, cartridge) }).contains("11,49 €"))

        // The first page's main filter (brand) opens over the list; choosing Mann and applying narrows the list to its article.
        val brands = waitFor { main.supportFragmentManager.fragments.filterIsInstance<ProductFilterSelectionFragment>().firstOrNull { it.isVisible } }
        val choices = brands.requireView().findViewById<RecyclerView>(main.resources.getIdentifier("rvSelection", "id", main.packageName))
        waitFor { row(choices, "Mann (1)") }.performClick()
        waitFor { (row(choices, "Mann (1)") as? Checkable)?.isChecked?.takeIf { it } }
        brands.requireView().findViewById<View>(main.resources.getIdentifier("btnSelectionSave", "id", main.packageName)).performClick()
        waitFor({ "rows ${(0 until rows.childCount).map { texts(rows.getChildAt(it)).take(3) }}" }) { rows.takeIf { row(it, cartridge) == null && row(it, seal) != null } }

        // The full filter opens with the narrowed list's count.
        list.binding.filterButton.performClick()
        val filter = waitFor { main.supportFragmentManager.fragments.filterIsInstance<ProductFilterFragment>().firstOrNull { it.isVisible } }
        val show = filter.requireView().findViewById<TextView>(main.resources.getIdentifier("filterApply", "id", main.packageName))
        waitFor({ "shows '${show.text}'" }) { show.takeIf { it.text.toString() == "Show 1 results" } }
    }

    /** Scrolling a short screen binds rows again to other categories; each row then shows its own category's title. */
    @Test
    fun scrolledCategoryRowsShowTheirOwnTitles() {
        val (_, home) = start()
        val categories = home.binding.rvCategories
        waitFor { row(categories, "Ignition") }
        val positions = (0 until categories.adapter!!.itemCount).filter { categories.findViewHolderForAdapterPosition(it) is CategoryViewHolder }
        val fresh = positions.map { shown(categories.findViewHolderForAdapterPosition(it)!!.itemView) }
        val scrolled = positions.map { i ->
            categories.scrollToPosition(i)
            categories.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY))
            categories.layout(0, 0, 1080, 1)
            shown(categories.findViewHolderForAdapterPosition(i)!!.itemView)
        }
        assertEquals(fresh, scrolled)
    }

    /**
     * Ignition's "Glow plugs" holds no article; its screen offers the related subcategories, and a tap on one
     * (Spark plugs) lists its articles. Fails with the related list's listener on onClick again (SubcategoryViewHolder
     * sends onAction): the tap stays on the related screen.
     */
    @Test
    fun emptySubcategoryShowsItsRelatedSubcategories() {
        val main = openIgnitionSubcategory("Glow plugs")
        val empty = waitFor { main.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "RelatedSubcategoriesFragment" && it.isVisible } }
        val related = empty.requireView().findViewById<RecyclerView>(main.resources.getIdentifier("rvSuggestedCategories", "id", main.packageName))
        val spark = waitFor({ "related ${shown(related)}" }) { row(related, "Spark plugs")?.takeIf { it.isShown && it.isEnabled } }
        assertTrue(shown(related).toString(), row(related, "Ignition coils")!!.isShown)
        spark.performClick()
        val list = waitFor { main.supportFragmentManager.fragments.filterIsInstance<ArticleListFragment>().firstOrNull { it.isVisible } }
        waitFor({ "rows ${shown(list.binding.cardList)}" }) { row(list.binding.cardList, "Bosch Spark plug\nSpark plug double iridium ") }
    }

    /**
     * The full filter offers Electrode's values; iridium chosen there narrows the spark plugs to the iridium ones.
     * After the choice each block shows its own values under its own title (Brand's brands, Electrode's electrodes).
     * Fails with FlexFilterBlockHolder.bindBlock writing the binding's field (`filterBlock = item`) again: the blocks
     * bound again keep each other's titles.
     */
    @Test
    fun fullFilterValueNarrowsTheList() {
        val main = openIgnitionSubcategory("Spark plugs")
        val list = waitFor { main.supportFragmentManager.fragments.filterIsInstance<ArticleListFragment>().firstOrNull { it.isVisible } }
        waitFor { row(list.binding.cardList, "Bosch Spark plug\nSpark plug double iridium ") }
        list.binding.filterButton.performClick()
        val filter = waitFor { main.supportFragmentManager.fragments.filterIsInstance<ProductFilterFragment>().firstOrNull { it.isVisible } }
        val flags = filter.requireView().findViewById<RecyclerView>(main.resources.getIdentifier("rvFlags", "id", main.packageName))
        val show = filter.requireView().findViewById<TextView>(main.resources.getIdentifier("filterApply", "id", main.packageName))
        val before = waitFor { show.text.toString().takeIf { it.startsWith("Show") } }
        waitFor({ "flags ${shown(flags)}" }) { choice(flags, "iridium") }.performClick()
        waitFor({ "shows '${show.text}'" }) { show.takeIf { it.text.toString() != before && it.text.startsWith("Show") } }
        // The blocks updated (the iridium tag shown): each shows its own values under its own title.
        val blocks = waitFor({ "flags ${shown(flags)}" }) { row(flags, "iridium")?.let { (0 until flags.childCount).map { shown(flags.getChildAt(it)) } } }
        assertTrue(blocks.toString(), blocks.any { it[0] == "Brand" && it.any { t -> t.startsWith("Bosch (") } } && blocks.any { it[0] == "Electrode" && it.any { t -> t.startsWith("iridium (") } })
        show.performClick()
        val narrowed = waitFor { main.supportFragmentManager.fragments.filterIsInstance<ArticleListFragment>().firstOrNull { it.isVisible } }.binding.cardList
        waitFor({ "rows ${shown(narrowed)}" }) { narrowed.takeIf { it.isShown && row(it, "NGK Spark plug\nSpark plug platinum ") == null && row(it, "Bosch Spark plug\nSpark plug double iridium ") != null } }
    }

    /**
     * A logical group the shop no longer holds: its request fails, and the group comes back empty (its screen's empty
     * state). Fails with CategoryRepository.loadPrileRel's `single()` back: NoSuchElementException.
     */
    @Test
    fun aFailedLogicalGroupRequestGivesAnEmptyGroup() {
        start()
        assertEquals(0, runBlocking(Dispatchers.IO) { CategoryRepository().loadPrileRel(99999) }.data.size)
    }

    /** From the home tab: Ignition, then its subcategory [title]. */
    private fun openIgnitionSubcategory(title: String): MainActivity {
        val (main, home) = start()
        waitFor { row(home.binding.rvCategories, "Ignition") }.performClick()
        val ignition = waitFor { main.supportFragmentManager.fragments.filterIsInstance<SubCategoryListFragment>().firstOrNull { it.isVisible } }
        waitFor { row(ignition.binding.rvExpandable, title) }.performClick()
        return main
    }

    /** The tap target of the first shown choice under [list] whose text starts with [text]. */
    private fun choice(list: RecyclerView, text: String): View? {
        row(list, "")
        val label = tree(list).firstOrNull { it is TextView && it.isShown && it.text.startsWith(text) } ?: return null
        return generateSequence(label) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
    }

    /** The texts the user sees in [view] (text views shown, laid out as the screen lays them out). */
    private fun shown(view: View): List<String> = tree(view).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** A returning user's start (the first run stored its version and navigation step 3) up to the home tab. */
    private fun start(): Pair<MainActivity, CategoriesFragment> {
        val app = startProcess()
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        this.main = main
        return main to waitFor { main.supportFragmentManager.fragments.filterIsInstance<CategoriesFragment>().firstOrNull { it.isVisible } }
    }

    /** Runs the main looper, its clock going on as it does for a user (the search waits for typing to pause), until [read] gives a value. */
    private fun <T : Any> waitFor(info: () -> String = { "" }, read: () -> T?): T {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out; ${info()}; fragments: " + main?.supportFragmentManager?.fragments?.map { "${it.javaClass.simpleName} ${it.isVisible} ${it.childFragmentManager.fragments.map { c -> c.javaClass.simpleName }} ${it.view?.let { v -> texts(v) }.toString().take(400)}" })
    }

    private var main: MainActivity? = null
}
