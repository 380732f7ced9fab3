// Stand-in for the shop's REST server (not to be had): loyalty — daily check-in (a bonus a day, a week's row),
// coupons and new-user offers, trophies, bonuses; Lanvivex Plus — its offer, plans and countries, the subscription bought through
// its own checkout (an order like any other: it runs only once paid, and paying goes through the payment stand-ins),
// and its cancellation.
package stubs.server.shop

import java.time.LocalDate

/** The coupon [code], if it exists and has not expired (else refused on the request's [field]). */
fun Shop.coupon(code: String, field: String = "coupon"): Coupon = data.coupons.firstOrNull { it.code.equals(code.trim(), ignoreCase = true) }
    ?.takeIf { it.expiresAt.isEmpty() || LocalDate.parse(it.expiresAt) >= LocalDate.now() }
    ?: invalid(field to "This coupon code is not valid")

fun Routes.loyalty(shop: Shop) {
    val dayBonus = listOf(0.1, 0.1, 0.2, 0.2, 0.3, 0.3, 1.0)

    /** The days in a row, ending today or yesterday, that the customer checked in. */
    fun streak(c: Customer): Int {
        var day = LocalDate.now().let { if (it.toString() in c.checkins) it else it.minusDays(1) }
        var n = 0
        while (day.toString() in c.checkins) { n++; day = day.minusDays(1) }
        return n
    }
    /** The kind of each day of the row (the app's CheckInDay types): the bigger bonuses are its extra days. */
    val dayType = listOf("normal", "normal", "extra1", "extra1", "extra2", "extra2", "extra3")
    /** The row as the app's CheckInInfo: current is today's day of the row (checked in today, or to check in). */
    fun info(c: Customer): Map<String, Any?> {
        val checked = LocalDate.now().toString() in c.checkins
        val day = (streak(c) - if (checked) 1 else 0) % 7
        return mapOf("current" to day, "checked" to checked,
            "earned" to shop.price((0 until if (checked) day + 1 else day).sumOf { dayBonus[it] }),
            "days" to dayBonus.mapIndexed { i, v -> mapOf("value" to shop.price(v), "type" to dayType[i]) })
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
    /** The bonus the customer holds (the app asks v6 for the bonuses screen, v7 for the balance dialog). */
    for (path in listOf("v6/customer/bonus/balance", "v7/customer/bonus/balance")) get(path) { r ->
        mapOf("balance" to shop.price(shop.loggedIn(r).bonus), "info" to "", "expiresAt" to null)
    }
    /** The bonus history, newest first: each check-in credited its day's bonus in the row it was part of. */
    get("v6/customer/bonus") { r ->
        val c = shop.loggedIn(r)
        var row = 0; var last: LocalDate? = null
        val items = c.checkins.sorted().map { LocalDate.parse(it) }.map { d ->
            row = if (last?.plusDays(1) == d) row + 1 else 0; last = d
            val v = shop.price(dayBonus[row % 7])
            mapOf("createdAt" to "${d}T00:00:00+0000", "value" to v, "type" to "14", "status" to annotated("Daily check-in"),
                "valueStr" to annotated("+${v["formatted"]}"), "expiresAt" to null)
        }.reversed()
        val (slice, pagination) = paged(items, r.page())
        mapOf("results" to mapOf("expirationDate" to null, "info" to "Your bonus: ${shop.price(c.bonus)["formatted"]}", "records" to slice),
            "pagination" to pagination)
    }
    /** The customer's coupons as the app's Coupon: a percentage or a fixed amount off, from a minimum order. */
    fun coupons(c: Customer): Map<String, Any?> {
        val codes = c.coupons
        return mapOf("coupons" to shop.data.coupons.filter { it.code in codes }.map { c ->
            mapOf("id" to shop.data.coupons.indexOf(c) + 1, "valid" to (c.expiresAt.isEmpty() || LocalDate.parse(c.expiresAt) >= LocalDate.now()),
                "type" to "coupon", "discountType" to if (c.percent > 0) "percentage" else "fixed", "code" to c.code,
                "value" to if (c.percent > 0) c.percent else c.amount, "valueStr" to if (c.percent > 0) "${c.percent} %" else shop.price(c.amount)["formatted"],
                "arguments" to mapOf("title" to c.title, "minSum" to c.minTotal,
                    "endDate" to c.expiresAt.takeIf { it.isNotEmpty() }?.let { "${it}T00:00:00+0000" }.orEmpty()))
        }, // with what the rows show beside them: the customer's orders, and the shop's promotion (none runs)
            "additional" to mapOf("orders" to mapOf("count" to shop.data.orders.count { it.customerId == c.id && it.plan == null }),
                "promotion" to mapOf("type" to "none", "percent" to 0, "maxPercent" to 0)))
    }
    get("v6/customer/coupons") { r -> coupons(shop.loggedIn(r)) }
    /** A code the customer adds (code=…): refused on that field unless known and running; else kept and applied to the cart. */
    post("v6/customer/coupons") { r ->
        val c = shop.loggedIn(r)
        val code = shop.coupon(r.q("code") ?: invalid("code" to "Please enter a coupon code"), "code").code
        if (code !in c.coupons) c.coupons += code
        shop.session(r).coupon = code
        coupons(c)
    }
    /** Trophy [t] for customer [c]: its progress is the customer's count of what it counts, against its goal. */
    fun trophy(c: Customer, t: TrophyDef): Map<String, Any> {
        val n = minOf(when (t.counts) {
            "orders" -> shop.data.orders.count { it.customerId == c.id && it.plan == null }
            "cars" -> c.cars.size
            "reviews" -> shop.data.reviews.count { it.customerId == c.id }
            "checkins" -> c.checkins.size
            else -> 0
        }, t.goal)
        return mapOf("id" to t.id, "icon" to t.icon, "title" to t.title, "progress" to n.toDouble() / t.goal,
            "status" to when { n >= t.goal -> "COMPLETED"; n > 0 -> "IN_PROGRESS"; else -> "IDLE" })
    }
    /** The customer's trophies by block. */
    get("v6/customer/trophies") { r ->
        val c = shop.loggedIn(r)
        val trophies = shop.data.trophies.map { t -> t to trophy(c, t) }
        val earned = trophies.filter { it.second["status"] == "COMPLETED" }.map { it.first }
        mapOf("profileTitle" to "My trophies", "trophiesTitle" to "Trophies", "firstTrophyId" to null,
            "profileInfo" to mapOf("userImage" to "", "fullName" to "${c.firstName} ${c.lastName}",
                "status" to "${earned.size} of ${trophies.size} trophies", "statusIcon" to "", "rating" to earned.size,
                "rankTitle" to "Trophies earned", "rank" to earned.size.toDouble() / trophies.size.coerceAtLeast(1),
                "levelUpMessage" to "Trophies to earn", "levelUpValue" to (trophies.size - earned.size).toDouble(),
                "achievements" to earned.map { mapOf("icon" to it.icon, "text" to it.title) }),
            "trophies" to trophies.groupBy({ it.first.block }, { it.second }).map { (block, items) -> mapOf("title" to block, "items" to items) })
    }
    /** One trophy's details (the app's trophy details Data): what it counts and how far the customer is. */
    get("v6/customer/trophies/{id}") { r ->
        val t = shop.data.trophies.firstOrNull { it.id.toLong() == r.argLong("id") } ?: notFound("Trophy")
        val m = trophy(shop.loggedIn(r), t)
        m + mapOf("isAchieved" to (m["status"] == "COMPLETED"), "description" to "${t.title}: ${t.goal} ${t.counts}",
            "complexityIcon" to "", "complexity" to "", "bonusValue" to "", "button" to mapOf("text" to "", "actionType" to "none"))
    }
    get("v6/customer/new-user-offers/coupon") { r ->
        val c = shop.customer(r)
        val code = c?.coupons?.firstOrNull()
        if (c != null && shop.data.orders.none { it.customerId == c.id && it.plan == null } && code != null) mapOf("couponCode" to code)
        else mapOf("reason" to mapOf("title" to "No offer", "message" to "The welcome coupon is for a first order"))
    }
    get("v6/customer/new-user-offers/delivery") { r ->
        val c = shop.customer(r)
        val first = c == null || shop.data.orders.none { it.customerId == c.id && it.plan == null }
        mapOf("isAvailable" to first, "reason" to if (first) null else mapOf("title" to "No offer", "message" to "Free delivery is for a first order"))
    }
    /**
     * Invite and earn (the app's BraneRioResponse): the customer's invite coupon, what a friend gets off a first order
     * with it and what the customer earns for each friend who ordered with it; a guest sees the offer without a coupon.
     */
    get("v6/customer/coupons/sharing") { r ->
        val c = shop.customer(r)
        val invite = shop.data.invite
        val code = c?.inviteCode.orEmpty()
        val friends = if (code.isEmpty()) 0 else shop.data.orders.filter { it.coupon == code }.map { it.customerId }.distinct().size
        val give = shop.price(invite.give)["formatted"] as String
        val earn = shop.price(invite.earn)["formatted"] as String
        val min = shop.price(invite.minTotal)["formatted"] as String
        val message = "Your friends get $give off their first order from $min, and you get $earn for each friend who orders."
        mapOf("title" to invite.title, "coupon" to code, "friends" to friends, "give" to give,
            "sum" to shop.price(friends * invite.earn)["formatted"],
            "message" to mapOf("text" to message, "links" to emptyList<Any>(), "highlights" to listOf(give, earn).map {
                mapOf("position" to message.indexOf(it), "length" to it.length, "weight" to "bold") }),
            "infoText" to "One coupon per friend, for a first order from $min.",
            "inviteText" to annotated("Get $give off your first order from $min with my coupon $code"), "success_page" to "")
    }
}

/** The customer's Lanvivex Plus subscription: the last plus order paid for that still runs, if any. */
fun Shop.subscription(c: Customer): Order? = data.orders.lastOrNull {
    it.customerId == c.id && it.plan != null && it.paid && it.activeTill >= LocalDate.now().toString()
}

fun Shop.plusPlan(id: Int): PlusPlanDef = data.plus.plans.firstOrNull { it.id == id } ?: notFound("Plan $id")

/** The name of the plan the customer is subscribed to (the user's lanvivexPlusCurrentPlan), if any. */
fun Shop.plusPlanName(c: Customer): String? = subscription(c)?.plan?.let { plusPlan(it).name }

fun Routes.plus(shop: Shop) {
    val plus = shop.data.plus
    fun features(aliases: Collection<String>) = plus.features.map { f ->
        f.deepCopy().apply { addProperty("isEnabled", f.get("alias").asString in aliases) }
    }
    fun prices(p: PlusPlanDef) = p.prices.map { mapOf("id" to it.id, "period" to it.period, "title" to it.title, "price" to shop.price(it.amount)) }
    /** [p] as the app's PlusPlan; with [sub], as the customer's current plan. */
    fun plan(p: PlusPlanDef, priceId: Int? = null, sub: Order? = null): Map<String, Any?> {
        val default = p.prices.firstOrNull { it.id == (priceId ?: sub?.planPriceId) } ?: p.prices.first()
        return linkedMapOf("id" to p.id, "features" to features(p.features), "color" to p.color, "subscriptionType" to p.subscriptionType,
            "subscribers" to shop.data.customers.count { shop.subscription(it)?.plan == p.id }, "name" to p.name,
            "fee" to mapOf("price" to shop.price(default.amount), "text" to default.title),
            "isTrial" to false, "haveFreeCancel" to p.haveFreeCancel, "defaultSelected" to p.defaultSelected, "prices" to prices(p),
            "activeTill" to sub?.activeTill?.let { "${it}T00:00:00+0000" }.orEmpty(), "trialText" to "", "isCanceled" to (sub?.canceled ?: false),
            "defaultPlanPriceId" to p.prices.maxBy { it.months }.id, "idPriceOption" to default.id)
    }
    /** The plan and price option an id names: a price option's id, or a plan's (its first option). */
    fun option(id: Int): Pair<PlusPlanDef, PlusPrice> =
        plus.plans.firstNotNullOfOrNull { p -> p.prices.firstOrNull { it.id == id }?.let { p to it } }
            ?: shop.plusPlan(id).let { it to it.prices.first() }
    fun inPlusCountry(a: Address): Address =
        a.takeIf { it.countryId in plus.countries } ?: invalid("countryId" to "Lanvivex Plus is not available in this country")
    fun plusPayment(id: String) = shop.payment(id).takeIf { id in plus.payments } ?: invalid("paymentId" to "Choose a payment method")

    get("v6/lanvivex-plus") { _ ->
        mapOf("features" to features(plus.features.map { it.get("alias").asString }), "description" to plus.description,
            "title" to plus.title, "alias" to plus.alias)
    }
    get("v6/lanvivex-plus/plans") { r ->
        val sub = shop.customer(r)?.let { shop.subscription(it) }
        plus.plans.map { p -> plan(p, sub = sub?.takeIf { it.plan == p.id }) }
    }
    get("v6/lanvivex-plus/current") { r ->
        val sub = shop.subscription(shop.loggedIn(r)) ?: throw ApiError(404, "You have no Lanvivex Plus subscription", "PlusException")
        plan(shop.plusPlan(sub.plan!!), sub = sub)
    }
    post("v6/lanvivex-plus/cancel") { r ->
        val sub = shop.subscription(shop.loggedIn(r)) ?: throw ApiError(404, "You have no Lanvivex Plus subscription", "PlusException")
        if (sub.canceled) invalid("subscription" to "Your subscription is already cancelled")
        sub.canceled = true
        "Your Lanvivex Plus subscription ends on ${sub.activeTill}"
    }
    get("v6/lanvivex-plus/countries") { _ -> shop.data.countries.filter { it.get("id").asInt in plus.countries } }
    get("v6/lanvivex-plus/address") { r -> shop.loggedIn(r).addresses.filter { it.countryId in plus.countries }.map { shop.address(it) } }
    post("v6/lanvivex-plus/address") { r ->
        val c = shop.loggedIn(r)
        val a = inPlusCountry(shop.readAddress(r)).apply { id = shop.nextId() }
        c.addresses += a; mark(c, a)
        shop.address(a)
    }
    put("v6/lanvivex-plus/address/{id}") { r ->
        val c = shop.loggedIn(r)
        val a = inPlusCountry(shop.readAddress(r, shop.addressOf(c, r.argLong("id")).copy())).also { mark(c, it) }
        c.addresses.replaceAll { if (it.id == a.id) a else it }
        shop.address(a)
    }
    post("v6/lanvivex-plus/payments") { r ->
        val c = shop.loggedIn(r)
        inPlusCountry(shop.addressOf(c, r.field("addressId")?.asLong ?: invalid("addressId" to "Choose an address")))
        mapOf("payments" to plus.payments.map { id ->
            val cards = com.google.gson.JsonArray().apply { c.cards.filter { it.get("paymentId")?.asString == id }.forEach { add(it) } }
            shop.payment(id).deepCopy().apply { add("savedCreditCards", cards); add("paymentTypes", com.google.gson.JsonArray()) }
        })
    }
    get("v6/lanvivex-plus/checkout/{id}") { r ->
        val c = shop.loggedIn(r)
        val (p, price) = option(r.arg("id").toIntOrNull() ?: notFound("Plan ${r.arg("id")}"))
        val a = inPlusCountry(shop.addressOf(c, r.long("addressId") ?: invalid("addressId" to "Choose an address")))
        r.q("paymentId")?.let { plusPayment(it) }
        mapOf("address" to shop.address(a), "plan" to plan(p, price.id), "description" to "${plus.title} ${p.name}, ${price.title}",
            "total" to shop.price(price.amount), "period" to price.period,
            "vatAnnotation" to annotated("Incl. ${shop.project(r).get("vat").asDouble} % VAT"), "isTrialSelected" to false)
    }
    post("v6/lanvivex-plus/order") { r ->
        val c = shop.loggedIn(r)
        val (p, price) = option(r.need("id").toIntOrNull() ?: notFound("Plan ${r.q("id")}"))
        val a = inPlusCountry(shop.addressOf(c, r.long("addressId") ?: invalid("addressId" to "Choose an address")))
        val payment = plusPayment(r.need("paymentId"))
        r.q("creditCardAlias")?.let { alias -> c.cards.firstOrNull { it.get("alias").asString == alias } ?: notFound("Card") }
        val order = Order().apply {
            id = shop.nextId(); number = "DE-$id"; customerId = c.id; date = java.time.LocalDateTime.now().withNano(0).toString()
            total = price.amount; addressId = a.id; paymentId = payment.get("id").asInt
            plan = p.id; planPriceId = price.id; activeTill = LocalDate.now().plusMonths(price.months.toLong()).toString()
        }
        shop.data.orders += order
        shop.placed(order, payment)
    }
}
