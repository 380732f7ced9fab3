// Stand-in for the shop's REST server (not to be had): payments — the payment methods the cart can be paid with
// (bank transfer, PayPal, card, each up to its limit). Paying itself goes through the payment stand-ins and stays
// unpaid unless a test's own call pays it.
package stubs.server.shop

import com.google.gson.JsonObject

fun Shop.payment(id: String): JsonObject = data.payments.firstOrNull { it.get("id").asString == id } ?: invalid("paymentId" to "Choose a payment method")

fun Routes.payments(shop: Shop) {
    post("v6/cart/payments") { r ->
        val total = shop.totals(shop.cartOf(r), shop.session(r).coupon).total
        mapOf("payments" to shop.data.payments.filter { p -> p.get("limit")?.asDouble?.let { total <= it } ?: true }.map { p ->
            p.deepCopy().apply { add("savedCreditCards", com.google.gson.JsonArray()); add("paymentTypes", com.google.gson.JsonArray()) }
        })
    }
}
