/*
 * Passes the products, listing name "popupRelated" and a nullable list of Long related items to
 * ProductListAction.
 */
package app.analytics7

import de.lanvivex.tracker.action.ProductItemAction

class PopupRelatedAction(
    relatedItems: List<Long>?,
    products: List<ProductItemAction>
) : ProductListAction(products = products, listingName = "popupRelated", relatedItems)
