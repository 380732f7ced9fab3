package app.review.ui

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.dto.LanguageDTO
import de.lanvivex.core.db.room.CoreRoomStorage
import de.lanvivex.domain.review.data.ReviewInit
import de.lanvivex.domain.review.data.ReviewUI
import de.lanvivex.gmbh.startup.BaseDaggerInitializer
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reviewmvp.ReviewListView
import stubs.server.shop.ShopServer

/**
 * Job 25, product reviews: the product's review list loads the server's reviews of the product, newest first, each
 * with its country and, where written in another language than the app's, offered for translation. The presenter is
 * built as ReviewListFragment builds it, with the screen's arguments.
 * Fails when the job breaks: checked with ReviewsPresenter.publishReviews's `addAll(reviews)` removed (no reviews).
 */
@RunWith(RobolectricTestRunner::class)
class ProductReviewsTest {

    private val shown = mutableListOf<Pair<String, Any?>>()

    @Test
    fun productsReviewsLoad() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        BaseDaggerInitializer().create(app) // the start's base component (the repositories' request source)
        // The app's language as the user chose it (English; the shop's project is German).
        runBlocking(Dispatchers.IO) { CoreRoomStorage.invoke(app).language().save(LanguageDTO(2, true, "en", "English", "en")) }
        val presenter = ReviewsPresenter()
        val view = Proxy.newProxyInstance(ReviewListView::class.java.classLoader, arrayOf(ReviewListView::class.java)) { _, method, args ->
            when (method.name) {
                "getBundle" -> Bundle()
                "getViewContext" -> app
                else -> null.also { shown += method.name to args?.toList() }
            }
        } as ReviewListView
        presenter.attachView(view)
        presenter.onCreated(bundleOf("REVIEW_INIT" to ReviewInit(productID = 104, reviewCount = 2, productRating = 5, title = "Brake disc")))

        val end = System.currentTimeMillis() + 20_000
        while (shown.none { it.first == "updatePagination" }) {
            check(System.currentTimeMillis() < end) { "no reviews shown: $shown" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val reviews = presenter.uiFlow.value.filterIsInstance<ReviewUI>()
        assertEquals(listOf(7002, 7001), reviews.map { it.id })
        assertEquals(listOf("Good quality for the price, the box was a bit damaged.", "Passt genau, schnell geliefert."), reviews.map { it.text })
        assertEquals(listOf(false, true), reviews.map { it.isTextTranslatable })
    }
}
