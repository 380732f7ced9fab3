/*
 * Article page recommendation list, the only one here that forwards related items supplied by the
 * caller.
 */
package app.analytics7

class ArticlePageRecommendedProducts(
    relatedItems: List<Any>?,
    products: List<Any>
) : ProductListAction(
    products = products,
    listingName = "articlePageRecommended",
    relatedItems = relatedItems
)
