/*
 * Product list event for the all-data article preview, with no related items.
 */
package app.analytics7

class AllDataArticlePreviewProducts(products: List<Any>) : ProductListAction(
    products = products,
    listingName = "allDataArticlePreview",
    relatedItems = null
)
