package de.lanvivex.product.ui.fragment.product

import android.os.Looper
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.core.LaunchVersionTracker
import com.google.gson.Gson
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.categories.category.CategoriesFragment
import de.lanvivex.core.models.api.response.gartenia.ProposedMirrorResponse
import de.lanvivex.domain.proposal.mapper.ProposalMirrorMapper
import de.lanvivex.search.ui.fragment.SearchFragment
import de.lanvivex.fragments
import de.lanvivex.id
import de.lanvivex.startProcess
import de.lanvivex.tree
import java.io.File
import java.time.Duration
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences3.PreferenceStore2
import stubs.server.shop.ShopServer

/**
 * The product page from the start: a returning user searches for brake pads and taps Bosch's front pads in the
 * results; the page shows their name, price, photo (loaded from the shop's image path), gallery of their two images
 * and characteristics, its related block lists the products the shop recommends with them (its brake discs, with their
 * prices), its similar block shows their seller and its link lists the similar products (the other brake pad sets), and
 * its description block's "see all" opens the description screen with the article's marketing text.
 * Fails when the flow breaks: with ProductInsidePresenter.bindProduct's `relatedBlock(product)` line removed, no
 * related block is shown, so the wait times out (revert not run); with its `similarMapper.mapToProductBlock(product)`
 * line removed, no similar link is shown (timed out, seen); with FragmentProductCardBindingImpl's displayImage call
 * removed, the photo never loads (timed out, seen); with ProductUiToSimilarUiModelMapperImpl's seller line removed, the
 * similar block shows no seller (failed, seen); with ProductUiToProductDescriptionMapperImpl's buildDescriptionItems line
 * removed, the "see all" tap throws (seen).
 */
@RunWith(RobolectricTestRunner::class)
class ProductPageTest {

    @Test
    fun aProductFromTheSearchShowsItsDetailsAndItsSimilarAndRelatedProductsLoad() {
        val main = startAtSearch()
        val page = openPage(main, "brake pad", 101) { "Bosch Brake pad set\nBrake pad set front " in shown(it) }
        val onScreen = shown(page.requireView())
        assertTrue(onScreen.toString(), onScreen.any { "Brake pad set front" in it } && onScreen.any { "39,90" in it })
        // Its photo, loaded from the shop's server; its gallery holds the answer's two images.
        waitFor { page.binding.ivCardProductImage.drawable }
        assertEquals(2, page.binding.llAdditionalLinks.childCount)
        // Its characteristics (the shop's description of the article).
        val details = shown(page.binding.detailsView)
        assertTrue(details.toString(), details.containsAll(listOf("Brand", "Bosch", "Article no.", "BOS-101")))

        // The related block: the recommended brake discs (the shop's other generic article under Brakes).
        val related = waitFor { row(page.binding.rvBlocks) { shown(it).any { t -> "Brake disc vented 288 mm" in t } } }
        assertTrue(shown(related).toString(), shown(related).any { "Brake disc solid 272 mm" in it })

        // The similar block's link lists the similar products: ATE's front pads, the other brake pad set that fits.
        val similarBlock = waitFor { row(page.binding.rvBlocks) { find(it, "Title similar") != null } }
        assertTrue(shown(similarBlock).toString(), "Seller 1" in shown(similarBlock))
        find(similarBlock, "Title similar")!!.performClick()
        val similar = waitFor { main.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "SimilarProductsFragment" && it.isVisible && it.view != null } }
        val list = recycler(similar.requireView())!!
        waitFor { row(list) { shown(it).any { t -> "Brake pad set front" in t } && "ATE" in shown(it).toString() } }

        // Back on the page, its description block's "see all" opens the description screen with the shop's text for it.
        main.onBackPressedDispatcher.onBackPressed()
        val again = waitFor { main.supportFragmentManager.fragments.filterIsInstance<ProductInsideFragment>().firstOrNull { it.isVisible && it.view != null } }
        again.requireView().findViewById<View>(id("tvSeeAllDescription")).performClick()
        val description = waitFor { main.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "ProductDescriptionFragment" && it.isVisible && it.view != null } }
        waitFor { row(recycler(description.requireView())!!) { "Quiet braking from the first stop, made for daily driving." in shown(it) } }
    }

    /**
     * Add to cart from the product page: the spark plug's page offers "Add" at count 1; two of it (then "Added"),
     * then one oil, go into the shop's cart with those quantities.
     * Fails with the page's cart state (ProductInsidePresenter's getCartItems launch) removed: no "Add" shows (timed out, seen);
     * with the page's add back on cartUseCase.addToCart: the cart holds 502 x 1 (failed, seen).
     */
    @Test
    fun twoArticlesAddedFromTheirPagesAreInTheShopsCart() {
        val main = startAtSearch()
        val plug = openPage(main, "spark plug", 502) { shown(it).any { t -> "Spark plug platinum" in t } }
        waitFor { plug.binding.tbAddToCart.takeIf { label(it) == "ADD" } }
        assertEquals(listOf("1"), shown(plug.binding.tvQuantity))
        plug.binding.ibCountPlus.performClick()
        assertEquals(listOf("2"), shown(plug.binding.tvQuantity))
        plug.binding.tbAddToCart.performClick()
        waitFor { plug.binding.tbAddToCart.takeIf { label(it) == "ADDED" } }
        main.onBackPressedDispatcher.onBackPressed()
        val oil = openPage(main, "engine oil", 301) { shown(it).any { t -> "Engine oil 5W-30 longlife 5 l" in t } }
        waitFor { oil.binding.tbAddToCart.takeIf { label(it) == "ADD" } }.performClick()
        val cart = waitFor { ShopServer.shop.sessions.values.map { it.cart }.firstOrNull { 502L in it && 301L in it } }
        assertEquals(mapOf(502L to 2, 301L to 1), cart.filterKeys { it == 502L || it == 301L })
        // Opened again, the plug's page shows it in the cart ("Added"), and a tap opens the Cart tab. Fails with the stand-in
        // refusing a guest's profile (401): no guest customer is stored, the cart's ids are none, "Add" shows (timed out, seen).
        main.onBackPressedDispatcher.onBackPressed()
        val again = openPage(main, "spark plug", 502) { shown(it).any { t -> "Spark plug platinum" in t } }
        waitFor { again.binding.tbAddToCart.takeIf { label(it) == "ADDED" } }.performClick()
        waitFor { fragments(main.supportFragmentManager).firstOrNull { it.javaClass.simpleName == "CartFragment" && it.isVisible } }
    }

    /**
     * The price: a discounted article's page shows the price to pay beside its old price. Fails without the
     * price block's bound price view: only the old price and the badge show (failed, seen).
     */
    @Test
    fun aDiscountedArticleShowsItsPriceBesideItsOldPrice() {
        val page = openPage(startAtSearch(), "air filter", 203) { shown(it).any { t -> "Air filter panel" in t } }
        val price = shown(page.binding.layoutPrice)
        assertTrue(price.toString(), price.any { "17,80" in it } && price.any { "19,80" in it })
    }

    /**
     * A mirror proposal (as GarteNiaResponseDeserializer reads it) without its content proposes nothing.
     * Fails with ProposalMirrorMapperImpl passing the missing article on: ProposalMirrorData's null check throws (seen).
     */
    @Test
    fun aMirrorProposalWithoutItsContentProposesNothing() {
        val response = Gson().fromJson("""{"data":{"type":"MIRROR"}}""", ProposedMirrorResponse::class.java)
        assertEquals(null, ServiceLocator.get(ProposalMirrorMapper::class.java).toMirrorData(response))
    }

    /**
     * Recommendations with a seller: the brake discs' pages list the recommended pads (Bosch's has a seller).
     * Fails with the Company* tile bindings taking the item under BR.item again: the row binds no item and throws (seen).
     */
    @Test
    fun theBrakeDiscsPagesListTheirRecommendations() {
        val main = startAtSearch()
        for ((id, title) in listOf(104L to "Brake disc vented 288 mm", 105L to "Brake disc solid 272 mm")) {
            val page = openPage(main, "brake disc", id) { shown(it).any { t -> title in t } }
            waitFor { row(page.binding.rvBlocks) { shown(it).any { t -> "Brake pad set rear" in t } } }
            main.onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * The safety data sheet: the hazardous oil's page links its sheet, which opens in the PDF viewer and loads
     * the stand-in's PDF; the viewer's toolbar shows its download button and its close item, which goes back to the
     * page. Fails without the sheet (stand-in) and the hazard view's product state (layout): no link shows (timed out,
     * seen); without fragment_pdf_viewer's toolbar view the viewer has no toolbar. Its download button saves the
     * sheet into the downloads, and the snackbar names it and opens it; without java.io opened in surefire's argLine the
     * download fails in the host's file-descriptor code and no snackbar shows (timed out, seen); with the toolbar over
     * the document view again (fragment_pdf_viewer's FrameLayout) the document's top lies under it (failed, seen).
     */
    @Test
    fun theHazardousOilsDataSheetOpensInTheViewer() {
        val main = startAtSearch()
        val page = openPage(main, "engine oil", 302) { shown(it).any { t -> "Engine oil 5W-30 1 l" in t } }
        val link = waitFor { tree(page.requireView()).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == "Save data sheet" } }
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        val viewer = waitFor { main.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "PdfViewerFragment" && it.isVisible && it.view != null } }
        val sheet = waitFor { File(main.cacheDir, "pdf-cache").listFiles()?.firstOrNull { it.length() > 0 } }
        assertTrue(sheet.readText().startsWith("%PDF"))
        // Its toolbar shows the download button and the close item, which leads back to the page.
        val bar = viewer.requireView().findViewById<Toolbar>(id("toolbar"))
        assertTrue(bar.isShown && bar.navigationIcon != null && bar.menu.findItem(id("action_close")).isVisible)
        // The document lies below the toolbar, not under it (both laid out).
        val pdf = viewer.requireView().findViewById<View>(id("pdfView"))
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        assertTrue("${top(pdf)} < ${top(bar)} + ${bar.height}, ${pdf.height}", bar.height > 0 && pdf.height > 0 && top(pdf) >= top(bar) + bar.height)
        // Its download button saves the sheet into the downloads and says so with its name, offering to open it.
        val download = tree(bar).filterIsInstance<ImageButton>().single { it.drawable === bar.navigationIcon }
        assertTrue(download.isShown && download.isEnabled)
        download.performClick()
        val snack = waitFor { viewer.requireView().rootView.findViewById<View>(id("snackbar_text"))?.parent as? View }
        assertEquals(listOf("302.pdf", "Open"), shown(snack))
        // Its "Open" opens the saved sheet, which the downloads hold.
        snack.findViewById<View>(id("snackbar_action")).takeIf { it.isShown && it.isEnabled }!!.performClick()
        val saved = shadowOf(main).nextStartedActivity.data!!
        assertTrue(saved.toString(), saved.toString().startsWith(MediaStore.Downloads.EXTERNAL_CONTENT_URI.toString()))
        assertTrue(main.contentResolver.openInputStream(saved)!!.use { it.reader().readText() }.startsWith("%PDF"))
        bar.menu.performIdentifierAction(id("action_close"), 0)
        waitFor { page.takeIf { it.isVisible } }
    }

    /** From the start as a returning user (Splash -> Main), the home tab's search opened: gives the main screen. */
    private fun startAtSearch(): MainActivity {
        startProcess()
        // A returning user: the first run stored its version and navigation step 3.
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        val home = waitFor { main.supportFragmentManager.fragments.filterIsInstance<CategoriesFragment>().firstOrNull { it.isVisible } }
        home.binding.toolbar.findViewById<View>(main.resources.getIdentifier("ivToolbarSearch", "id", main.packageName)).performClick()
        return main
    }

    /** Searches [query] on the visible search screen and taps the result row that [matches]: gives its product page. */
    private fun openPage(main: MainActivity, query: String, id: Long, matches: (View) -> Boolean): ProductInsideFragment {
        val search = waitFor { main.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().firstOrNull { it.isVisible && it.view != null } }
        waitFor { search.toolbarController.getSearchView() }.setQuery(query, true)
        waitFor { row(search.binding.productsRecycler, matches) }.performClick()
        return waitFor { main.supportFragmentManager.fragments.filterIsInstance<ProductInsideFragment>().firstOrNull { it.isVisible && it.view != null && it.binding.product?.id == id } }
    }

    /** The cart button's label as the screen shows it. */
    private fun label(button: View): String = shown(button).joinToString("").trim().uppercase()

    /** The texts the screen shows: those of visible text views whose parents are visible too. */
    private fun shown(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first row of [list] that [matches], laid out as on a phone's screen. */
    private fun row(list: RecyclerView, matches: (View) -> Boolean): View? {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull(matches)
    }

    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun recycler(view: View): RecyclerView? =
        view as? RecyclerView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { recycler(g.getChildAt(it)) } }

    /** Runs the main looper, its clock going on (the search waits for typing to pause), until [read] gives a value. */
    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
