package analytics

import android.os.Looper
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
import java.time.Duration

/** The tracking SDK, started by its provider, uploads its batched events to its server. */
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
    }

    companion object {
        // The address the SDK talks to when no other is set
        private val server = TrackingServer.start(8089)

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
