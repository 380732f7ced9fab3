/*
 * Passes the given products to ProductListAction under the listing name
 * "recommendationAlternativePart".
 */
package app.analytics7

import de.lanvivex.tracker.action.ProductItemAction

class RecommendationAlternativePartAction(products: List<ProductItemAction>) :
    ProductListAction(products, "recommendationAlternativePart")
