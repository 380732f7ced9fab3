/*
 * Article page product list whose params carry whether a description block exists, converted with
 * toInt.
 */
package app.analytics7

import de.lanvivex.core.util.toInt

class ArticlePageProducts(
    products: List<Any>,
    existDescriptionBlock: Boolean
) : ProductListAction(
    products = products,
    listingName = "articlePage",
    relatedItems = null,
    params = mapOf("exist_description_block" to existDescriptionBlock.toInt())
)
