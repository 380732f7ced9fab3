package de.lanvivex.notification.service

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api2.ApiSuccess
import app.bridge2.TyreSearchSource
import com.huawei.hms.aaid.HmsInstanceId
import dagger.hilt.internal.GeneratedComponentManager
import de.lanvivex.core.models.api.request.customer.AuthorizeRequest
import de.lanvivex.gmbh.DaggerAppComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.shop.ShopServer

/**
 * Push token registration: the push listener service, handed the token dispatcher the app's DI component
 * gives it (its service component's injector sets it from the application component's statusListener()), is told
 * of a new push token; the DI's push handler passes it to PushTokenManager, and the request factory's PushTokenSync
 * registers it for the logged-in customer on the shop's server stand-in (v6/customer/devices/register/{token}).
 * Fails when the flow breaks: without AbstractNotificationHandler.onToken's `notificationInteractor.submitForm` call
 * the token never reaches the shop (read from the code, not yet run with the call removed).
 */
@RunWith(RobolectricTestRunner::class)
class PushTokenRegisterTest {

    @Test
    fun aNewPushTokenIsRegisteredForTheCustomer() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as DaggerAppComponent.ApplicationComponent
        val anna = ShopServer.shop.data.customers.first { it.email == "anna@shop.example" }
        check(anna.devices.isEmpty())
        // Anna logs in through the app's request source.
        val source = component.tyreSearchSourceProvider.get() as TyreSearchSource
        runBlocking(Dispatchers.IO) { source.execute(AuthorizeRequest("anna@shop.example", "secret1")) as ApiSuccess<*> }

        // The push services hand the listener service its token (the HMS stand-in makes one per install).
        val service = Robolectric.buildService(HuaweiPushListenerService::class.java).create().get()
        service.pushTokenDispatcher = component.statusListener()
        val token = HmsInstanceId.getInstance(app).getToken(null, "HCM")
        service.onNewToken(token)

        waitFor { anna.devices.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(token), anna.devices)
    }

    /** Runs the main looper until [read] gives a value (the registration runs on the IO threads). */
    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
