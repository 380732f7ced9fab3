package de.lanvivex.core.models.api.request.orders

import core.mapping.MapConvertible

public data class OneClickOrderRequest (
    public val articles: List<Article> = mutableListOf(),
    public val email: String? = null,
) : MapConvertible() {

    /**
     * @param id is the article id
     * @param qty is the quantity of the article
     */
    public data class Article(
        public val id: Long,
        public val qty: Int = 1
    )

    public companion object {
        public const val TAG: String = "OneClickOrderRequest"
    }

    /**
     * Creates a map of this instance's data
     */
    public override fun toMap(): LinkedHashMap<String, String> {
        // The email key is added only when email is non-null. Keys are built from article ids, so
        // duplicate ids overwrite each other and the later qty wins. For example, (5, 2) then (5,
        // 3) gives "articles[5]" = "3".
        val map = LinkedHashMap<String, String>()
        email?.let { map["email"] = it }
        for (article in articles) {
            map["articles[${article.id}]"] = article.qty.toString()
        }
        return map
    }
}
