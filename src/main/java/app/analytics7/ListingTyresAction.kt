/*
 * Passes the given products to ProductListAction under the listing name "listingTyres".
 */
package app.analytics7

import de.lanvivex.tracker.action.ProductItemAction

class ListingTyresAction(products: List<ProductItemAction>) :
    ProductListAction(products, "listingTyres")
