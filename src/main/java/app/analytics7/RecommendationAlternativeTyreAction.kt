/*
 * Passes the given products to ProductListAction under the listing name
 * "recommendationAlternativeTyre".
 */
package app.analytics7

import de.lanvivex.tracker.action.ProductItemAction

class RecommendationAlternativeTyreAction(products: List<ProductItemAction>) :
    ProductListAction(products, "recommendationAlternativeTyre")
