// Stand-in for the shop's REST server (not to be had): info pages (about, delivery, privacy…) with their sub-pages.
package stubs.server.shop

import com.google.gson.JsonObject

fun Routes.pages(shop: Shop) {
    fun page(p: JsonObject): Map<String, Any?> = mapOf("id" to p.get("id").asLong, "title" to p.get("title").asString,
        "content" to p.get("content").asString,
        "children" to shop.data.pages.filter { it.get("parentId")?.asLong == p.get("id").asLong }.map { page(it) })

    get("v6/pages/{pageId}") { r ->
        page(shop.data.pages.firstOrNull { it.get("id").asString == r.arg("pageId") } ?: notFound("Page ${r.arg("pageId")}"))
    }
}
