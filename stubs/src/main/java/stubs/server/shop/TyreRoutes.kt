// Stand-in for the shop's REST server (not to be had): tyres — the size selector (widths, heights, diameters and
// seasons left under what is chosen), tyre lists, one tyre, and the sizes that fit a car.
package stubs.server.shop

fun Routes.tyres(shop: Shop) {
    val dims = listOf("width", "height", "diameter", "season")
    fun tyres() = shop.data.articles.filter { it.genericArticle == "Tyre" }
    /** filters[group] names the season group (summer, winter), the vehicle group (the size selector's; these tyres are
     *  all for passenger cars, pkw) or is "all"; the rest are properties. */
    fun chosen(r: Req) = r.filters().filterKeys { it != "group" }
    fun inGroup(r: Req) = tyres().filter { a -> r.filters()["group"]?.firstOrNull().let { it == null || it == "all" || it == "pkw" || a.attrs["season"] == it } }

    fun dimensions(r: Req): Map<String, Any> {
        val asked = r.all("dimensions").ifEmpty { r.params.filterKeys { it.startsWith("dimensions[") }.values.flatten() }.ifEmpty { dims }
        val chosen = chosen(r)
        return mapOf("filters" to asked.map { alias ->
            val left = inGroup(r).filter { a -> chosen.all { (k, v) -> k == alias || a.attrs[k] in v } }
            mapOf("alias" to alias, "choices" to left.mapNotNull { it.attrs[alias] }.distinct().sorted().map { v ->
                mapOf("value" to v, "title" to v, "selected" to (v in chosen[alias].orEmpty()))
            })
        })
    }
    get("v6/articles/tyres/filter") { r -> dimensions(r) }
    get("v6/articles/tyres") { r ->
        val all = inGroup(r)
        val rest = r.without("group").sizesNamed()
        shop.productPage(shop.listing(all, rest), all, rest)
    }
    get("v6/tyres/{id}") { r ->
        val a = shop.article(r.argLong("id")).takeIf { it.genericArticle == "Tyre" } ?: notFound("Tyre ${r.arg("id")}")
        shop.product(a, shop.cartOf(r)[a.id] ?: 0, r.long("carId"))
    }
    get("v7/articles/tyreSizes") { r ->
        val car = shop.carType(r.long("carId") ?: invalid("carId" to "Choose a car"))
        mapOf("title" to car.title, "description" to "Tyre sizes for ${car.title}", "groups" to listOf(mapOf("title" to "Standard sizes",
            "sizes" to car.tyreSizes.mapIndexed { i, s ->
                val m = Regex("""(\d+)/(\d+) R(\d+)""").find(s)!!.groupValues
                mapOf("title" to s, "isPreferred" to (i == 0), "width" to m[1], "crossSections" to m[2], "size" to m[3])
            })))
    }
}

/** The tyre list names the selector's height and diameter filters[crossSections] and filters[size]. */
private fun Req.sizesNamed() = Req(method, path, params.mapKeys { (k, _) ->
    k.replace("filters[crossSections]", "filters[height]").replace("filters[size]", "filters[diameter]") }, body, headers)

/** This request without filter [alias], which the route has applied itself. */
private fun Req.without(alias: String) =
    Req(method, path, params.filterKeys { it != "filters[$alias]" && !it.startsWith("filters[$alias][") }, body, headers)
