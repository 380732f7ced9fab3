/*
 * Read-only record of a product's price, identifiers, currency, tracker action and quantities.
 */
package product

import de.lanvivex.tracker.action.ProductItemAction

class ProductShortItem(
	val price: Double,
	val ean: String,
	val productId: Long,
	val generic: String,
	val currency: String,
	val productShortItemAction: ProductItemAction,
	val quantity: Int,
	val maxQuantity: Int
)
