/*
 * Product list event for the recommendation mirror part, with default related items and params.
 */
package app.analytics7

class RecommendationMirrorProducts(products: List<Any>) : ProductListAction(products, "recommendationMirrorPart")
