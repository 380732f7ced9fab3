// Stand-in for the shop's REST server (not to be had): the shop it holds in memory, loaded from shop.json beside
// this package in the resources (categories, articles with prices and stock, tyres, cars, customers, carts, orders,
// coupons, bonuses), the sessions the app opens, and the money format.
package stubs.server.shop

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.Locale
import java.util.UUID

class Category {
    var id = 0; var parentId = 0; var title = ""; var alias = ""; var weight = 0
    /** category, tyre or logical-group for a top category; subcategory or tyre below it. */
    var type = "category"
    var discount = 0
}

class Article {
    var id = 0L; var gaId = 0; var genericArticle = ""; var title = ""; var brand = ""; var brandNo = ""
    var number = ""; var ean = ""; var price = 0.0; var oldPrice: Double? = null; var stock = 0
    var minQty = 1; var stepQty = 1; var bonus = 0.0; var freeDelivery = false
    var categories: List<Int> = emptyList()
    /** Car type ids it fits; empty: fits every car. */
    var cars: List<Long> = emptyList()
    var oens: List<String> = emptyList()
    /** Filterable properties by filter alias (brand, season, width, …). */
    var attrs: Map<String, String> = emptyMap()
    var description: Map<String, String> = emptyMap()
    /** Its photos, as paths on this server. */
    var images: List<String> = emptyList()
    var sellerId: Int? = null
    /** Its marketing description (the product page's description block): bullet lines and free text. */
    var bullets: List<String> = emptyList(); var about = ""
}

class FilterDef { var alias = ""; var title = "" }

class CarType { var id = 0L; var title = ""; var engine = ""; var fuel = ""; var kw = 0; var hp = 0; var yearFrom = 0; var yearTo = 0; var kba: List<String> = emptyList(); var tyreSizes: List<String> = emptyList() }
class CarModel { var id = 0L; var title = ""; var yearFrom = 0; var yearTo = 0; var types: List<CarType> = emptyList() }
class Manufacturer { var id = 0L; var title = ""; var top = false; var models: List<CarModel> = emptyList() }

/** Under the names of the app's AddressEntity. */
class Address {
    var id = 0L; var honorific = "mr"; var firstName = ""; var lastName = ""; var company = ""; var street = ""; var house = ""
    var postcode = ""; var city = ""; var countryId = 0; var phone = ""; var comment = ""; var vat = ""; var tin = ""
    var type = "shipping"; var main = false

    /** A copy to check changes on, so a refused change leaves the address as it was. */
    fun copy(): Address = Gson().let { it.fromJson(it.toJson(this), Address::class.java) }
}

class Customer {
    var id = 0L; var email = ""; var password = ""; var firstName = ""; var lastName = ""; var phone = ""
    var subscribed = false; var bonus = 0.0
    /** Whether the shop asks her to actualise her e-mail (v6/sales/email/actualization/status). */
    var emailDue = false
    /** The code a password-recovery mail would carry (none is sent from here). */
    var resetToken: String? = null
    var addresses: MutableList<Address> = mutableListOf()
    /** Car type ids in the garage; the first is the main car. */
    var cars: MutableList<Long> = mutableListOf()
    var cart: MutableMap<Long, Int> = linkedMapOf()
    var wishlist: MutableList<Long> = mutableListOf()
    var coupons: MutableList<String> = mutableListOf()
    /** The coupon the customer shares with friends (invite and earn). */
    var inviteCode = ""
    var checkins: MutableList<String> = mutableListOf()
    var devices: MutableList<String> = mutableListOf()
    /** Saved cards as the app's CreditCardEntity, each with the paymentId of the method it pays by. */
    var cards: MutableList<JsonObject> = mutableListOf()
    /** The bank account (the app's BankAccount), or none. */
    var bank: JsonObject? = null
    /** Deposit entries, oldest first: orderId, amount, type (1 spent, 2 credited, 3 returned), createdAt. */
    var deposits: MutableList<JsonObject> = mutableListOf()
}

class OrderLine { var articleId = 0L; var qty = 0; var price = 0.0 }
class Order {
    var id = 0L; var number = ""; var customerId = 0L; var date = ""; var status = "new"; var paid = false
    var lines: List<OrderLine> = emptyList(); var delivery = 0.0; var discount = 0.0; var total = 0.0
    var addressId = 0L; var paymentId = 0; var coupon: String? = null
    /** The customer's rating of it (0 to 10) and her comment, once she rated it. */
    var rating: Int? = null; var comment: String? = null
    /** The key of its invoice's download link (the link is opened without the app's session), made on first ask. */
    var invoiceKey: String? = null
    /** The hash of the link it can be paid by, if it has one. */
    var paylink: String? = null
    /** A Lanvivex Plus order: the plan and price option bought, the day it runs to, and whether it was cancelled. */
    var plan: Int? = null; var planPriceId: Int? = null; var activeTill = ""; var canceled = false
}

/** A product review, or an answer to one (parentId); likes by who gave them (customer id or session hash): 1 like, 2 dislike. */
class Review {
    var id = 0L; var articleId = 0L; var parentId = 0L; var customerId: Long? = null; var customerName = ""; var text = ""
    var rating = 0; var date = ""; var languageId = 1; var countryId = 1; var type = "articleAnswer"
    var likes: MutableMap<String, Int> = linkedMapOf()
    /** The text in other languages, by language id. */
    var translations: Map<String, String> = emptyMap()
}

/** Lanvivex Plus: what it offers (features), where (countries), its plans and their price options, how it is paid. */
class PlusPrice { var id = 0; var period = "month"; var title = ""; var amount = 0.0; var months = 1 }
class PlusPlanDef {
    var id = 0; var name = ""; var subscriptionType = ""; var color = 0; var haveFreeCancel = false; var defaultSelected = false
    /** The aliases of the features it includes. */
    var features: List<String> = emptyList()
    var prices: List<PlusPrice> = emptyList()
}
class PlusData {
    var title = ""; var description = ""; var alias = "plus"
    var features: List<JsonObject> = emptyList()
    var countries: List<Int> = emptyList()
    var payments: List<String> = emptyList()
    var plans: List<PlusPlanDef> = emptyList()
}

/** Invite and earn: what a friend gets off a first order (from [minTotal]) and what the inviter earns per friend. */
class InviteOffer { var title = ""; var give = 0.0; var earn = 0.0; var minTotal = 0.0 }
class Coupon { var code = ""; var title = ""; var percent = 0.0; var amount = 0.0; var minTotal = 0.0; var expiresAt = "" }
/** A trophy: earned once the customer's count of [counts] (orders, cars, reviews, check-ins) reaches [goal]. */
class TrophyDef { var id = 0; var block = ""; var title = ""; var icon = ""; var counts = ""; var goal = 1 }

class ShopData {
    var projects: List<JsonObject> = emptyList()
    var countries: List<JsonObject> = emptyList()
    var languages: List<JsonObject> = emptyList()
    var translations: Map<String, String> = emptyMap()
    var system: JsonObject = JsonObject()
    var categories: List<Category> = emptyList()
    var filters: List<FilterDef> = emptyList()
    var articles: List<Article> = emptyList()
    var manufacturers: List<Manufacturer> = emptyList()
    var customers: MutableList<Customer> = mutableListOf()
    var orders: MutableList<Order> = mutableListOf()
    var coupons: List<Coupon> = emptyList()
    var invite: InviteOffer = InviteOffer()
    var trophies: List<TrophyDef> = emptyList()
    var pages: List<JsonObject> = emptyList()
    /** The promo page's promotion: its title and its header and footer images (its banners are the articles on sale). */
    var promo: JsonObject = JsonObject()
    var polls: List<JsonObject> = emptyList()
    var payments: List<JsonObject> = emptyList()
    var reviews: MutableList<Review> = mutableListOf()
    var plus: PlusData = PlusData()
    var deliveryCost = 0.0
    var freeDeliveryFrom = 0.0
    /** The save-order offer of a cart: its price, its lines and its "more info" button, which opens the page [pageId]. */
    var safeOrder: JsonObject = JsonObject()
    var departments: List<JsonObject> = emptyList()
}

/** What the app opened: its registration hash, then the customer it logged in as, and a guest's cart. */
class Session(val hash: String) {
    var customerId: Long? = null
    val cart: MutableMap<Long, Int> = linkedMapOf()
    var coupon: String? = null
    /** A guest's cars (car type ids), the first the main car. */
    val cars: MutableList<Long> = mutableListOf()
    /** Who a guest checks out as: the addresses given and the orders made, under an id of its own (in no customer list). */
    val guest = Customer()
}

class Shop(val data: ShopData, val baseUrl: String) {
    val sessions = HashMap<String, Session>()
    /** The analytics consents the app posted (deviceName, storeCountry, analytic: service -> 0/1), by session hash. */
    val consents = HashMap<String, JsonObject>()
    /** The poll answers the app sent (poll id -> the chosen answer ids), by session hash. */
    val pollAnswers = HashMap<String, MutableMap<Int, List<Int>>>()
    /** Whether Braintree's server side settles the card payments it is sent (v6/braintree/process): not unless a test sets it. */
    var cardsSettle = false
    private var ids = 1000L

    fun nextId() = ++ids
    fun newHash(): String = UUID.randomUUID().toString().replace("-", "")

    fun session(r: Req): Session = sessions.getOrPut(r.hash) { Session(r.hash).apply { guest.id = nextId() } }
    fun customer(r: Req): Customer? = session(r).customerId?.let { id -> data.customers.firstOrNull { it.id == id } }
    fun loggedIn(r: Req): Customer = customer(r) ?: unauthorized()
    /** Who checks out: the customer, else the session's guest (addresses, orders). */
    fun buyer(r: Req): Customer = customer(r) ?: session(r).guest
    fun cartOf(r: Req): MutableMap<Long, Int> = customer(r)?.cart ?: session(r).cart
    fun carsOf(r: Req): MutableList<Long> = customer(r)?.cars ?: session(r).cars

    fun article(id: Long): Article = data.articles.firstOrNull { it.id == id } ?: notFound("Article $id")
    fun articleOrNull(id: Long): Article? = data.articles.firstOrNull { it.id == id }
    fun category(id: Int): Category = data.categories.firstOrNull { it.id == id } ?: notFound("Category $id")
    fun carType(id: Long): CarType = data.manufacturers.flatMap { m -> m.models.flatMap { it.types } }.firstOrNull { it.id == id }
        ?: notFound("Car $id")
    fun fits(a: Article, carId: Long?): Boolean = carId == null || a.cars.isEmpty() || carId in a.cars

    /** The project the app asks for (api-project-country), else the first. */
    fun project(r: Req? = null): JsonObject {
        val asked = r?.headers?.getFirst("api-project-country")?.toIntOrNull()
        return data.projects.firstOrNull { it.get("projectId")?.asInt == asked } ?: data.projects.first()
    }

    /** The language the app asks for (api-project-lang), else the project's. */
    fun language(r: Req): Int = r.headers.getFirst("api-project-lang")?.toIntOrNull() ?: project(r).get("languageId").asInt

    fun url(path: String) = baseUrl + path

    /** The app's Price: default and current in the project's currency, and the text it shows. */
    fun price(amount: Double): Map<String, Any> {
        val currency = project().getAsJsonObject("currency")
        val iso = currency.get("iso").asString; val sign = currency.get("sign").asString
        val money = mapOf("price" to round(amount), "currency" to iso, "sign" to sign)
        val text = format(amount, sign, currency.get("left")?.asBoolean == true)
        return mapOf("default" to money, "current" to money, "formatted" to text, "formattedDefault" to text)
    }

    fun format(amount: Double, sign: String, left: Boolean): String {
        val number = String.format(Locale.GERMANY, "%.2f", amount)
        return if (left) "$sign$number" else "$number $sign"
    }

    companion object {
        fun round(v: Double) = Math.round(v * 100) / 100.0

        fun load(baseUrl: String): Shop {
            val text = Shop::class.java.getResourceAsStream("/stubs/server/shop/shop.json")!!.readBytes().toString(Charsets.UTF_8)
            return Shop(Gson().fromJson(text, ShopData::class.java), baseUrl)
        }
    }
}
