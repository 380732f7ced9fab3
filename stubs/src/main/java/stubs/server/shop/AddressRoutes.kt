// Stand-in for the shop's REST server (not to be had): addresses — the customer's address book as the app's
// AddressEntity reads it, with the checks a new or changed address has to pass.
package stubs.server.shop

/** [a] as the app's AddressEntity (and an order's Address). */
fun Shop.address(a: Address): Map<String, Any?> {
    val country = data.countries.firstOrNull { it.get("id").asInt == a.countryId }
    return linkedMapOf("id" to a.id, "honorific" to a.honorific, "firstName" to a.firstName, "lastName" to a.lastName,
        "name" to a.firstName, "surname" to a.lastName, // as an order's address (history.Address) reads them
        "company" to a.company, "street" to a.street, "house" to a.house, "postcode" to a.postcode, "city" to a.city,
        "countryId" to a.countryId, "country" to country?.get("name")?.asString.orEmpty(), "countryEntity" to country,
        "phone" to a.phone, "phoneCode" to (country?.get("phoneCode")?.asInt ?: 0), "comment" to a.comment, "vat" to a.vat,
        "tin" to a.tin, "type" to a.type, "main" to a.main, "common" to false,
        "customerId" to (data.customers + sessions.values.map { it.guest }).firstOrNull { a in it.addresses }?.id?.toString().orEmpty(), "created" to "")
}

/** Reads an address from the fields the app sends (address[street]=… or street=…) and checks it against its country. */
fun Shop.readAddress(r: Req, into: Address = Address()): Address {
    fun f(name: String) = r.q("address[$name]") ?: r.q(name) ?: r.field(name)?.asString
    into.apply {
        f("honorific")?.let { honorific = it }
        (f("firstName") ?: f("name"))?.let { firstName = it }; (f("lastName") ?: f("surname"))?.let { lastName = it }
        f("company")?.let { company = it }; f("street")?.let { street = it }; f("house")?.let { house = it }
        f("postcode")?.let { postcode = it }; f("city")?.let { city = it }; f("phone")?.let { phone = it }
        f("comment")?.let { comment = it }; f("countryId")?.toIntOrNull()?.let { countryId = it }
        f("type")?.let { type = it }; f("vat")?.let { vat = it }; f("tin")?.let { tin = it }; f("main")?.let { main = it == "1" || it == "true" }
    }
    val country = data.countries.firstOrNull { it.get("id").asInt == into.countryId } ?: invalid("countryId" to "Choose a country")
    val regex = country.getAsJsonObject("rules").getAsJsonObject("postalCode").get("regex").asString
    listOf("firstName" to into.firstName, "lastName" to into.lastName, "street" to into.street, "city" to into.city)
        .firstOrNull { it.second.isBlank() }?.let { invalid(it.first to "Fill in this field") }
    if (!Regex(regex).matches(into.postcode)) invalid("postcode" to "Enter a postcode like ${country.getAsJsonObject("rules").getAsJsonObject("postalCode").get("hint").asString}")
    return into
}

fun Shop.addressOf(c: Customer, id: Long): Address =
    c.addresses.firstOrNull { it.id == id } ?: throw ApiError(404, "Address $id not found", "AddressbookException")

/** A new main address takes the mark from the others; the first address is the main one. */
fun mark(c: Customer, a: Address) {
    if (a.main || c.addresses.none { it.main && it.id != a.id }) { c.addresses.forEach { it.main = false }; a.main = true }
}

fun Routes.addresses(shop: Shop) {
    // paths proposed for the undeclared getAddresses / saveAddress / updateAddress / deleteAddressById; a guest's are
    // the session's (the checkout's e-mail step goes on as a guest)
    get("v6/customer/addresses") { r -> shop.buyer(r).addresses.map { shop.address(it) } }
    post("v6/customer/addresses") { r ->
        val c = shop.buyer(r)
        val a = shop.readAddress(r).apply { id = shop.nextId() }
        c.addresses += a; mark(c, a)
        shop.address(a)
    }
    put("v6/customer/addresses/{id}") { r ->
        val c = shop.buyer(r)
        val a = shop.readAddress(r, shop.addressOf(c, r.argLong("id")).copy()).also { mark(c, it) }
        c.addresses.replaceAll { if (it.id == a.id) a else it }
        shop.address(a)
    }
    delete("v6/customer/addresses/{id}") { r ->
        val c = shop.buyer(r)
        val a = shop.addressOf(c, r.argLong("id"))
        c.addresses.remove(a)
        if (a.main) c.addresses.firstOrNull()?.main = true
        c.addresses.map { shop.address(it) }
    }
    get("v7/cart/addresses") { r ->
        val c = shop.buyer(r)
        mapOf("items" to c.addresses.map { mapOf("address" to shop.address(it)) },
            "creation-conditions" to emptyList<Any>())
    }
}
