/*
 * Passes the products, listing name "cartRelated" and the nullable related items to
 * ProductListAction.
 */
package app.analytics7

import de.lanvivex.tracker.action.ProductItemAction

class CartRelatedAction(
    relatedItems: List<ProductItemAction>?,
    products: List<ProductItemAction>
) : ProductListAction(products, "cartRelated", relatedItems)
