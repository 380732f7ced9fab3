// Stand-in for the shop's REST server (not to be had): one server on this machine's loopback, on a free port,
// serving the v6/… and v7/… paths the app's Retrofit interfaces name, area by area (the *Routes.kt files beside
// this one), from a shop held in memory. start() returns the base URL the app's base-URL setting is pointed at.
package stubs.server.shop

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors

object ShopServer {
    private var server: HttpServer? = null
    private var base: String? = null

    /** The shop of the running server (tests read and set its state). */
    @JvmStatic
    lateinit var shop: Shop
        private set

    /** Starts the server once (loaded afresh from shop.json) and returns its base URL, e.g. http://127.0.0.1:40123/. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        base?.let { return it }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        val url = "http://${s.address.address.hostAddress}:${s.address.port}/"
        val shop = Shop.load(url)
        val routes = Routes(shop)
        routes.system(shop); routes.pages(shop); routes.polls(shop); routes.push(shop); routes.deeplinks(shop)
        routes.catalogue(shop); routes.search(shop); routes.tyres(shop)
        routes.customer(shop); routes.addresses(shop); routes.cars(shop)
        routes.cart(shop); routes.checkout(shop); routes.payments(shop); routes.wallet(shop); routes.paylink(shop); routes.braintree(shop); routes.loyalty(shop); routes.plus(shop); routes.reviews(shop)
        s.createContext("/") { routes.handle(it) }
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "shop-server").apply { isDaemon = true } }
        s.start()
        this.shop = shop
        server = s; base = url
        return url
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null; base = null
    }
}
