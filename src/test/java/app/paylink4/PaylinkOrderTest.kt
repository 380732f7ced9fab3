package app.paylink4

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import de.lanvivex.base.BaseAppAplication
import de.lanvivex.domain.paylink.data.PaylinkInfoUI
import mvp.PaylinkContract
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.shop.ShopServer
import java.lang.reflect.Proxy

/**
 * Job 11, paying an order by link: the pay-link screen's presenter, built as PayLinkFragment builds it and given the
 * link's hash as the deep link's router passes it (P_HASH), loads the order the link names from the shop's server
 * (PaylinkRequest, v6/cart/paylink/{hash}) and shows its summary: the order, its amount and who it goes to.
 * Fails when the job breaks: with PaylinkPresenter.refresh's `view?.bindPaylinkInfo(result.paylinkInfoUI)` line
 * removed, nothing is shown.
 */
@RunWith(RobolectricTestRunner::class)
class PaylinkOrderTest {

    private val shown = mutableListOf<Pair<String, List<Any?>>>()

    @Test
    fun theLinkedOrderIsShown() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The app component as the start builds it (BaseDaggerInitializer); the repository's core comes from it.
        BaseAppAplication.getOrCreateComponent(app)
        val args = bundleOf("P_HASH" to "pl5002a7", "clearAllStack" to false, "KEEP_SELECTED_TAB" to true)
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PaylinkContract.View::class.java)) { _, method, a ->
            when (method.name) {
                "getHostContext" -> app
                "getBundle" -> args
                else -> null.also { synchronized(shown) { shown += method.name to a.orEmpty().toList() } }
            }
        } as PaylinkContract.View
        // As the fragment's presenter delegate drives it: attached, created with the fragment's arguments, started.
        val presenter = PaylinkPresenter()
        presenter.attachView(view)
        presenter.onCreated(args)
        presenter.onStart()

        val info = await("bindPaylinkInfo")[0] as PaylinkInfoUI
        assertEquals(5002L, info.orderId)
        assertEquals(5002L, info.paylink.id)
        assertEquals(15.94, info.paylink.amount.current.price, 0.001)
    }

    /** Runs the main looper until the view is shown [call] (the load runs on the IO threads); its arguments. */
    private fun await(call: String): List<Any?> {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            synchronized(shown) {
                shown.lastOrNull { it.first == call }?.let { return it.second }
                check(shown.none { it.first == "showMessage" }) { "the view was shown a message: $shown" }
            }
            check(System.currentTimeMillis() < end) { "timed out: $shown" }
            Thread.sleep(20)
        }
    }
}
