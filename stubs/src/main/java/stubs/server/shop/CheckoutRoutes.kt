// Stand-in for the shop's REST server (not to be had): checkout and orders — the order recalculated for the chosen
// addresses, payment and coupon; the order made from the cart (stock taken, cart emptied); its payment status; the
// customer's orders history and one order's details; a reorder (its articles back in the cart) and the one-click
// order's set-up from the customer's last order; an order's rating; its payment and invoice (a PDF).
package stubs.server.shop

import java.time.LocalDateTime

/** What the app reads of a placed order: its ids, the payment's alias and the payment pages' addresses. */
fun Shop.placed(order: Order, payment: com.google.gson.JsonObject): Map<String, Any> =
    mapOf("orderId" to order.id.toString(), "orderNumber" to order.number, "commercialOrderId" to order.number,
        "paymentAlias" to payment.get("alias").asString, "success" to true, "messages" to emptyMap<String, Any>(),
        "urls" to mapOf("success" to url("payment/success/${order.id}"), "error" to url("payment/error/${order.id}"),
            "cancel" to url("payment/cancel/${order.id}")),
        "renderableUrl" to "")

fun Routes.checkout(shop: Shop) {
    fun money(v: Double) = shop.price(v)
    fun summary(alias: String, title: String, v: Double) = mapOf("alias" to alias, "title" to annotated(title), "value" to money(v))

    post("v7/cart/recalculate") { r ->
        val c = shop.buyer(r)
        val cart = shop.cartOf(r)
        if (cart.isEmpty()) invalid("cart" to "The cart is empty")
        r.long("shippingAddressId")?.let { shop.addressOf(c, it) }
        val payment = r.q("paymentId")?.let { shop.payment(it) }
        val coupon = r.q("coupon")?.let { code -> shop.coupon(code).code }
        val t = shop.totals(cart, coupon ?: shop.session(r).coupon)
        mapOf("sections" to listOf(mapOf("items" to cart.map { (id, qty) -> shop.product(shop.article(id), qty) })),
            "summary" to listOfNotNull(summary("subtotal", "Articles", t.subtotal),
                summary("discount", "Coupon", -t.discount).takeIf { t.discount > 0 }, summary("delivery", "Delivery", t.delivery)),
            "payment" to payment, "total" to shop.price(t.total), "warnings" to emptyList<Any>(),
            "isBeldeLixEnabled" to false, "currencyIsNotSupported" to false, "basketLogKey" to shop.session(r).hash,
            "newUserOffers" to mapOf("beldeLixPrice" to shop.price(0.0)),
            "freeDeliveryThreshold" to mapOf("totalAmount" to shop.price(shop.data.freeDeliveryFrom), "freeDeliveryAvailable" to (t.delivery == 0.0),
                "missingAmount" to shop.price(0.0), "indicatorActive" to false, "indicatorPosition" to 1.0,
                "tooltip" to annotated(""), "textBlock" to annotated("")))
    }
    post("v6/cart/process") { r ->
        val c = shop.buyer(r)
        val cart = shop.cartOf(r)
        if (cart.isEmpty()) invalid("cart" to "The cart is empty")
        val shipping = shop.addressOf(c, r.long("shippingAddressId") ?: invalid("shippingAddressId" to "Choose a delivery address"))
        shop.addressOf(c, r.long("billingAddressId") ?: shipping.id)
        val payment = shop.payment(r.q("paymentId") ?: invalid("paymentId" to "Choose a payment method"))
        val short = cart.keys.filter { shop.article(it).stock < cart.getValue(it) }
        if (short.isNotEmpty()) throw ApiError(422, "Some articles are no longer in stock", "UndeliverableArticlesException", ids = short)
        val code = r.q("discountCode")?.let { shop.coupon(it).code } ?: shop.session(r).coupon
        val t = shop.totals(cart, code)
        val order = Order().apply {
            id = shop.nextId(); number = "DE-$id"; customerId = c.id; date = LocalDateTime.now().withNano(0).toString()
            lines = cart.map { (aid, qty) -> OrderLine().apply { articleId = aid; this.qty = qty; price = shop.article(aid).price } }
            delivery = t.delivery; discount = t.discount; total = t.total; addressId = shipping.id
            paymentId = payment.get("id").asInt; coupon = code
        }
        cart.forEach { (aid, qty) -> shop.article(aid).stock -= qty }
        cart.clear(); shop.session(r).coupon = null
        code?.let { c.coupons.remove(it) }
        shop.data.orders += order
        shop.placed(order, payment)
    }
    /** An order as the history lists it: number, date (as the app parses it), its one package's status and articles, what it cost. */
    fun history(o: Order) = mapOf("orderNumber" to mapOf("title" to "Order number", "value" to o.number), "createdAt" to "${o.date}+0000",
        "isReorderAvailable" to o.lines.all { (shop.articleOrNull(it.articleId)?.stock ?: 0) > 0 },
        "packages" to listOf(mapOf("statuses" to listOf(mapOf("title" to o.status.replaceFirstChar { it.uppercase() }, "color" to 0, "isCurrent" to true)),
            "articles" to o.lines.map { mapOf("imageUrl" to "") })),
        "paymentDetails" to mapOf("title" to shop.payment(o.paymentId.toString()).get("title").asString, "total" to shop.price(o.total)))
    get("v6/customer/orders") { r ->
        val c = shop.loggedIn(r)
        val orders = shop.data.orders.filter { it.customerId == c.id && it.plan == null }.sortedByDescending { it.date }
        val (slice, pagination) = paged(orders.map { history(it) }, r.page())
        mapOf("results" to slice, "pagination" to pagination)
    }
    // One order of the customer's (by its number, as the history lists it): the history's fields, where it goes, its
    // package with each article and quantity.
    get("v6/customer/orders/{number}") { r ->
        val c = shop.loggedIn(r)
        val o = shop.data.orders.firstOrNull { it.number == r.arg("number") && it.customerId == c.id && it.plan == null } ?: notFound("Order")
        val a = shop.addressOf(c, o.addressId)
        @Suppress("UNCHECKED_CAST") val pkg = (history(o)["packages"] as List<Map<String, Any>>).single()
        history(o) + mapOf("deliveryInfo" to mapOf("title" to "Delivery address", "value" to "${a.firstName} ${a.lastName}, ${a.street} ${a.house}, ${a.postcode} ${a.city}"),
            "rateInfo" to mapOf("title" to "Your rating", "value" to o.rating?.let { "$it of 10" }.orEmpty()),
            "packages" to listOf(pkg + mapOf("logisticNumber" to mapOf("title" to "Package", "value" to "${o.number}-1"),
                "articles" to o.lines.map { mapOf("imageUrl" to "", "id" to it.articleId, "qty" to it.qty) })))
    }
    // Reorder: the order's articles go into the customer's cart again (added to what it holds, within the stock);
    // the answer is the articles put in.
    post("v6/customer/orders/{number}/reorder") { r ->
        val c = shop.loggedIn(r)
        val o = shop.data.orders.firstOrNull { it.number == r.arg("number") && it.customerId == c.id && it.plan == null } ?: notFound("Order")
        val after = LinkedHashMap(c.cart)
        o.lines.forEach { shop.setQty(after, it.articleId, (after[it.articleId] ?: 0) + it.qty) }
        c.cart.clear(); c.cart.putAll(after)
        mapOf("articles" to o.lines.map { shop.product(shop.article(it.articleId), it.qty) })
    }
    // One-click order's set-up for the articles sent (articles[id]=qty, checked against the stock): the addresses and
    // payment of the customer's last order; a guest gets only the e-mail given back.
    post("v6/cart/last-order-config") { r ->
        val articles = r.params.mapNotNull { (k, v) -> Regex("""^articles\[(\d+)]$""").find(k)?.let { it.groupValues[1].toLong() to (v.first().toIntOrNull() ?: invalid(k to "Not a quantity")) } }
        LinkedHashMap<Long, Int>().let { check -> articles.forEach { (id, qty) -> shop.setQty(check, id, qty) } }
        val c = shop.customer(r)
        val last = c?.let { shop.data.orders.filter { o -> o.customerId == it.id && o.plan == null }.maxByOrNull { o -> o.date } }
        val address = last?.let { o -> c.addresses.firstOrNull { it.id == o.addressId } }?.let { shop.address(it) }
        val payment = last?.let { shop.offered(shop.payment(it.paymentId.toString()), c) }
        mapOf("shippingAddress" to address, "billingAddress" to address, "payment" to payment?.let { mapOf("payment" to it) },
            "guestEmail" to r.q("email").takeIf { c == null })
    }
    // The customer's rating of one of her orders (0 to 10, a comment if she wrote one); the details show it since.
    post("v7/customer/orders/rate") { r ->
        val c = shop.loggedIn(r)
        val o = shop.data.orders.firstOrNull { it.number == r.need("orderId") && it.customerId == c.id && it.plan == null } ?: notFound("Order")
        val rating = r.field("rating")?.asInt?.takeIf { it in 0..10 } ?: invalid("rating" to "Rate the order from 0 to 10")
        o.rating = rating; o.comment = r.field("comment")?.asString
        mapOf("rating" to rating)
    }
    // An order's payment: what it cost, part by part, how it was paid, and its invoice once it is paid.
    get("v6/customer/orders/invoices/{number}") { r ->
        val c = shop.loggedIn(r)
        val o = shop.data.orders.firstOrNull { it.number == r.arg("number") && it.customerId == c.id && it.plan == null } ?: notFound("Order")
        fun part(alias: String, title: String, v: Double) = mapOf("alias" to alias, "title" to annotated(title), "value" to money(v))
        mapOf("summary" to listOfNotNull(part("subtotal", "Articles", Shop.round(o.lines.sumOf { it.price * it.qty })),
                part("discount", "Coupon", -o.discount).takeIf { o.discount > 0 }, part("delivery", "Delivery", o.delivery)),
            "total" to money(o.total), "totalAnnotation" to annotated("incl. VAT"),
            "paymentTitle" to shop.payment(o.paymentId.toString()).get("title").asString,
            "invoices" to listOfNotNull(o.takeIf { it.paid }?.let {
                val key = it.invoiceKey ?: shop.newHash().also { k -> it.invoiceKey = k }
                mapOf("title" to "Invoice ${it.number}", "text" to it.date.substringBefore('T'), "url" to shop.url("files/invoices/$key.pdf"))
            }))
    }
    // The invoice itself, a PDF: the order's articles, delivery, discount and total.
    get("files/invoices/{file}") { r ->
        val o = shop.data.orders.firstOrNull { it.invoiceKey != null && "${it.invoiceKey}.pdf" == r.arg("file") } ?: notFound("Invoice")
        val iso = shop.project().getAsJsonObject("currency").get("iso").asString
        fun amount(v: Double) = "%.2f %s".format(java.util.Locale.GERMANY, v, iso)
        FileAnswer("application/pdf", pdf(listOf("Invoice ${o.number}", "Date: ${o.date.substringBefore('T')}") +
            o.lines.map { "${it.qty} x ${shop.article(it.articleId).title}: ${amount(it.price * it.qty)}" } +
            listOfNotNull("Discount: -${amount(o.discount)}".takeIf { o.discount > 0 }, "Delivery: ${amount(o.delivery)}", "Total: ${amount(o.total)}")))
    }
    get("v7/cart/status/{orderId}") { r ->
        val c = shop.buyer(r)
        val order = shop.data.orders.firstOrNull { it.id.toString() == r.arg("orderId") && it.customerId == c.id } ?: notFound("Order")
        mapOf("isPaid" to order.paid)
    }
}

/** A one-page PDF with [lines] of text, one under the other. */
fun pdf(lines: List<String>): ByteArray {
    fun esc(t: String) = t.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
    val text = "BT /F1 12 Tf 50 800 Td 16 TL " + lines.joinToString(" ") { "(${esc(it)}) '" } + " ET"
    val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
        "<< /Length ${text.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$text\nendstream")
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.ISO_8859_1)
}
