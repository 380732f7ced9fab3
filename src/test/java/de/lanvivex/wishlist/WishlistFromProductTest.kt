package de.lanvivex.wishlist

import android.view.View
import android.widget.TextView
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.api2.ApiSuccess
import app.core.LaunchVersionTracker
import app.di5.CoreModule
import app.dto.CustomerDTO
import app.dto.WishlistDTO
import app.resources8.ViewAndStringIds
import app.usecase.ProductDataSource
import app.ui.text.bindPlusBonusText
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.core.db.room.CoreRoomStorage
import de.lanvivex.core.models.api.request.customer.AuthorizeRequest
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.id
import de.lanvivex.product.ui.fragment.product.ProductInsideFragment
import de.lanvivex.startProcess
import de.lanvivex.wishlist.mapper.CartAddActionMapper
import de.lanvivex.waitFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences3.PreferenceStore2
import profile.menu.holders.WishlistViewHolder
import repositories.RepositoryProviderFactory
import repository.RepositoryModule
import stubs.server.shop.ShopServer
import wishlist.holder.WishlistHolder

/**
 * The wishlist from the start: Ben (no car), whose shop wishlist holds the engine oil and the air filter, signs
 * in; the app shortcut counts both before the wishlist screen was opened; the account tab's wishlist row opens the
 * wishlist screen, which shows both; their delete buttons take them off the screen and off the server's list, and the
 * screen shows its empty state; then the two product pages' hearts add them to the server's list again.
 * Fails when the flow breaks: with ProductInsidePresenter.addToWishlist's `wishlistRepository.addToWishlist(product.id)`
 * removed, nothing reaches the server (times out); with WishlistPresenter.onResume's `items.addAll(data)` removed,
 * the wishlist screen shows nothing (neither revert run yet); with ViewStyleables.EmptyView's attr id other than the
 * one that public.xml pins (0x7f040348), the empty state throws Resources.NotFoundException (run); with the shop reading
 * the app's carId=-1 (no car) as a car, the screen lists only the oil (times out). Without
 * LoginHandler's `::wishlistLoader` follow-up the shortcut reads 0 until the wishlist screen is opened (times out).
 * With AppShortcutObserver publishing on the IO threads again, its first cart and wishlist pushes can collide in the
 * shortcut store, whose read then throws (NullPointerException: at index 1; once in a full run).
 */
@RunWith(RobolectricTestRunner::class)
class WishlistFromProductTest {

    @Test
    fun theHeartAddsTheProductAndTheWishlistShowsAndRemovesIt() {
        val app = startProcess()
        // A returning user who logged in as the shop's Ben.
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)
        val source = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), app))
        val ben = ShopServer.shop.data.customers.first { it.id == 2L }.apply { wishlist = mutableListOf(301L, 203L) }
        runBlocking(Dispatchers.IO) { source.execute(AuthorizeRequest("ben@shop.example", "secret2")) as ApiSuccess<*> }

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        waitFor { main.supportFragmentManager.fragments.firstOrNull { it.isVisible } }
        // The app shortcut counts the two before the wishlist screen was ever opened.
        waitFor { ShortcutManagerCompat.getDynamicShortcuts(app).firstOrNull { it.id == "wishlist" && it.shortLabel.endsWith(": 2") } }

        // The account tab's wishlist row.
        main.findViewById<View>(id("action_bottom_lanvivex")).performClick()
        val menu = waitFor { main.supportFragmentManager.fragments.firstOrNull { it.isVisible && it.view?.findViewById<View>(id("rvProfileSetting")) != null } }
            .requireView().findViewById<RecyclerView>(id("rvProfileSetting"))
        holderOf<WishlistViewHolder>(menu).itemView.performClick()
        val wishlist = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is WishlistFragment && it.isVisible } as WishlistFragment? }

        // It lists both (by their article numbers); each row's delete button takes its article off.
        val list = wishlist.requireView().findViewById<RecyclerView>(id("rvWishlist"))
        val shown = waitFor { rows(list).takeIf { it.size == 2 } }
        val numbers = shown.map { it.binding.articleText.text.toString() }
        assertTrue(numbers.toString(), numbers[0].contains("CAS-301") && numbers[1].contains("MAN-203"))
        shown[0].binding.deleteButton.performClick()
        waitFor { ben.wishlist.takeIf { it == listOf(203L) } }
        waitFor { rows(list).singleOrNull() }.binding.deleteButton.performClick()
        waitFor { ben.wishlist.takeIf { it.isEmpty() } }
        assertEquals(0, list.adapter!!.itemCount)
        // The empty wishlist shows its EmptyView's layout, which the view reads through its app:layout attribute.
        assertTrue(wishlist.requireView().findViewById<View>(id("btnGoToCatalog")).isShown)

        // The engine oil's product page; its heart adds it back.
        main.router.navigate("de.lanvivex.product.ui.fragment.product.ProductInsideFragment", bundleOf("productId" to 301L, "productIsTyre" to false))
        val page = waitFor { main.supportFragmentManager.fragments.filterIsInstance<ProductInsideFragment>().firstOrNull { it.view != null && it.binding.product != null } }
        waitFor { page.binding.ibWishlistToggle.takeIf { it.isShown && it.isEnabled } }.performClick()
        waitFor { ben.wishlist.takeIf { it == listOf(301L) } }
        // Then the air filter's page (an article for certain cars; Ben has no car): its heart adds it back too.
        main.router.navigate("de.lanvivex.product.ui.fragment.product.ProductInsideFragment", bundleOf("productId" to 203L, "productIsTyre" to false))
        val filter = waitFor { main.supportFragmentManager.fragments.filterIsInstance<ProductInsideFragment>().firstOrNull { it !== page && it.view != null && it.binding.product != null } }
        waitFor { filter.binding.ibWishlistToggle.takeIf { it.isShown && it.isEnabled } }.performClick()
        waitFor { ben.wishlist.takeIf { it == listOf(301L, 203L) } }
    }

    /** The guest's wishlist rows, as the DAO declares: those of the customer marked guest (here id 7), by productId. */
    @Test
    fun theGuestsWishlistIsTheGuestCustomersRowsByProduct() {
        val storage = CoreRoomStorage.invoke(startProcess())
        val rows = runBlocking(Dispatchers.IO) {
            storage.customer().insert(CustomerDTO(7, guest = true))
            storage.wishlist().insertAll(listOf(WishlistDTO(1, 301, 1, 7), WishlistDTO(2, 5, 1, 0), WishlistDTO(3, 203, 1, 7)))
            storage.wishlist().getAllByGuest()
        }
        assertEquals(listOf(203L, 301L), rows.map { it.productId })
    }

    /**
     * The wishlist's "all to cart" reports each product's cart-add under the wishlist's screen, as the presenter
     * names it (the shop's engine oil here). Fails with CartAddActionMapperImpl dropping the screen: "" (run).
     */
    @Test
    fun theWishlistsCartAddNamesItsScreen() {
        startProcess()
        val oil = runBlocking(Dispatchers.IO) { ProductDataSource().loadArticleForCar(301L, null) }!!
        val action = ServiceLocator.getMapper(CartAddActionMapper::class.java).createCartAddAction(oil, 0, "wishlist")
        assertEquals("wishlist", action.product.fromBlock)
    }

    /** A row's Plus bonus line: the Plus title once (bold and coloured), then the bonus once (in its badge). */
    @Test
    fun thePlusBonusLineShowsTheTitleAndTheBonusOnce() {
        val line = TextView(startProcess()).apply { bindPlusBonusText("1,50 €", "2,00 €") }
        val head = line.context.getString(ViewAndStringIds.bonus_with_plus_subscription, "1,50 €")
        assertEquals(head + line.context.getString(ViewAndStringIds.title_lanvivex_plus) + "1,50 €", line.text.toString())
    }

    /** The wishlist's rows, laid out as on a phone's screen. */
    private fun rows(list: RecyclerView): List<WishlistHolder> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).mapNotNull { list.getChildViewHolder(list.getChildAt(it)) as? WishlistHolder }
    }

    /** The first holder of type [H] in [list], laid out as on a phone's screen. */
    private inline fun <reified H : RecyclerView.ViewHolder> holderOf(list: RecyclerView): H = waitFor {
        val adapter = list.adapter ?: return@waitFor null
        (0 until adapter.itemCount).firstNotNullOfOrNull { position ->
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(position) as? H
        }
    }
}
