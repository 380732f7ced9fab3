// Stand-in for the shop's REST server (not to be had): customer and auth — login against the registered customers,
// registration, logout, guest check, password recovery and change, privacy acceptance, newsletter sign-up, e-mail
// actualisation, profile deletion.
package stubs.server.shop

/** The customer as the app's RealmUser reads it; session.hash is the Api-Customer-Hash it sends from then on. */
fun Shop.user(c: Customer, s: Session): Map<String, Any?> {
    val project = project()
    return linkedMapOf(
        "id" to c.id, "email" to c.email, "firstName" to c.firstName, "lastName" to c.lastName, "avatarUrl" to "",
        "isApp" to false, "isCanceled" to (subscription(c)?.canceled ?: false), "lanvivexPlusCurrentPlan" to plusPlanName(c),
        "session" to mapOf("hash" to s.hash, "clientCode" to "C${c.id}"),
        "project" to project, "country" to project.get("country"),
        "language" to data.languages.firstOrNull { it.get("id").asInt == project.get("languageId").asInt },
        "cars" to c.cars.mapIndexed { i, id -> car(id, i == 0) }, "address" to c.addresses.map { address(it) },
        "cartIds" to c.cart.keys.toList(), "cartArticlesCount" to c.cart.values.sum(),
        "wishlistIds" to c.wishlist, "wishlistArticlesCount" to c.wishlist.size,
        "cart" to emptyList<Any>())
}

/** An e-mail address: dot-separated parts (none empty, so no leading, trailing or double dot) either side of one @. */
internal val EMAIL = Regex("^[^@\\s.]+(\\.[^@\\s.]+)*@[^@\\s.]+(\\.[^@\\s.]+)+$")

fun Routes.customer(shop: Shop) {
    /** A new session for [c]; what the guest had in the cart goes over into the customer's. */
    fun logIn(r: Req, c: Customer): Session {
        shop.session(r).cart.forEach { (id, qty) -> c.cart[id] = (c.cart[id] ?: 0) + qty }
        shop.session(r).cart.clear()
        return Session(shop.newHash()).also { it.customerId = c.id; shop.sessions[it.hash] = it }
    }
    fun byEmail(email: String) = shop.data.customers.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }

    post("v6/customer/login") { r ->
        val email = r.need("email"); val password = r.need("password")
        val c = byEmail(email)?.takeIf { it.password == password }
            ?: throw ApiError(401, "Wrong e-mail or password", "AuthException", listOf("password" to "Wrong e-mail or password"))
        Envelope(shop.user(c, logIn(r, c)))
    }
    post("v6/customer/register") { r ->
        val email = r.need("email").trim(); val password = r.need("password")
        val first = r.q("customer[firstName]").orEmpty(); val last = r.q("customer[lastName]").orEmpty()
        when {
            !EMAIL.matches(email) -> invalid("email" to "Enter a valid e-mail address")
            byEmail(email) != null -> invalid("email" to "This e-mail address is already registered")
            password.length < 6 -> invalid("password" to "The password needs at least 6 characters")
        }
        val c = Customer().apply {
            id = shop.nextId(); this.email = email; this.password = password; firstName = first; lastName = last
            subscribed = r.q("customer[subscribe]") == "1"
        }
        shop.data.customers += c
        Envelope(shop.user(c, logIn(r, c)))
    }
    post("v6/customer/logout") { r ->
        shop.loggedIn(r)
        shop.sessions.remove(r.hash)
        "ok"
    }
    get("v6/customer/check-guest") { r ->
        val email = r.need("email")
        mapOf("email" to email, "isGuest" to (byEmail(email) == null))
    }
    post("v6/customer/password/recover") { r ->
        val c = byEmail(r.need("email")) ?: invalid("email" to "No customer with this e-mail address")
        c.resetToken = (100000 + shop.nextId() * 7919 % 900000).toString()
        mapOf("success" to true)
    }
    fun withToken(r: Req): Customer =
        byEmail(r.need("email"))?.takeIf { it.resetToken != null && it.resetToken == r.q("token") } ?: invalid("token" to "The code is wrong or has expired")
    post("v6/customer/password/token") { r -> withToken(r); mapOf("success" to true) }
    post("v6/customer/password/change") { r ->
        val c = withToken(r)
        val password = r.need("password")
        if (password.length < 6) invalid("password" to "The password needs at least 6 characters")
        c.password = password; c.resetToken = null
        mapOf("success" to true)
    }
    post("v6/customer/acceptance") { r ->
        mapOf("privacyPolicy" to (r.q("privacyPolicy") == "1"))
    }
    // The newsletter sign-up (an e-mail form, e.g. a content card's): a customer's flag, else the guests' list.
    val newsletter = HashSet<String>()
    post("v6/email/subscribe") { r ->
        val email = r.need("email").trim()
        if (!EMAIL.matches(email)) invalid("email" to "Enter a valid e-mail address")
        if (r.q("receiveNewsletter") == "1") {
            val c = byEmail(email)
            if (c != null) c.subscribed = true else newsletter += email.lowercase()
        }
        mapOf("email" to email, "subscribed" to (byEmail(email)?.subscribed ?: (email.lowercase() in newsletter)))
    }
    // E-mail actualisation: asked while the shop holds the customer's e-mail as due; a new e-mail (and the newsletter
    // choice) or a decline ends it.
    get("v6/sales/email/actualization/status") { r -> mapOf("shouldBeActualized" to shop.loggedIn(r).emailDue) }
    put("v6/sales/email/actualization") { r ->
        val c = shop.loggedIn(r)
        val email = r.need("email").trim()
        if (!EMAIL.matches(email)) invalid("email" to "Enter a valid e-mail address")
        if (byEmail(email).let { it != null && it !== c }) invalid("email" to "This e-mail address is already registered")
        c.email = email; c.subscribed = r.q("receiveNewsletter") == "1"; c.emailDue = false
        mapOf("email" to c.email, "receiveNewsletter" to c.subscribed)
    }
    post("v6/sales/email/actualization/decline") { r -> shop.loggedIn(r).emailDue = false; mapOf("success" to true) }
    // paths proposed for the undeclared getProfile / updateProfile
    // A guest's profile: the app's own customer ("isApp", kept as customer 0), with the session's cart.
    get("v6/customer/profile") { r ->
        val s = shop.session(r)
        shop.customer(r)?.let { shop.user(it, s) }
            ?: shop.user(s.guest, s) + mapOf("id" to 0L, "isApp" to true, "cartIds" to s.cart.keys.toList(), "cartArticlesCount" to s.cart.values.sum())
    }
    put("v6/customer/profile") { r ->
        val c = shop.loggedIn(r)
        val first = r.q("firstName") ?: r.q("customer[firstName]") ?: c.firstName
        val last = r.q("lastName") ?: r.q("customer[lastName]") ?: c.lastName
        if (first.isBlank()) invalid("firstName" to "Fill in this field")
        if (last.isBlank()) invalid("lastName" to "Fill in this field")
        c.firstName = first; c.lastName = last; r.q("phone")?.let { c.phone = it }
        shop.user(c, shop.session(r))
    }
    // The profile's deletion, confirmed with the customer's password: the customer and the session go.
    post("v6/customer/delete") { r ->
        val c = shop.loggedIn(r)
        if (r.field("password")?.asString != c.password) invalid("password" to "Wrong e-mail or password")
        shop.data.customers -= c
        shop.sessions.remove(r.hash)
        mapOf("message" to "Your profile has been deleted")
    }
    get("v6/customer/wishlist") { r ->
        val carId = r.long("carId")?.takeIf { it >= 0 } // the app sends carId=-1 when no car is chosen (WishlistPresenter)
        shop.loggedIn(r).wishlist.map { shop.article(it) }.filter { shop.fits(it, carId) }.map { shop.product(it, shop.cartOf(r)[it.id] ?: 0) }
    }
    fun wished(r: Req) = r.params.filterKeys { it.startsWith("articles[") }.values.flatten().map { id -> shop.article(id.toLongOrNull() ?: notFound("Article")).id }
        .ifEmpty { invalid("articles" to "No articles given") }
    put("v6/customer/wishlist/save") { r ->
        val c = shop.loggedIn(r)
        wished(r).forEach { if (it !in c.wishlist) c.wishlist += it }
        c.wishlist.map { shop.product(shop.article(it)) }
    }
    post("v6/customer/wishlist/remove") { r ->
        val c = shop.loggedIn(r)
        c.wishlist.removeAll(wished(r).toSet())
        c.wishlist.map { shop.product(shop.article(it)) }
    }
    post("v7/customer/login/{social}") { r ->
        // no sign-in provider here to vouch for a token
        throw ApiError(401, "${r.arg("social")} sign-in is not available", "AuthException")
    }
}
