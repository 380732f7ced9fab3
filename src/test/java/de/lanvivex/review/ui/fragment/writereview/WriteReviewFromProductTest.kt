package de.lanvivex.review.ui.fragment.writereview

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import app.api2.ApiSuccess
import app.core.LaunchVersionTracker
import app.di5.CoreModule
import core.mapping.MapConvertible
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.core.models.api.request.customer.AuthorizeRequest
import de.lanvivex.core.models.api.request.logout.LogoutRequestBuilder
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.id
import de.lanvivex.product.ui.fragment.product.ProductInsideFragment
import de.lanvivex.review.ui.fragment.reviewlist.ReviewListFragment
import de.lanvivex.startProcess
import de.lanvivex.tree
import de.lanvivex.waitFor
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences3.PreferenceStore2
import repositories.RepositoryProviderFactory
import repository.RepositoryModule
import stubs.server.shop.ShopServer

/**
 * Reviews from the start: Anna (signed in) opens the front brake pads' product page and taps its review count;
 * the reviews list shows Ben's review from the shop's server stand-in. Its write button opens the write-review form
 * (her name and e-mail taken from her profile): rated but empty, the form's submit stays disabled and nothing is sent;
 * with text, it sends the review, which the product's reviews list shows when the product is opened again.
 * Fails when the flow breaks: with ReviewReplyPresenter.submitReviewWithCustomer's `reviewInteractor.writeReview(...)`
 * call removed, nothing reaches the server (times out); with WriteReviewFragment.addValidationRules's review field
 * (NotEmptyValidator) removed, the empty review's submit is enabled (neither revert run yet); with
 * RecyclerPresenterDelegate not passing on onCreated, CommentTranslationPresenter never has the row show its text
 * (the rows' comments are empty). It also covers ReviewsPresenter.publishReviews's `addAll(reviews)`.
 */
@RunWith(RobolectricTestRunner::class)
class WriteReviewFromProductTest {

    @Test
    fun theReviewsListShowsAndAWrittenReviewIsSentAndShown() {
        // A returning user who logged in as the shop's Anna.
        val main = startAfter(AuthorizeRequest("anna@shop.example", "secret1"))

        // The catalogue opens the front brake pads' page; its review count opens the reviews.
        main.router.navigate("de.lanvivex.product.ui.fragment.product.ProductInsideFragment", bundleOf("productId" to 101L, "productIsTyre" to false))
        val page = waitFor { main.supportFragmentManager.fragments.filterIsInstance<ProductInsideFragment>().firstOrNull { it.view != null && it.binding.product != null } }
        page.binding.tvRateCount.performClick()
        val list = waitFor { main.supportFragmentManager.fragments.filterIsInstance<ReviewListFragment>().firstOrNull { it.isVisible } }
        assertEquals(listOf("Quiet brakes, easy to fit."), waitFor { reviewsOf(list).takeIf { it.isNotEmpty() } })

        list.binding.submitButton.performClick()
        val write = waitFor { main.supportFragmentManager.fragments.filterIsInstance<WriteReviewFragment>().firstOrNull { it.isVisible } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the submit's click debounce
        write.binding.ratingBar.rating = 4f
        assertFalse(write.binding.submitButton.isEnabled) // an empty review is not sent
        write.binding.reviewInput.setText("Good fit, braking is smooth.")
        waitFor { write.binding.submitButton.takeIf { it.isEnabled } }.performClick()
        val sent = waitFor { ShopServer.shop.data.reviews.firstOrNull { it.articleId == 101L && it.customerId == 1L } }
        assertEquals("Good fit, braking is smooth." to 4, sent.text to sent.rating)

        // The form closes with its thanks; the product's page, opened again from the catalogue, shows the new review first.
        waitFor { main.supportFragmentManager.fragments.none { it is WriteReviewFragment }.takeIf { it } }
        main.router.navigate("de.lanvivex.product.ui.fragment.product.ProductInsideFragment", bundleOf("productId" to 101L, "productIsTyre" to false))
        val reopened = waitFor { main.supportFragmentManager.fragments.filterIsInstance<ProductInsideFragment>().firstOrNull { it !== page && it.view != null && it.binding.product != null } }
        reopened.binding.tvRateCount.performClick()
        val again = waitFor { main.supportFragmentManager.fragments.filterIsInstance<ReviewListFragment>().firstOrNull { it.isVisible && it !== list } }
        assertEquals(listOf("Good fit, braking is smooth.", "Quiet brakes, easy to fit."), waitFor { reviewsOf(again).takeIf { it.size == 2 } })
    }

    /**
     * A guest's review form asks for e-mail and name: a valid e-mail and name enable its submit, and the review is
     * sent under the typed name. Fails with addValidationRules giving the e-mail field the name's rules and the name
     * field the e-mail rule (the submit stays disabled), or with submitReview passing the e-mail as the name (the
     * server refuses the name as an e-mail address).
     */
    @Test
    fun aGuestsReviewIsSentUnderTheTypedName() {
        // A customer signed in by an earlier test (the app's database outlives it) signs out: a guest writes.
        val main = startAfter(LogoutRequestBuilder().build())

        // As the reviews list's write button opens it for the front brake pads.
        main.router.navigate("de.lanvivex.review.ui.fragment.writereview.WriteReviewFragment", bundleOf("PRODUCT_ID" to 101L))
        val write = waitFor { main.supportFragmentManager.fragments.filterIsInstance<WriteReviewFragment>().firstOrNull { it.isVisible } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the submit's click debounce
        write.binding.ratingBar.rating = 5f
        write.binding.emailInput.setText("carl@mail.example")
        write.binding.nameInput.setText("Carl")
        write.binding.reviewInput.setText("Pads fit my Golf.")
        waitFor { write.binding.submitButton.takeIf { it.isEnabled } }.performClick()
        val sent = waitFor { ShopServer.shop.data.reviews.firstOrNull { it.articleId == 101L && it.text == "Pads fit my Golf." } }
        assertEquals("Carl" to 5, sent.customerName to sent.rating)
    }

    /** A returning user's start (this version seen, the first run's steps passed) after [request] through the app's own request source. */
    private fun startAfter(request: MapConvertible): MainActivity {
        val app = startProcess()
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)
        val source = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), app))
        runBlocking(Dispatchers.IO) { source.execute(request) as ApiSuccess<*> }

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        waitFor { main.supportFragmentManager.fragments.firstOrNull { it.isVisible } }
        return main
    }

    /** The texts the list's review rows show, laid out as on a phone's screen. */
    private fun reviewsOf(list: ReviewListFragment): List<String> {
        val rows = list.binding.recyclerView
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 4000)
        return tree(rows).filter { it.id == id("tvComment") && it.isShown }.map { (it as TextView).text.toString() }
    }
}
