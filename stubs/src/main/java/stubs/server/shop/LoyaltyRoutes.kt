// Stand-in for the shop's REST server (not to be had): loyalty — daily check-in (a bonus a day, a week's row),
// coupons and new-user offers, bonuses.
package stubs.server.shop

import java.time.LocalDate

/** The coupon [code], if it exists and has not expired. */
fun Shop.coupon(code: String): Coupon = data.coupons.firstOrNull { it.code.equals(code.trim(), ignoreCase = true) }
    ?.takeIf { it.expiresAt.isEmpty() || LocalDate.parse(it.expiresAt) >= LocalDate.now() }
    ?: invalid("coupon" to "This coupon code is not valid")

fun Routes.loyalty(shop: Shop) {
    val dayBonus = listOf(0.1, 0.1, 0.2, 0.2, 0.3, 0.3, 1.0)

    /** The days in a row, ending today or yesterday, that the customer checked in. */
    fun streak(c: Customer): Int {
        var day = LocalDate.now().let { if (it.toString() in c.checkins) it else it.minusDays(1) }
        var n = 0
        while (day.toString() in c.checkins) { n++; day = day.minusDays(1) }
        return n
    }
    fun info(c: Customer): Map<String, Any?> {
        val n = streak(c)
        return mapOf("current" to n % 7, "checked" to (LocalDate.now().toString() in c.checkins),
            "earned" to shop.price((0 until n % 7).sumOf { dayBonus[it] }),
            "days" to dayBonus.mapIndexed { i, v -> mapOf("value" to shop.price(v), "type" to if (i < n % 7) "checked" else "open") })
    }
    get("v6/customer/checkin/requirements") { r ->
        val c = shop.loggedIn(r)
        mapOf("emailSubscription" to c.subscribed, "pushSubscription" to c.devices.isNotEmpty())
    }
    get("v6/customer/checkin") { r -> info(shop.loggedIn(r)) }
    post("v6/customer/checkin") { r ->
        val c = shop.loggedIn(r)
        val today = LocalDate.now().toString()
        if (today in c.checkins) invalid("checkin" to "You have already checked in today")
        val day = streak(c) % 7
        c.checkins += today
        c.bonus = Shop.round(c.bonus + dayBonus[day])
        info(c)
    }
    get("v6/customer/new-user-offers/coupon") { r ->
        val c = shop.customer(r)
        val code = c?.coupons?.firstOrNull()
        if (c != null && shop.data.orders.none { it.customerId == c.id } && code != null) mapOf("couponCode" to code)
        else mapOf("reason" to mapOf("title" to "No offer", "message" to "The welcome coupon is for a first order"))
    }
    get("v6/customer/new-user-offers/delivery") { r ->
        val c = shop.customer(r)
        val first = c == null || shop.data.orders.none { it.customerId == c.id }
        mapOf("isAvailable" to first, "reason" to if (first) null else mapOf("title" to "No offer", "message" to "Free delivery is for a first order"))
    }
}
