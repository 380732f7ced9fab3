// Stand-in for the shop's REST server (not to be had): deep-link resolution (v6/system/url-information) — a shop web
// link's path read into the type and params the app's DeepLinkParser reads.
package stubs.server.shop

import java.net.URI
import java.net.URLDecoder

fun Routes.deeplinks(shop: Shop) {
    get("v6/system/url-information") { r ->
        val uri = runCatching { URI(r.need("url")) }.getOrElse { invalid("url" to "Not a link") }
        val parts = uri.path.orEmpty().trim('/').split('/').filter { it.isNotEmpty() }
        val query = uri.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val (type, params) = when (parts.firstOrNull()) {
            "articles" -> "article" to mapOf("id" to shop.article(parts.getOrNull(1)?.toLongOrNull() ?: notFound("Article")).id)
            "categories" -> {
                val c = shop.data.categories.firstOrNull { it.alias == parts.getOrNull(1) } ?: notFound("Category")
                (if (c.parentId == 0) "category" else "subcategory") to mapOf("id" to c.id, "title" to c.title)
            }
            "search" -> "search" to mapOf("keyword" to (query["keyword"] ?: invalid("keyword" to "No search term")))
            "cart" -> "cart" to emptyMap()
            "email" -> "emailActualise" to emptyMap()
            "tyres" -> "tyres" to mapOf("categoryId" to 4, "title" to "Tyres", "Season" to query["season"].orEmpty(),
                "Width" to query["width"].orEmpty(), "CrossSections" to query["height"].orEmpty(), "Size" to query["diameter"].orEmpty())
            "pages" -> "aboutPage" to mapOf("id" to (parts.getOrNull(1)?.toIntOrNull()?.takeIf { id -> shop.data.pages.any { it.get("id").asInt == id } }
                ?: notFound("Page")))
            "orders" -> "order" to mapOf("id" to (shop.data.orders.firstOrNull { it.number == parts.getOrNull(1) }?.number ?: notFound("Order")))
            "paylink" -> "paylink" to mapOf("paylink" to (shop.data.orders.firstOrNull { it.paylink == parts.getOrNull(1) }?.paylink ?: notFound("Pay link")))
            "promo" -> "promopage" to mapOf("article" to shop.data.articles.filter { (it.oldPrice ?: 0.0) > it.price }.map { it.id })
            else -> notFound("Link ${uri.path}")
        }
        val c = shop.customer(r)
        mapOf("type" to type, "params" to params, "guest" to (c == null), "currentPlusPlan" to c?.let { shop.plusPlanName(it) })
    }
}
