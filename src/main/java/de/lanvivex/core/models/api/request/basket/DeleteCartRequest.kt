/*
 * Models a cart deletion request whose toMap emits one "articles[id]" entry per article and
 * nothing else.
 */
package de.lanvivex.core.models.api.request.basket

import core.mapping.MapConvertible

data class DeleteCartRequest(val articles: List<Article>) : MapConvertible()  {

    override fun toMap(): LinkedHashMap<String, String> {

        val map = LinkedHashMap<String, String>()

        // Entries follow list order: ids 3 and 7 with qty 1 give articles[3]=1, articles[7]=1. A
        // duplicate id keeps only its last quantity.
        articles.forEach { article: Article ->
            map["articles[${article.id}]"] = article.qty.toString()
        }

        return map
    }

    class Article(val id: Long,
                  val qty: Int)

    companion object 
    {
        const val TAG: String = "DeleteCartRequest"
    }
}
