package analytics

import android.os.Looper
import android.os.SystemClock
import com.fenroza.trackingSystem.internal.collect.TSContentProvider
import com.fenroza.trackingSystem.external.manual.ManualEvent
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.tracking.TrackingServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The tracking SDK, started by its provider, uploads its batched events to its server. When the server refuses
 * batches for a while, the SDK sends less often; once a batch goes through again it is back to every 15 s.
 */
@RunWith(RobolectricTestRunner::class)
class TrackingSdkUploadTest {

    @Test
    fun manualEventReachesTheServerInABatch() {
        // What the system does at process start for the provider the manifest declares
        Robolectric.setupContentProvider(TSContentProvider::class.java, "de.lanvivex.gmbh.trackingsystemprovider")
        ManualEvent("cart_open", "show").add("screen", "Basket").send()

        val deadline = System.currentTimeMillis() + 30_000
        while (server.events().none { it.type == "manual" } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(100)
        }
        assertTrue(server.events().toString(), server.events().any { it.type == "manual" && it.identityId.isNotEmpty() })

        // The server comes back without the SDK's identity: two sends are refused, and the period grows to 30 s ...
        val identity = server.events().first { it.type == "manual" }.identityId
        server.stop()
        server = TrackingServer.start(8089)
        ManualEvent("cart_close", "show").send()
        idleUntil(40) { null }
        // ... until the server knows the identity again: the waiting event goes out, and the next one within 15 s.
        while (auth(server.baseUrl) != identity) Unit
        idleUntil(40) { server.events().firstOrNull { it.type == "manual" } }!!
        ManualEvent("cart_open", "show").send()
        val sent = SystemClock.uptimeMillis()
        idleUntil(40) { server.events().filter { it.type == "manual" }.getOrNull(1) }!!
        assertTrue("${SystemClock.uptimeMillis() - sent} ms", SystemClock.uptimeMillis() - sent < 20_000)
    }

    /** Lets the main looper's time run in steps of one second until [result] gives a value or [seconds] have passed. */
    private fun <T> idleUntil(seconds: Int, result: () -> T?): T? {
        repeat(seconds) {
            result()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(100)
        }
        return result()
    }

    /** The identity the server gives a new token. */
    private fun auth(baseUrl: String): String = (URL(baseUrl + "v1/auth").openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        setRequestProperty("Authorization", "token-${System.nanoTime()}")
        inputStream.bufferedReader().readText().filter(Char::isDigit)
    }

    companion object {
        // The address the SDK talks to when no other is set
        private var server = TrackingServer.start(8089)

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
