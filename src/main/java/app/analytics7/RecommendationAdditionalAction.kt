/*
 * Passes the given products to ProductListAction under the listing name
 * "recommendationAdditionalPart".
 */
package app.analytics7

import de.lanvivex.tracker.action.ProductItemAction

class RecommendationAdditionalAction(products: List<ProductItemAction>) :
    ProductListAction(products, "recommendationAdditionalPart")
