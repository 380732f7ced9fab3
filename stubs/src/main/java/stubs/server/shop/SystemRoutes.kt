// Stand-in for the shop's REST server (not to be had): system — the app's registration (application, approve,
// guest customer, open), the system block (with the home tab's banners), settings, countries, projects, languages,
// the analytics consent, translations, realtime token, the support schedules.
package stubs.server.shop

fun Routes.system(shop: Shop) {
    // A registration opens a session: its hash comes back on every request as Api-Customer-Hash.
    fun register(): Session = Session(shop.newHash()).also { shop.sessions[it.hash] = it }

    post("v6/system/application") {
        val s = register()
        mapOf("success" to true, "hash" to s.hash, "appSessionHash" to s.hash, "applicationId" to "app-${s.hash.take(8)}")
    }
    put("v6/system/application") { r ->
        val s = shop.sessions[r.hash] ?: register()
        mapOf("success" to true, "hash" to s.hash, "applicationId" to "app-${s.hash.take(8)}")
    }
    put("v6/system/application/approve") { r ->
        mapOf("success" to shop.sessions.containsKey(r.hash), "hash" to r.hash)
    }
    get("v6/system/customer") {
        val s = register()
        mapOf("appSessionHash" to s.hash, "applicationId" to "app-${s.hash.take(8)}")
    }
    post("v6/system/application/open") { r ->
        val s = shop.session(r)
        // The A/B cases the shop runs (testCases: each experiment's case by name) come with the app's opening.
        mapOf("applicationId" to "app-${s.hash.take(8)}", "isGuest" to (s.customerId == null), "cartCount" to shop.cartOf(r).values.sum(),
            "testCases" to shop.data.system.get("testCases"))
    }
    get("v6/system") { r ->
        val sys = shop.data.system
        Envelope(mapOf(
            "latestVersion" to sys.get("latestVersion")?.asString, "currentVersion" to r.headers.getFirst("api-version"),
            // The home tab's rotating banners (system.banners): each image a path on this server, its link as held.
            "project" to shop.project(r), "banners" to sys.getAsJsonArray("banners")?.map { it.asJsonObject }?.map { b ->
                mapOf("id" to b.get("id").asString, "name" to b.get("name").asString, "imageUrl" to shop.url(b.get("image").asString), "link" to b.get("link"))
            }.orEmpty(),
            // The daily bonus is offered (to a guest too: the app sends one to sign in) until the customer checked in today.
            "additionalBanners" to listOfNotNull(mapOf("type" to "dailyBonus", "url" to "")
                .takeIf { shop.customer(r)?.checkins?.contains(java.time.LocalDate.now().toString()) != true }),
            "isAvailableLanvivexPlus" to (sys.get("plus")?.asBoolean ?: false), "isTrophiesEnabled" to (sys.get("trophies")?.asBoolean ?: false),
            "dailyAccessBonus" to false, "socialAuth" to mapOf("google" to mapOf("clientId" to "", "isEnabled" to false)),
            // The share tab's badge text (system.inviteEarnBadge), to a guest and a customer alike.
            "inviteEarnBadgeValue" to sys.get("inviteEarnBadge")?.asString, "configs" to sys.getAsJsonObject("configs")),
            // An app older than the latest version is told so: the update notice, in the messages block.
            extra = if (olderThan(r.headers.getFirst("api-version"), sys.get("latestVersion")?.asString)) mapOf("messages" to mapOf("notice" to sys.get("updateNotice"))) else emptyMap())
    }
    get("v6/system/settings") {
        mapOf("braintreeThreeDSecureEnabled" to false, "challengeRequested" to false,
            "threeDSecureMessage" to mapOf("title" to "", "text" to "", "imageUrl" to ""))
    }
    get("v6/system/countries") { shop.data.countries }
    // path proposed for the undeclared topCountries
    get("v6/system/countries/top") { shop.data.countries.filter { it.get("top")?.asBoolean == true } }
    get("v6/system/projects") { shop.data.projects }
    get("v6/system/location/current") { r ->
        val countryId = shop.project(r).get("countryId").asInt
        shop.data.countries.first { it.get("id").asInt == countryId }
    }
    // The user's analytics consent: kept for the session, and answered with what was stored.
    post("v6/system/gdpr-consent/analytics") { r ->
        if (r.field("analytic")?.isJsonObject != true) invalid("analytic" to "analytic is required")
        shop.consents[r.hash] = r.json
        mapOf("success" to true, "analytic" to r.json.getAsJsonObject("analytic"))
    }
    get("v6/system/translate") { r ->
        val keys = r.all("keys")
        shop.data.translations.filterKeys { keys.isEmpty() || it in keys }
    }
    get("v6/wst") { r -> mapOf("token" to "wst-${shop.session(r).hash}") }
    // The support departments with their opening hours (minutes of the day, per weekday from Monday), the
    // requesting project's own first.
    get("v7/system/support/schedules") { r ->
        val country = shop.project(r).getAsJsonObject("country").get("code").asString
        shop.data.departments.sortedByDescending { it.get("countryCode").asString == country }
    }
}

/** Whether the app's version (dotted numbers) is older than [latest]; an app that names no version is not. */
private fun olderThan(version: String?, latest: String?): Boolean {
    if (version.isNullOrEmpty() || latest.isNullOrEmpty()) return false
    val a = version.split('.').map { it.toIntOrNull() ?: 0 }; val b = latest.split('.').map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(a.size, b.size)) (a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }).let { if (it != 0) return it < 0 }
    return false
}
