package analytics

import androidx.test.core.app.ApplicationProvider
import com.fenroza.trackingSystem.internal.collect.TSContentProvider
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.exception.ExceptionScheduler
import com.fenroza.trackingSystem.internal.exception.model.BatchExceptions
import com.fenroza.trackingSystem.internal.exception.model.ExceptionData
import com.fenroza.trackingSystem.internal.fill.model.toDb
import com.fenroza.trackingSystem.internal.send.repositoryFabric.database.PersistentStorage
import com.fenroza.trackingSystem.internal.send.repositoryFabric.network.ApiManager
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.tracking.TrackingServer
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * The tracking SDK's stored exceptions go to its server in batches: a batch the server refuses stays stored, and an
 * exception stored while a batch is on its way stays stored and goes out with the next batch.
 */
@RunWith(RobolectricTestRunner::class)
class TrackingSdkExceptionsTest {

    @Test
    fun storedExceptionsLeaveTheStoreOnlyOnceTheServerHasThem() = runBlocking {
        Robolectric.setupContentProvider(TSContentProvider::class.java, "de.lanvivex.gmbh.trackingsystemprovider")
        val store = DIContainer.instance.store!!
        val scheduler = store.first { it is ExceptionScheduler } as ExceptionScheduler
        val stored = PersistentStorage.get(ApplicationProvider.getApplicationContext()).exceptionRepository
        stored.add(ExceptionData("First failure").toDb())
        // When late is set, an exception is stored while the next batch is on its way.
        val api = store.first { it is ApiManager } as ApiManager
        var late = false
        DIContainer.instance.store = listOf(object : ApiManager by api {
            override suspend fun sendException(exceptions: BatchExceptions) = api.sendException(exceptions)
                .also { if (late) stored.add(ExceptionData("Late failure").toDb()).also { late = false } }
        }) + store

        // The server answers every request with 503: the batch stays stored.
        val refusing = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 8089), 0)
        refusing.createContext("/") { it.sendResponseHeaders(503, -1); it.close() }
        refusing.start()
        try {
            scheduler.sendExceptionFlow()
        } finally {
            refusing.stop(0)
        }
        assertTrue(stored.get().toString(), stored.get().any { it.error == "First failure" })

        // With the server back, an exception comes in while the batch is on its way: it stays for the next batch.
        val server = TrackingServer.start(8089)
        late = true
        try {
            scheduler.sendExceptionFlow()
            assertTrue(stored.get().toString(), stored.get().any { it.error == "Late failure" })
            scheduler.sendExceptionFlow()
            assertTrue(String(server.errorBatches().last(), Charsets.ISO_8859_1).contains("Late failure"))
        } finally {
            server.stop()
        }
    }
}
