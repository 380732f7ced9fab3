/*
 * Models a cart update request whose toMap turns each article into an "articles[id]" key mapped to
 * its quantity as text, so an empty list yields an empty map.
 */
package de.lanvivex.core.models.api.request.basket

import core.mapping.MapConvertible

data class UpdateCartRequest(val articles: List<Article>) : MapConvertible() {

    override fun toMap(): LinkedHashMap<String, String> {

        val map = LinkedHashMap<String, String>()

        // A later article with the same id replaces the earlier quantity.
        articles.forEach { article: Article ->
            map["articles[${article.id}]"] = article.qty.toString()
        }

        return map
    }

    /**
     * Being a data class, this Article compares equal by id and qty.
     */
    data class Article(val id: Long,
                       val qty: Int)

    companion object {
        const val TAG: String = "UpdateCartRequest"
    }


}
