/*
 * Passes the given products to ProductListAction under the listing name "similar".
 */
package app.analytics7

import de.lanvivex.tracker.action.ProductItemAction

class SimilarAction(products: List<ProductItemAction>) :
    ProductListAction(products, "similar")
