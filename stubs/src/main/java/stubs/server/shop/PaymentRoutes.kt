// Stand-in for the shop's REST server (not to be had): payments — the payment methods the cart can be paid with
// (bank transfer, PayPal, card, MB WAY, each up to its limit). Paying itself goes through the payment stand-ins and
// stays unpaid unless a test's own call pays it. MB WAY's payments API (v6/payments). The wallet: saved cards, bank
// account, deposit balance and history. Pay by link: the order a link names, paid by the method chosen. Braintree's
// server side: token, saved-card nonce, process (a card payment is settled only where a test sets Shop.cardsSettle).
package stubs.server.shop

import com.google.gson.JsonObject

fun Shop.payment(id: String): JsonObject = data.payments.firstOrNull { it.get("id").asString == id } ?: invalid("paymentId" to "Choose a payment method")

/** A payment method as the app reads it, with the customer's saved cards that pay by it. */
fun Shop.offered(p: JsonObject, c: Customer?): JsonObject = p.deepCopy().apply {
    add("savedCreditCards", com.google.gson.JsonArray().apply { c?.cards?.filter { it.get("paymentId")?.asString == p.get("id").asString }?.forEach { add(it) } })
    add("paymentTypes", com.google.gson.JsonArray())
}

fun Routes.payments(shop: Shop) {
    post("v6/cart/payments") { r ->
        val total = shop.totals(shop.cartOf(r), shop.session(r).coupon).total
        mapOf("payments" to shop.data.payments.filter { p -> p.get("limit")?.asDouble?.let { total <= it } ?: true }.map { shop.offered(it, shop.customer(r)) })
    }
    gateway(shop)
}

/**
 * The payments API an order is paid through with an Adyen component (MB WAY): a payment made for an unpaid order, its
 * configuration (the order's payment method), the shopper's mobile number (answered by an await action: she confirms in
 * the MB WAY app) and the confirmation, which pays the order only when its details carry the await action's payment data.
 */
private fun Routes.gateway(shop: Shop) {
    class Pay(val uuid: String, val order: Order) {
        val method = shop.payment(order.paymentId.toString())
        var awaiting: String? = null
    }
    val made = HashMap<String, Pay>()
    fun pay(r: Req) = made[r.arg("uuid")] ?: notFound("Payment")
    fun answer(p: Pay, vararg more: Pair<String, Any?>): Map<String, Any?> =
        mapOf("code" to if (p.order.paid) "paid" else "pending", "paymentMethodId" to p.order.paymentId,
            "paymentMethodAlias" to p.method.get("alias").asString) + more
    post("v6/payments") { r ->
        val order = shop.data.orders.firstOrNull { it.id.toString() == r.need("orderId") } ?: notFound("Order")
        if (order.paid) throw ApiError(422, "This order is paid", "PaymentException")
        Pay(shop.newHash(), order).also { made[it.uuid] = it }.let { mapOf("uuid" to it.uuid) }
    }
    get("v6/payments/{uuid}/configuration") { r ->
        val p = pay(r)
        answer(p, "data" to mapOf("clientKey" to "client-key-${p.uuid}", "paymentMethods" to listOf(mapOf("type" to p.method.get("method").asString))))
    }
    post("v6/payments/{uuid}/submit") { r ->
        val p = pay(r)
        if (!Regex("""\+351\d{9}""").matches(r.need("phoneNumber"))) invalid("phoneNumber" to "Enter a valid mobile number")
        p.awaiting = shop.newHash()
        answer(p, "nextAction" to mapOf("type" to "await", "data" to mapOf("type" to "await", "paymentData" to p.awaiting,
            "paymentMethodType" to p.method.get("method").asString)))
    }
    post("v6/payments/{uuid}/confirm") { r ->
        val p = pay(r)
        val data = r.field("data")?.asJsonObject?.get("paymentData")?.takeIf { !it.isJsonNull }?.asString
        if (p.awaiting == null || data != p.awaiting) throw ApiError(402, "The payment was not completed", "PaymentException")
        p.order.paid = true
        answer(p, "nextAction" to mapOf("type" to "none"))
    }
}

/** The wallet: saved cards, the bank account and the deposit, with its balance and history. */
fun Routes.wallet(shop: Shop) {
    get("v6/customer/creditcards/{paymentId}") { r -> shop.loggedIn(r).cards.filter { it.get("paymentId")?.asString == r.arg("paymentId") } }
    delete("v6/customer/creditcard/{id}") { r ->
        val c = shop.loggedIn(r)
        if (!c.cards.removeIf { it.get("id").asLong == r.argLong("id") }) notFound("Card ${r.arg("id")}")
        c.cards
    }
    fun bank(c: Customer) = mapOf("id" to c.id, "account" to c.bank, "deposit" to shop.price(balances(c).lastOrNull() ?: 0.0))
    get("v6/customer/bank-details") { r -> bank(shop.loggedIn(r)) }
    put("v6/customer/bank-details") { r ->
        val c = shop.loggedIn(r)
        val owner = r.need("owner"); val iban = r.q("iban")?.replace(" ", "").orEmpty()
        if (!Regex("[A-Z]{2}[0-9]{2}[A-Z0-9]{10,30}").matches(iban)) invalid("iban" to "Enter a valid IBAN")
        c.bank = com.google.gson.JsonObject().apply {
            addProperty("id", shop.nextId()); addProperty("owner", owner); addProperty("iban", iban)
            addProperty("kto", r.q("kto")); addProperty("blz", r.q("blz"))
        }
        bank(c)
    }
    delete("v6/customer/bank-details") { r -> shop.loggedIn(r).apply { bank = null }.let { bank(it) } }
    get("v6/customer/deposit/balance") { r -> mapOf("balance" to shop.price(balances(shop.loggedIn(r)).lastOrNull() ?: 0.0)) }
    get("v6/customer/deposit") { r ->
        val c = shop.loggedIn(r)
        val balances = balances(c)
        val items = c.deposits.mapIndexed { i, d ->
            val type = d.get("type").asInt
            mapOf("orderId" to d.get("orderId")?.asInt, "sum" to shop.price(d.get("amount").asDouble), "type" to type,
                "balance" to shop.price(balances[i]), "createdAt" to d.get("createdAt")?.asString,
                "typeMessage" to when (type) { 1 -> "Spent"; 2 -> "Credited"; else -> "Returned" })
        }.reversed()
        val (slice, pagination) = paged(items, r.page())
        mapOf("results" to slice, "pagination" to pagination)
    }
}

/** The deposit balance after each entry: credited and returned amounts add, spent ones take away. */
private fun balances(c: Customer): List<Double> =
    c.deposits.runningFold(0.0) { sum, d -> sum + d.get("amount").asDouble * (if (d.get("type").asInt == 1) -1 else 1) }.drop(1).map { Shop.round(it) }

/** Pay by link: the order a link's hash names, with its amount, and the payment of it by the method chosen. */
fun Routes.paylink(shop: Shop) {
    fun orderOf(hash: String) = shop.data.orders.firstOrNull { it.paylink == hash } ?: notFound("Pay link")
    // The order's payment as placed (OrderCreateResponse.Data): the app reads its id, alias and urls from it.
    fun created(o: Order, payment: com.google.gson.JsonObject) = mapOf("success" to true, "orderId" to o.id,
        "orderNumber" to o.number, "commercialOrderId" to o.number, "paylinkId" to o.id,
        "paymentAlias" to payment.get("alias").asString, "renderableUrl" to "",
        "urls" to mapOf("success" to shop.url("payment/success/${o.id}"), "error" to shop.url("payment/error/${o.id}"),
            "cancel" to shop.url("payment/cancel/${o.id}")),
        "messages" to mapOf("errors" to emptyList<Any>()))
    get("v6/cart/paylink/{hash}") { r ->
        val o = orderOf(r.arg("hash"))
        if (o.paid) throw ApiError(422, "This order is paid", "PaylinkException")
        val customer = shop.data.customers.firstOrNull { it.id == o.customerId }
        val address = customer?.addresses?.firstOrNull { it.id == o.addressId }?.let { shop.address(it) }
        val zero = shop.price(0.0)
        mapOf("isSubscription" to false, "address" to address, "payment" to shop.offered(shop.payment(o.paymentId.toString()), null),
            "paylink" to mapOf("id" to o.id, "amount" to shop.price(o.total)), "response" to created(o, shop.payment(o.paymentId.toString())),
            "order" to mapOf("id" to o.id, "paymentId" to o.paymentId, "createdAt" to o.date, "surcharge" to zero, "deposit" to zero,
                "discount" to shop.price(o.discount), "bonus" to zero, "deliveryCost" to shop.price(o.delivery), "paymentCost" to zero,
                "tvaHolder" to "", "tva" to zero, "grandTotal" to shop.price(o.total),
                "articlesTotal" to shop.price(o.lines.sumOf { it.price * it.qty }), "securityOrderCost" to zero,
                "currency" to shop.project().getAsJsonObject("currency").get("iso").asString, "currencyObj" to shop.project().get("currency"),
                "address" to address, "articles" to o.lines.map { shop.product(shop.article(it.articleId), it.qty) }))
    }
    post("v6/payment/paylink") { r ->
        val hash = r.need("hash")
        val o = orderOf(hash)
        val payment = shop.payment(r.need("paymentId"))
        o.paymentId = payment.get("id").asInt
        mapOf("response" to created(o, payment))
    }
}

/**
 * Braintree's server side: a client token for an order, a nonce for a saved card, and the order paid by a nonce (not
 * completed unless a test sets Shop.cardsSettle); a card paid with and asked to be saved joins the customer's cards.
 */
fun Routes.braintree(shop: Shop) {
    fun orderOf(r: Req) = (r.q("orderId") ?: r.q("paylinkId"))?.let { id -> shop.data.orders.firstOrNull { it.id.toString() == id } }
        ?: notFound("Order")
    post("v6/braintree/generate-token") { r -> mapOf("token" to "client-token-${orderOf(r).id}") }
    post("v6/braintree/tokenize-card") { r ->
        val card = shop.loggedIn(r).cards.firstOrNull { it.get("alias").asString == r.need("alias") } ?: notFound("Card")
        mapOf("nonce" to "saved-card-${card.get("id").asLong}")
    }
    post("v6/braintree/process") { r ->
        val order = orderOf(r)
        val nonce = r.need("paymentMethodNonce")
        if (!shop.cardsSettle) throw ApiError(402, "The payment was not completed", "PaymentException")
        order.paid = true
        val card = com.braintreepayments.api.card.CardClient.cards[nonce]
        val customer = shop.data.customers.firstOrNull { it.id == order.customerId }
        if (card != null && customer != null && r.q("saveCreditCard") in setOf("1", "true")) customer.cards += JsonObject().apply {
            val number = card.number.orEmpty()
            addProperty("id", shop.nextId()); addProperty("alias", shop.newHash()); addProperty("paymentId", order.paymentId.toString())
            addProperty("brand", when (number.first()) { '4' -> "visa"; '5' -> "mastercard"; '3' -> "americanexpress"; else -> "card" })
            addProperty("card", "**** **** **** ${number.takeLast(4)}"); addProperty("holderName", card.cardholderName)
            addProperty("expire", "${card.expirationMonth}/${card.expirationYear.orEmpty().takeLast(2)}")
        }
        mapOf("success" to true, "orderId" to order.id)
    }
}
