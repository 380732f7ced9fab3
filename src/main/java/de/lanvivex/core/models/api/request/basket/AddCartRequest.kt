/*
 * Models an add-to-cart request whose toMap puts gaId first and then flattens the article list
 * into bracketed keys.
 */
package de.lanvivex.core.models.api.request.basket

import core.mapping.MapConvertible

data class AddCartRequest(val articles: @kotlin.jvm.JvmSuppressWildcards List<Article>,
                          val gaId: String
) : MapConvertible() {

    override fun toMap(): LinkedHashMap<String, String> {

        val map = LinkedHashMap<String, String>()

        map["gaId"] = gaId

        // Each article becomes "articles[id]" mapped to its quantity text, for example id 5 with
        // qty 2 gives articles[5]=2; a repeated id overwrites the earlier quantity but keeps its
        // first position.
        articles.forEach { article: Article ->
            map["articles[${article.id}]"] = article.qty.toString()
        }

        return map
    }


    /**
     * qty defaults to 1 when omitted.
     */
    class Article constructor(val id: Long, val qty: Int = 1)

    companion object {
        const val TAG: String = "AddCartRequest"
    }
}
