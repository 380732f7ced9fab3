package de.lanvivex.profile.modal

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.api2.ApiSuccess
import app.di5.CoreModule
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.base.BaseAppAplication
import de.lanvivex.core.models.api.request.customer.AuthorizeRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repositories.RepositoryProviderFactory
import repository.RepositoryModule
import stubs.server.shop.ShopServer

/**
 * Job 16, rate an order: the sheet the order screen's rate button opens (OrderFragment's RateOrder target, with the
 * order number), its presenter from the app component; the customer picks 8, writes a comment and sends: the shop's
 * server stand-in keeps the rating on the order, and the sheet closes.
 * Fails when the job breaks: without RateOrderPresenter.submitRating's `submitRateOrder(…)` call the order holds no
 * rating (and the sheet stays open).
 */
@RunWith(RobolectricTestRunner::class)
class RateOrderTest {

    @Test
    fun aRatingIsSentForTheOrder() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        BaseAppAplication.getOrCreateComponent(app)
        val source = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), app))
        runBlocking(Dispatchers.IO) { source.execute(AuthorizeRequest("anna@shop.example", "secret1")) as ApiSuccess<*> }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = RateOrderBottomDialogFragment().apply { arguments = bundleOf("ORDER_ID" to "DE-5001") }
        sheet.show(activity.supportFragmentManager, "rate")
        shadowOf(Looper.getMainLooper()).idle()

        sheet.binding.ratingView.setSelectedRate(8)
        sheet.binding.commentInput.setText("Quick delivery")
        sheet.binding.submitButton.performClick()

        val order = ShopServer.shop.data.orders.first { it.number == "DE-5001" }
        waitFor { order.rating?.takeIf { !sheet.isAdded } }
        assertEquals(8 to "Quick delivery", order.rating to order.comment)
    }

    /** Runs the main looper until [read] gives a value (the rating is sent on the IO threads). */
    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
