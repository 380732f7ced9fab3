/*
 * Passes the given products to ProductListAction under the listing name "cart".
 */
package app.analytics7

import de.lanvivex.tracker.action.ProductItemAction

class CartAction(products: List<ProductItemAction>) :
    ProductListAction(products, "cart")
