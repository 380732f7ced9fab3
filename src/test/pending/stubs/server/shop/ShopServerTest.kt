/*
 * Drives the stub ShopServer over real HTTP, using the app's Retrofit interfaces and Gson models.
 * Replies are read through CallAwaiter.toResult, which turns them into ApiSuccess or a Failure
 * that wraps a SideException. setUp starts the server and gets an application session hash. An
 * OkHttp interceptor sends that hash on every request, and tests replace it with a customer's hash
 * after login. The tests cover cart totals with the delivery threshold, stock limits, login and
 * placing an order.
 */
package stubs.server.shop

import app.api.CustomerAuthApi
import app.api.SystemApi
import app.api2.ApiService
import app.api2.ApiSuccess
import app.api2.CallAwaiter
import app.api2.Failure
import de.lanvivex.core.models.api.SideException
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The server's rules, through the app's own Retrofit interfaces, models and error path (CallAwaiter). */
class ShopServerTest {
    /**
     * The interceptor reads this var on each request, so assigning a customer's hash after login
     * changes the session for all later calls.
     */
    private var hash = ""
    private lateinit var retrofit: Retrofit

    @Before
    fun setUp() {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Api-Customer-Hash", hash).build()) }.build()
        retrofit = Retrofit.Builder().baseUrl(ShopServer.start()).client(client).addConverterFactory(GsonConverterFactory.create()).build()
        // The first call runs with the empty hash. Its appSessionHash is then sent on every later
        // request.
        hash = retrofit.create(SystemApi::class.java).createApplication().execute().body()!!.getData().appSessionHash
    }

    @After
    fun tearDown() = ShopServer.stop()

    /**
     * The cast fails with ClassCastException if the cart call gives a Failure.
     */
    private fun total(api: ApiService) = (CallAwaiter.toResult(api.getCart(emptyMap()).execute()) as ApiSuccess).data.data.total.current.price

    @Test
    fun cartTotalFollowsAddUpdateAndDelete() {
        val api = retrofit.create(ApiService::class.java)
        api.addArticleToCart(101, "402").execute()                             // 39.90
        // 39.90 + 3 × 9.99 = 69.87, which is under 150, so 5.95 delivery gives 75.82.
        api.updateCartArticles(mapOf("articles[201]" to "3")).execute()         // + 3 x 9.99, below 150: + 5.95 delivery
        assertEquals(75.82, total(api), 0.001)
        api.updateCartArticles(mapOf("articles[101]" to "4")).execute()         // 159.60 + 29.97: free delivery
        // 4 × 39.90 = 159.60, plus 29.97 = 189.57, which is over the threshold, so delivery is
        // free.
        assertEquals(189.57, total(api), 0.001)
        api.deleteCartArticles(mapOf("articles[201]" to "0")).execute()
        assertEquals(159.60, total(api), 0.001)

        // Asking for more of article 102 than the server stocks is refused, and the next assert
        // shows the cart total is unchanged.
        val overStock = CallAwaiter.toResult(api.updateCartArticles(mapOf("articles[102]" to "4")).execute())
        assertTrue((overStock as Failure).exception.exception is SideException.UndeliverableArticlesException)
        assertEquals(159.60, total(api), 0.001)
        // 10 % off 159.60 leaves 143.64: under the free-delivery threshold again
        assertEquals(149.59, ShopServer.shop.totals(mapOf(101L to 4), "WELCOME10").total, 0.001)
    }

    @Test
    fun loginRefusesAWrongPasswordAndOpensTheCustomersCart() {
        val auth = retrofit.create(CustomerAuthApi::class.java)
        val refused = CallAwaiter.toResult(auth.login(mapOf("email" to "anna@shop.example", "password" to "wrong")).execute())
        val error = (refused as Failure).exception
        assertTrue(error.exception is SideException.AuthException)
        assertNotNull(error.getWarning("password"))

        // The upper-case email still logs in, and the server answers with the lower-case address.
        val user = (CallAwaiter.toResult(auth.login(mapOf("email" to "ANNA@shop.example", "password" to "secret1")).execute()) as ApiSuccess).data.data
        assertEquals("anna@shop.example", user.email)
        hash = user.session.hash!!
        // The saved cart of 9.99 is under the threshold, so the total includes 5.95 delivery.
        assertEquals(9.99, total(retrofit.create(ApiService::class.java)) - 5.95, 0.001)  // her saved cart: one oil filter
    }

    @Test
    fun anOrderIsMadeFromTheCartAndTakesItsStock() {
        val user = (CallAwaiter.toResult(retrofit.create(CustomerAuthApi::class.java)
            .login(mapOf("email" to "anna@shop.example", "password" to "secret1")).execute()) as ApiSuccess).data.data
        hash = user.session.hash!!
        val api = retrofit.create(ApiService::class.java)
        // Address 99 is not in her address book, so the order is refused with
        // AddressbookException.
        val missing = CallAwaiter.toResult(api.processCartOrder(mapOf("shippingAddressId" to "99", "paymentId" to "1")).execute())
        assertTrue((missing as Failure).exception.exception is SideException.AddressbookException)

        val order = (CallAwaiter.toResult(api.processCartOrder(mapOf("shippingAddressId" to "11", "billingAddressId" to "11", "paymentId" to "1"))
            .execute()) as ApiSuccess).data.data
        // Her cart holds one item at 9.99, plus 5.95 delivery.
        assertEquals(15.94, ShopServer.shop.data.orders.single { it.number == order.orderNumber }.total, 0.001)  // 9.99 + 5.95
        assertEquals(39, ShopServer.shop.article(201).stock)
        // Placing the order empties the cart.
        assertEquals(0.0, total(api), 0.001)
    }
}
