// Stand-in for the shop's REST server (not to be had): info pages (about, delivery, privacy…) with their sub-pages, and the
// promo page (the shop's promotion over the articles on sale).
package stubs.server.shop

import com.google.gson.JsonObject

fun Routes.pages(shop: Shop) {
    fun page(p: JsonObject): Map<String, Any?> = mapOf("id" to p.get("id").asLong, "title" to p.get("title").asString,
        "content" to p.get("content").asString,
        "children" to shop.data.pages.filter { it.get("parentId")?.asLong == p.get("id").asLong }.map { page(it) })

    // The page list: the top pages (those under no other), each with its sub-pages.
    get("v6/pages") { _ -> shop.data.pages.filter { it.get("parentId") == null }.map { page(it) } }

    get("v6/pages/{pageId}") { r ->
        page(shop.data.pages.firstOrNull { it.get("id").asString == r.arg("pageId") } ?: notFound("Page ${r.arg("pageId")}"))
    }

    // The promotion's banners are the articles on sale (an old price above the price), each linking to its web page; the
    // subtitle tells their best saving.
    get("v7/promo/static-black-friday") { _ ->
        val sale = shop.data.articles.filter { (it.oldPrice ?: 0.0) > it.price }
        val best = sale.maxOfOrNull { Math.round((1 - it.price / it.oldPrice!!) * 100) } ?: notFound("Promotion")
        val promo = shop.data.promo
        mapOf("headerImage" to promo.get("headerImage").asString, "footerImage" to promo.get("footerImage").asString,
            "promotion" to mapOf("title" to promo.get("title").asString, "subtitle" to "Up to $best % off",
                "banners" to sale.map { a ->
                    mapOf("id" to "${a.id}", "imageUrl" to a.images.firstOrNull().orEmpty(), "name" to a.title,
                        "link" to mapOf("type" to "deeplink", "info" to mapOf("url" to "https://m.shop.example/articles/${a.id}")))
                }))
    }
}
