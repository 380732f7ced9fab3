// Stand-in for the shop's REST server (not to be had): search — by keyword (all, fitting the car, not fitting it),
// by OE number, and the autocomplete lists (v6 and v7).
package stubs.server.shop

private fun norm(s: String) = s.lowercase().replace(Regex("[\\s\\-./]"), "")

/** The articles whose title, brand, kind, number, EAN or OE numbers hold every word of the keyword. */
fun Shop.matching(keyword: String): List<Article> {
    val words = keyword.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
    if (words.isEmpty()) invalid("keyword" to "Enter a search term")
    return data.articles.filter { a ->
        val text = listOf(a.title, a.brand, a.genericArticle, a.number, a.ean).plus(a.oens).joinToString(" ").lowercase()
        words.all { it in text || norm(it) in norm(text) }
    }
}

fun Routes.search(shop: Shop) {
    fun results(r: Req, pick: (List<Article>) -> List<Article>): Map<String, Any?> {
        val all = pick(shop.matching(r.need("keyword")))
        val page = shop.productPage(shop.listing(all, r), all, r)
        return page.filterKeys { it in setOf("pagination", "results", "filters") }
    }
    get("v6/articles/search") { r -> results(r) { it } }
    get("v6/articles/search/suitable") { r ->
        val carId = r.long("carId") ?: invalid("carId" to "Choose a car")
        results(r) { it.filter { a -> shop.fits(a, carId) } }
    }
    get("v6/articles/search/not-suitable") { r ->
        val carId = r.long("carId") ?: invalid("carId" to "Choose a car")
        // listing() keeps what fits the car in carId; the ones that don't are searched without it
        val found = shop.matching(r.need("keyword")).filter { !shop.fits(it, carId) }
        val cart = shop.cartOf(r)
        val (slice, pagination) = paged(found, r.page())
        mapOf("pagination" to pagination, "results" to slice.map { shop.product(it, cart[it.id] ?: 0, carId) }, "filters" to emptyList<Any>())
    }
    get("v6/articles/search/oens") { r ->
        val number = norm(r.need("keyword"))
        results(r) { shop.data.articles.filter { a -> a.oens.any { norm(it) == number } } }
    }
    // v6: the kinds of article (with counts) and the articles whose words match
    get("v6/articles/autocomplete") { r ->
        val found = shop.matching(r.need("keyword")).filter { shop.fits(it, r.long("carId")) }
        listOf(
            mapOf("type" to "category", "title" to "Categories", "items" to found.groupBy { it.genericArticle }.map { (kind, list) ->
                mapOf("title" to kind, "count" to list.size.toString(), "articleId" to 0) }),
            mapOf("type" to "article", "title" to "Articles", "items" to found.take(5).map {
                mapOf("title" to it.title, "articleId" to it.id) }))
    }
    // v7: subcategories (with counts) and articles
    get("v7/articles/autocomplete") { r ->
        val carId = r.long("carId")
        val found = shop.matching(r.need("keyword")).filter { shop.fits(it, carId) }
        val subs = shop.data.categories.filter { c -> found.any { c.id in it.categories } }
        listOf(
            mapOf("type" to "category", "title" to "Categories", "items" to subs.map { c ->
                mapOf("title" to c.title, "imageUrl" to "", "count" to found.count { c.id in it.categories },
                    "subcategory" to mapOf("id" to c.id.toString(), "title" to c.title, "alias" to c.alias, "image" to "",
                        "type" to (if (c.type == "tyre") "tyre" else "subcategory"), "weight" to c.weight,
                        "hasProducts" to true, "hasProductsWithoutCar" to true, "discount" to c.discount.toDouble()))
            }),
            mapOf("type" to "article", "title" to "Articles", "items" to found.take(5).map {
                mapOf("articleId" to it.id, "title" to it.title, "imageUrl" to "")
            }))
    }
}
