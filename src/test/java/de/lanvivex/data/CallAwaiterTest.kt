/*
 * Builds a Retrofit client for CustomerAuthApi with Gson conversion, aimed at the base URL that
 * ShopServer.start() returns, then blocks with runBlocking on CallAwaiter.await for a single login
 * call.
 */
package de.lanvivex.data

import app.api.CustomerAuthApi
import app.api2.CallAwaiter
import app.api2.Failure
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.shop.ShopServer

/** A server call through the app's API interface and CallAwaiter: an error status becomes a Failure carrying the server's message. */
@RunWith(RobolectricTestRunner::class)
class CallAwaiterTest {
    /**
     * ShopServer.start() runs when the test instance is constructed, and the URL it returns
     * becomes the client's base URL.
     */
    private val api = Retrofit.Builder().baseUrl(ShopServer.start())
        .addConverterFactory(GsonConverterFactory.create()).build()
        .create(CustomerAuthApi::class.java)

    @Test
    fun wrongPasswordIsAFailureWithTheServersMessage() = runBlocking {
        val result = CallAwaiter.await(api.login(mapOf("email" to "anna@shop.example", "password" to "wrong")))
        assertTrue(result is Failure<*>)
        // The explicit cast is needed because assertTrue does not smart-cast result to Failure.
        assertEquals("Wrong e-mail or password", (result as Failure<*>).exception.message)
    }
}
