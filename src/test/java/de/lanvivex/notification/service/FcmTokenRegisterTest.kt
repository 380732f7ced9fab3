package de.lanvivex.notification.service

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api2.ApiSuccess
import app.bridge2.TyreSearchSource
import dagger.hilt.internal.GeneratedComponentManager
import de.lanvivex.core.db.PrefsTokenStorage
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
 * The FCM token: the manifest's Firebase messaging service, told of a new token, hands it to the app's push
 * presenter (its entry point's statusListener()), and PushTokenSync registers it for the logged-in customer on the
 * shop's stand-in (v6/customer/devices/register/{token}); a token refreshed later replaces it there, and so does the next
 * (v6/customer/devices/update/{old}/{new}). Fails without onNewToken's call to the presenter; with PushTokenSync's
 * update path not storing the new token, the third token names the first, which the shop no longer holds (seen).
 */
@RunWith(RobolectricTestRunner::class)
class FcmTokenRegisterTest {

    @Test
    fun aNewFcmTokenIsRegisteredForTheCustomer() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as DaggerAppComponent.ApplicationComponent
        val ben = ShopServer.shop.data.customers.first { it.email == "ben@shop.example" }
        check(ben.devices.isEmpty())
        runBlocking(Dispatchers.IO) {
            (component.tyreSearchSourceProvider.get() as TyreSearchSource).execute(AuthorizeRequest("ben@shop.example", "secret2")) as ApiSuccess<*>
        }

        val service = Robolectric.buildService(LanvivexFCMListenerService::class.java).create().get()
        // Each new token replaces the one before it on the shop (the second refresh names the token the first stored);
        // the next comes once the app has taken the shop's answer (it keeps the token it sent).
        val stored = PrefsTokenStorage(app)
        listOf("fcm-token-1", "fcm-token-2", "fcm-token-3").forEach { token ->
            service.onNewToken(token)
            // The registration runs on the IO threads.
            val deadline = System.currentTimeMillis() + 20_000
            while ((ben.devices != listOf(token) || stored.getToken() != token) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertEquals(listOf(token), ben.devices)
        }
    }
}
