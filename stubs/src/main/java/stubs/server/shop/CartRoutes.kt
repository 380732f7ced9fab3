// Stand-in for the shop's REST server (not to be had): cart — add, update and delete against the stock, clear, the
// v7 cart with its totals (subtotal, coupon discount, delivery, free-delivery threshold) and its save-order block, and related
// articles.
package stubs.server.shop

class Totals(val subtotal: Double, val discount: Double, val delivery: Double) {
    val total get() = Shop.round(subtotal - discount + delivery)
}

/** What [cart] costs: its articles, less the coupon (when its minimum is reached), plus delivery below the threshold. */
fun Shop.totals(cart: Map<Long, Int>, couponCode: String?): Totals {
    val subtotal = Shop.round(cart.entries.sumOf { (id, qty) -> article(id).price * qty })
    val coupon = data.coupons.firstOrNull { it.code == couponCode }?.takeIf { subtotal >= it.minTotal }
    val discount = Shop.round(coupon?.let { minOf(subtotal, it.amount + subtotal * it.percent / 100) } ?: 0.0)
    val delivery = if (cart.isEmpty() || subtotal - discount >= data.freeDeliveryFrom) 0.0 else data.deliveryCost
    return Totals(subtotal, discount, delivery)
}

/** Sets [id] to [qty] in [cart] (0 takes it out), within the article's stock and steps. */
fun Shop.setQty(cart: MutableMap<Long, Int>, id: Long, qty: Int) {
    val a = article(id)
    when {
        qty == 0 -> { cart.remove(id); return }
        qty < 0 -> invalid("articles[$id]" to "The quantity can't be negative")
        qty > a.stock -> throw ApiError(422, "Only ${a.stock} of ${a.title} in stock", "UndeliverableArticlesException",
            listOf("articles[$id]" to "Only ${a.stock} of ${a.title} in stock"))
        qty < a.minQty -> invalid("articles[$id]" to "At least ${a.minQty} of ${a.title}")
    }
    cart[id] = qty
}

/** A non-empty cart's save-order block (not applied: the app keeps that choice), its button linking the offer's page. */
fun Shop.safeOrder(cart: Map<Long, Int>): Map<String, Any>? = data.safeOrder.takeIf { cart.isNotEmpty() && it.has("pageId") }?.let { s ->
    val page = data.pages.first { it.get("id").asInt == s.get("pageId").asInt }
    mapOf("applied" to false, "price" to price(s.get("price").asDouble), "info" to mapOf(
        "lines" to s.getAsJsonArray("lines").map { it.asString },
        "button" to mapOf("title" to s.get("button").asString, "link" to mapOf("type" to "aboutPage",
            "info" to mapOf("id" to page.get("id").asInt, "title" to page.get("title").asString, "url" to url("pages/${page.get("id").asInt}"))))))
}

fun Routes.cart(shop: Shop) {
    fun articles(r: Req) = mapOf("basketLogKey" to shop.session(r).hash, "articles" to shop.cartOf(r).mapKeys { it.key.toString() })

    get("v6/cart/article/{articleId}/add") { r ->
        val a = shop.article(r.argLong("articleId"))
        val cart = shop.cartOf(r)
        shop.setQty(cart, a.id, cart[a.id]?.let { it + a.stepQty } ?: a.minQty)
        articles(r)
    }
    put("v6/cart/articles") { r ->
        val changes = r.params.mapNotNull { (k, v) ->
            Regex("""^articles\[(\d+)]$""").find(k)?.let { it.groupValues[1].toLong() to (v.first().toIntOrNull() ?: invalid(k to "Not a quantity")) }
        }
        if (changes.isEmpty()) invalid("articles" to "No articles given")
        val cart = shop.cartOf(r)
        val after = LinkedHashMap(cart)
        changes.forEach { (id, qty) -> shop.setQty(after, id, qty) }
        cart.clear(); cart.putAll(after)
        articles(r)
    }
    delete("v6/cart") { r ->
        shop.cartOf(r).clear(); shop.session(r).coupon = null
        articles(r)
    }
    get("v7/cart") { r ->
        val cart = shop.cartOf(r)
        val t = shop.totals(cart, shop.session(r).coupon)
        val missing = (shop.data.freeDeliveryFrom - (t.subtotal - t.discount)).coerceAtLeast(0.0)
        mapOf(
            "sections" to listOf(mapOf("items" to cart.map { (id, qty) -> shop.product(shop.article(id), qty, r.long("carId")) },
                "safeOrder" to shop.safeOrder(cart))),
            "carriers" to listOf(mapOf("carrierId" to 1, "carrierName" to "Standard", "selected" to true, "deliveryMethods" to listOf(
                mapOf("deliveryMethodId" to 1, "deliveryMethodName" to "Home delivery", "deliveryCost" to shop.price(t.delivery), "selected" to true)))),
            "bonus" to mapOf("discount" to shop.price(t.discount)),
            "isFreeDelivery" to (t.delivery == 0.0 && cart.isNotEmpty()),
            "total" to shop.price(t.total),
            "warnings" to cart.mapNotNull { (id, qty) ->
                shop.article(id).takeIf { qty > it.stock }?.let { mapOf("title" to it.title, "message" to "Only ${it.stock} in stock", "code" to "stock") }
            },
            "basketLogKey" to shop.session(r).hash, "currencyIsNotSupported" to false,
            "freeDeliveryThreshold" to mapOf("totalAmount" to shop.price(shop.data.freeDeliveryFrom), "freeDeliveryAvailable" to (missing == 0.0),
                "missingAmount" to shop.price(missing), "indicatorActive" to (missing > 0),
                "indicatorPosition" to ((t.subtotal - t.discount) / shop.data.freeDeliveryFrom).coerceIn(0.0, 1.0),
                "tooltip" to annotated("Free delivery from ${shop.price(shop.data.freeDeliveryFrom)["formatted"]}"),
                "textBlock" to annotated(if (missing > 0) "${shop.price(missing)["formatted"]} more for free delivery" else "Free delivery")))
    }
    get("v6/cart/related") { r ->
        val cart = shop.cartOf(r)
        val cats = cart.keys.flatMap { shop.article(it).categories }.toSet()
        mapOf("articles" to shop.data.articles.filter { it.id !in cart && it.categories.any { c -> c in cats } && it.stock > 0 }.map { shop.product(it) })
    }
}
